/*
 * Binds the subscriber-more screen's views to a SubscriberMoreViewModel and a ProxyClick handler.
 * Setters and observable-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * bits cover. Five click listeners, built with source ids 1 to 5, all lead into
 * _internalCallbackOnClick, which reads the current handler at tap time. The 0x10 bit, set by
 * invalidateAll from the constructor, drives the first full pass that installs listeners and
 * localized texts.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentSubscriberMoreBindingImpl extends FragmentSubscriberMoreBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 18 of the bindings array. Slots 0 to 7 are not listed here;
        // they hold the eight bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_subscription_name, 11);
        sViewsWithIds.put(R.id.tv_subscription_id, 12);
        sViewsWithIds.put(R.id.tv_subscriber_count, 13);
        sViewsWithIds.put(R.id.img_right, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.bv_qrcode, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public FragmentSubscriberMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 19 slots, 0 through 18, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriberMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots watched: 0 for isVisMoreView and 1 for
        // isNoDisturb, the same ids used by updateRegistration and onFieldChange. titleLayout is
        // wrapped with LayoutTitleBinding.bind only when its view exists; otherwise null is
        // passed.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            );
        this.button.setTag(null);
        this.bvHistory.setTag(null);
        this.bvNotDisturb.setTag(null);
        this.bvShareQrcode.setTag(null);
        this.constraintLayout3.setTag(null);
        this.relativeLayout2.setTag(null);
        this.tvAnnouncementTitle.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Each listener keeps its source id and calls _internalCallbackOnClick with it.
        // executeBindings attaches them to constraintLayout3 (1), bvShareQrcode (2), bvHistory
        // (3), bvNotDisturb (4) and button (5).
        mCallback76 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        // Runs last, so the first pass finds every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every branch mask in
                // executeBindings (0x1b, 0x19, 0x1a, 0x10) contains it, so the next pass reads the
                // view model, registers both fields and applies listeners and texts.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 routes to setClick and id 5 to setViewModel. Any other id changes nothing
        // and returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            if (1 == variableId) {
                setClick((com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ProxyClick) variable);
            }
            else if (5 == variableId) {
                setViewModel((com.android.twines.viewmodel.state.SubscriberMoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ProxyClick Click) {
        // No branch of executeBindings tests bit 0x4. The listeners read mClick when tapped, so a
        // new handler takes effect on the next tap without any view being rebound.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SubscriberMoreViewModel ViewModel) {
        // Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new view model makes the next pass
        // read and register both of its fields. A null view model is accepted and yields the
        // defaults shown in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isVisMoreView and 1 is
        // isNoDisturb. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisMoreView((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisMoreView(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks bit 0x1. Returning true asks for a
        // rebind; false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Same rule as the isVisMoreView handler, but it sets bit 0x2, which the 0x1a branch
        // tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsNoDisturbGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsVisMoreView = null;
        int viewModelIsVisMoreViewViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturb = null;
        java.lang.String viewModelIsNoDisturbJavaLangStringCheckboxSelectedPngJavaLangStringCheckboxNormalPng = null;
        java.lang.Boolean viewModelIsVisMoreViewGet = null;
        com.android.twines.viewmodel.state.SubscriberMoreViewModel viewModel = mViewModel;

        // 0x1b is the union of the two inner masks. A click change (0x4) alone skips all
        // view-model work.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisMoreView
                    viewModelIsVisMoreView = viewModel.isVisMoreView();
                }
                // Called even when the field is null, so the slot-0 listener is pointed at the
                // current field object, or removed when there is none.
                updateRegistration(0, viewModelIsVisMoreView);

                if (viewModelIsVisMoreView != null) {
                    // read viewModel.isVisMoreView.get()
                    viewModelIsVisMoreViewGet = viewModelIsVisMoreView.get();
                }

                // read ViewModelIsVisMoreView.get()
                boolean ViewModelIsVisMoreViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisMoreViewGet);
            // safeUnbox turns a null Boolean into false, so a missing view model or value counts
            // as false. For example, isVisMoreView true gives View.GONE, while false or null gives
            // View.VISIBLE.
            if((dirtyFlags & 0x19L) != 0) {
                if(ViewModelIsVisMoreViewGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewModelIsVisMoreView.get() ? View.GONE : View.VISIBLE
                viewModelIsVisMoreViewViewGONEViewVISIBLE = ((ViewModelIsVisMoreViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDisturb
                    viewModelIsNoDisturb = viewModel.isNoDisturb();
                }
                updateRegistration(1, viewModelIsNoDisturb);

                if (viewModelIsNoDisturb != null) {
                    // read viewModel.isNoDisturb.get()
                    viewModelIsNoDisturbGet = viewModelIsNoDisturb.get();
                }

                // read ViewModelIsNoDisturb.get()
                boolean ViewModelIsNoDisturbGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbGet);
            // As with visibility, null unboxes to false. For example, isNoDisturb true picks
            // "checkbox_selected.png", while false or null picks "checkbox_normal.png".
            if((dirtyFlags & 0x1aL) != 0) {
                if(ViewModelIsNoDisturbGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ViewModelIsNoDisturb.get() ? "checkbox_selected.png" : "checkbox_normal.png"
                viewModelIsNoDisturbJavaLangStringCheckboxSelectedPngJavaLangStringCheckboxNormalPng = ((ViewModelIsNoDisturbGet) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
            }
        }
        // Only invalidateAll sets 0x10, so listeners and texts are applied on a full invalidation
        // and not on field changes. The texts are looked up by key through JsonResUtil each time
        // this branch runs.
        if ((dirtyFlags & 0x10L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.button, this.mCallback78);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("unsubscribe"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvHistory, this.mCallback76);
            this.bvHistory.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search_record"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvNotDisturb, this.mCallback77);
            this.bvNotDisturb.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("do_not_disturb"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvShareQrcode, this.mCallback75);
            this.bvShareQrcode.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("qrcode"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.constraintLayout3, this.mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnouncementTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("description"));
            this.tvDescription.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("not_set"));
        }
        // One visibility value drives button, bvHistory and bvNotDisturb, so all three hide or
        // show together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE);
            this.bvHistory.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE);
            this.bvNotDisturb.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE);
        }
        // Only the right icon of bvNotDisturb depends on isNoDisturb; its left text and listener
        // come from the 0x10 branch.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.bvNotDisturb, viewModelIsNoDisturbJavaLangStringCheckboxSelectedPngJavaLangStringCheckboxNormalPng);
        }
    }
    /**
     * mClick is copied once into a local, so each case tests and calls the same handler. With a
     * null handler a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        com.android.twines.ui.fragment.subscription.SubscriberMoreFragment.ProxyClick click = mClick;

        // The ids map as follows: 1 calls profile, 2 calls qrcode, 3 calls searchHistory, 4 calls
        // doDisturb and 5 calls unsubscribe. An id outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.profile();
                }
                break;
            }
            case 2: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.qrcode();
                }
                break;
            }
            case 3: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.searchHistory();
                }
                break;
            }
            case 4: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.doDisturb();
                }
                break;
            }
            case 5: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.unsubscribe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisMoreView
        flag 1 (0x2L): viewModel.isNoDisturb
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isVisMoreView.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isVisMoreView.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isNoDisturb.get() ? "checkbox_selected.png" : "checkbox_normal.png"
        flag 8 (0x100L): viewModel.isNoDisturb.get() ? "checkbox_selected.png" : "checkbox_normal.png"
    flag mapping end*/
}
