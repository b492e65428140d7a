/*
 * Binds the subscription QR-code scan result screen: a header image, nickname and member-count
 * text views, and a send button. These are driven by a view model's three observable string fields
 * and by a click handler object. Setters and field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the views whose bits are set, re-registering listeners on whatever field objects
 * the current view model returns. A tap on the send button comes back through
 * _internalCallbackOnClick and reaches the handler's subscribe method.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentScanSubscriptionQrcodeResultBindingImpl extends FragmentScanSubscriptionQrcodeResultBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to their slot in the array
     * built by mapBindings: the title layout goes to slot 5 and the bottom container to slot 6,
     * after the root at 0 and the bound views at 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener with source id 1; it calls back into this object, whose click dispatch has one
     * target, subscribe.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public FragmentScanSubscriptionQrcodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, matching the highest index 6 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScanSubscriptionQrcodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, one per local field id
        // 0 to 2 used by updateRegistration and onFieldChange. The title slot is wrapped in its
        // own LayoutTitleBinding only when that view was found; otherwise the field gets null.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which these views were found in the layout, now that they are held in
        // fields.
        this.btnSendMessage.setTag(null);
        this.imgHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberNum.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, setting bit 5, which every mask in
                // executeBindings includes. For example, after this call dirtyFlags is 0x20, and
                // 0x20 ANDed with 0x31, 0x32, 0x34 and 0x20 is non-zero each time, so all four
                // view groups are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler and id 5 is the view model; any other id is refused
        // with false, telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings acts on (0x8 & 0x37 and 0x8 & 0x20 are
            // both 0), so a new handler refreshes no view; mClick is read only when a tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so replacing the view model
            // re-reads all three fields and moves the listener registrations to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for the header image, 1
        // for the member count, 2 for the nickname; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImage((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMember((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelHeaderImage, int fieldId) {
        // Only field id 0, a change of the whole observable value, marks the header bit; any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderImageGet = null;
        com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ProxyClick Click = mClick;
        com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelHeaderImage = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelMember = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNickname = null;
        java.lang.String viewModelMemberGet = null;
        java.lang.String viewModelNicknameGet = null;

        // 0x37 joins the three field bits, the view-model bit and the full-rebind bit; only the
        // click bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerImage
                            viewModelHeaderImage = viewModel.getHeaderImage();
                        }
                        // Runs even when the field is null, so with a null view model the slot's
                        // old listener is dropped and the image later receives a null URL.
                        updateRegistration(0, viewModelHeaderImage);


                        if (viewModelHeaderImage != null) {
                            // read viewModel.headerImage.get()
                            viewModelHeaderImageGet = viewModelHeaderImage.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.member
                            viewModelMember = viewModel.getMember();
                        }
                        updateRegistration(1, viewModelMember);


                        if (viewModelMember != null) {
                            // read viewModel.member.get()
                            viewModelMemberGet = viewModelMember.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.getNickname();
                        }
                        updateRegistration(2, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.get()
                            viewModelNicknameGet = viewModelNickname.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnSendMessage, mCallback136);
            // The button text is looked up by the key "subscribe" and set only on a full rebind,
            // because it depends on no variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendMessage, com.base.baselib.utils.JsonResUtil.INSTANCE.getString(
                "subscribe"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on bit 0x1, 0x10 or 0x20; for example, a header image change alone leaves
            // dirtyFlags at 0x1, so only this block and the header read above run.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindSubscriptionImageHeaderUrl(this.imgHeader, viewModelHeaderImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNum, viewModelMemberGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment.ProxyClick Click = mClick;



        // With no handler set, the tap is ignored.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {




            Click.subscribe();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerImage
        flag 1 (0x2L): viewModel.member
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
