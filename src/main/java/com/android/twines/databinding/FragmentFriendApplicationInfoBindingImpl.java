/*
 * Binds the friend-application layout. It maps views by slot index, writes the remark title and
 * approve-button label once from keyed string lookups, shows the requester's nickname and message
 * from the view model's LiveData, and routes button clicks to ProxyClick.clickAgree. State lives
 * in the mDirtyFlags bit mask: setters and LiveData changes set bits under the object's lock,
 * requestRebind schedules executeBindings, and executeBindings copies and clears the mask before
 * updating only the views whose inputs changed. The LiveData is registered again on every
 * view-model pass, so a replaced view model stops feeding the old data.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

/**
 * Also serves as the listener behind the OnClickListener it creates, receiving clicks with their
 * source id in _internalCallbackOnClick.
 */
public class FragmentFriendApplicationInfoBindingImpl extends FragmentFriendApplicationInfoBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to the slots that mapBindings fills in the bindings array; slots 5 to 8
        // are found by these IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.id_label_view, 7);
        sViewsWithIds.put(R.id.tv_resource, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Approve button, which receives both its label and the click listener in executeBindings.
     */
    @NonNull
    private final com.android.twines.app.widget.TwinesButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentFriendApplicationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFriendApplicationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves field slot 0 for the single observed value, the view model's
        // FriendApplicationInfo LiveData.
        super(bindingComponent, root, 1
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[7]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on views that were located by tag rather than by ID.
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.android.twines.app.widget.TwinesButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        // Records this binding on the root view so a later bind on that view returns the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback36 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone is enough: 0x8 & 0xd = 0x8, which
                // is non-zero, so the constant block and the view-model block both run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that has not been consumed means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 match the ids that the setters pass to notifyPropertyChanged; any other id
        // returns false, which means this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.FriendApplicationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is outside both 0xd and 0x8, so no view is rewritten; the click callback
            // reads mClick at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.FriendApplicationInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass reads FriendApplicationInfo from the
            // new view model and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendApplicationInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendApplicationInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendRequestBean> ViewModelFriendApplicationInfo, int fieldId) {
        // On field 0, bit 0x1 is set and the method returns true, which asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed under the lock, a change made during the pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFriendApplicationInfoMessage = null;
        java.lang.String viewModelFriendApplicationInfoNickName = null;
        com.android.twines.data.model.bean.friend.FriendRequestBean viewModelFriendApplicationInfoGetValue = null;
        com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendRequestBean> viewModelFriendApplicationInfo = null;
        com.android.twines.viewmodel.state.FriendApplicationInfoViewModel viewModel = mViewModel;
        java.lang.String remarkTitleJavaLangObjectString = null;
        java.lang.String requestApprovedJavaLangObjectString = null;

        // Mask 0xd covers bits 0x1 (LiveData value), 0x4 (view model) and 0x8 (full refresh). A
        // null view model, LiveData or value leaves the name and message null, and those nulls are
        // then written to the text views.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendApplicationInfo
                    viewModelFriendApplicationInfo = viewModel.getFriendApplicationInfo();
                }
                // Runs even when the LiveData is null, so the observer on the previous LiveData is
                // removed when the view model is swapped or cleared.
                updateLiveDataRegistration(0, viewModelFriendApplicationInfo);


                if (viewModelFriendApplicationInfo != null) {
                    // read viewModel.FriendApplicationInfo.getValue()
                    viewModelFriendApplicationInfoGetValue = viewModelFriendApplicationInfo.getValue();
                }


                if (viewModelFriendApplicationInfoGetValue != null) {
                    // read viewModel.FriendApplicationInfo.getValue().message
                    viewModelFriendApplicationInfoMessage = viewModelFriendApplicationInfoGetValue.getMessage();
                    // read viewModel.FriendApplicationInfo.getValue().nickName
                    viewModelFriendApplicationInfoNickName = viewModelFriendApplicationInfoGetValue.getNickName();
                }
        }
        // Only a full invalidation sets 0x8, so the title, button label and listener are written
        // then and never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // These strings are looked up by key through JsonResUtil and are read again only on
            // the next invalidateAll.
            remarkTitleJavaLangObjectString = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("remark_title");
            requestApprovedJavaLangObjectString = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("request_approved");


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) remarkTitleJavaLangObjectString);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView4, mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, requestApprovedJavaLangObjectString);
        }
        // Uses the same mask as the read block above, so views are written only when their values
        // were read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFriendApplicationInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelFriendApplicationInfoMessage);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment.ProxyClick click = mClick;



        // mClick is copied to a local first, so a concurrent setClick cannot null it between the
        // check and the call; with no handler, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.clickAgree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FriendApplicationInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
