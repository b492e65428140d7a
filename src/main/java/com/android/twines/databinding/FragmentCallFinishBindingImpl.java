/*
 * Binds the call-finish screen's views to a CallFinishViewModel and a ProxyClick handler through
 * the Android data binding library. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, reads isVideoCall,
 * isInviter and the settlement LiveData from the view model, and writes only the affected values
 * into the views. The back view's click goes through mCallback104 into _internalCallbackOnClick,
 * which reads the current handler when the click happens. Every read or write of mDirtyFlags is
 * done while holding this object's lock.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentCallFinishBindingImpl extends FragmentCallFinishBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–18 of the bindings array so mapBindings can find those views by
        // id; slots 0–6 are the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.img_header, 8);
        sViewsWithIds.put(R.id.cl_nickname, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.id_label_view, 11);
        sViewsWithIds.put(R.id.tv_call_duration, 12);
        sViewsWithIds.put(R.id.ll_pay, 13);
        sViewsWithIds.put(R.id.tv_call_pay_title, 14);
        sViewsWithIds.put(R.id.tv_call_pay, 15);
        sViewsWithIds.put(R.id.ll_balance, 16);
        sViewsWithIds.put(R.id.tv_gift_pay_title, 17);
        sViewsWithIds.put(R.id.tv_gift_pay, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The two image views in slots 4 and 5 both get the same image name, chosen by isInviter.
     */
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView4;
    @NonNull
    private final com.yz.fastimage.FastImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array, slots 0 through 18, which the
     * private constructor then casts into typed fields.
     */
    public FragmentCallFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCallFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, with local ids 0, 1 and 2, which onFieldChange
        // and the updateRegistration calls use.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once they have been located, so the tags are not left
        // on the views.
        this.main.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.yz.fastimage.FastImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.yz.fastimage.FastImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvCallEndWait.setTag(null);
        this.tvCallFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to write every view, because invalidateAll sets the bit
        // that all branch masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "rebind everything" bit: every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x20) contains it, so one pass updates all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings copies and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setClick and 5 to setViewModel. Any other id returns
     * false so the caller knows the variable was not accepted. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.call.CallFinishFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.CallFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and notifies property 1. The back click reads mClick only when a click arrives,
     * so a new handler takes effect on the next click.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.call.CallFinishFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of all three group masks (0x31, 0x32, 0x34). A new view model therefore
     * re-reads every value and moves each observer registration onto the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.CallFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration: 0 for
     * isVideoCall, 1 for isInviter, 2 for the settlement LiveData. Returning true tells the base
     * class that a rebind is needed. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoCall((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsInviter((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGetCallSettlementInfoResp((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; it marks bit 0x1, which falls in the 0x31 group in
     * executeBindings.
     */
    private boolean onChangeViewModelIsVideoCall(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVideoCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInviter(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsInviter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which reruns only the 0x34 group that controls the visibility of the
     * settlement and waiting views.
     */
    private boolean onChangeViewModelGetCallSettlementInfoResp(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp> ViewModelGetCallSettlementInfoResp, int fieldId) {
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
        // The bits are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel or one of its fields is null:
        // false, null or 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoCallGet = false;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp> viewModelGetCallSettlementInfoResp = null;
        java.lang.String tvCallFinishTvCallFinishAndroidStringCallVoiceEndAndroidStringCallVideoEnd = null;
        com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp viewModelGetCallSettlementInfoRespGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviter = false;
        com.android.twines.ui.fragment.call.CallFinishFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.CallFinishViewModel viewModel = mViewModel;
        boolean viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNull = false;
        int viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsVideoCall = null;
        int viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsInviterMatchDiamondPngMatchGoldPng = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsInviter = null;

            // Runs when isVideoCall changed (0x1), the view model was replaced (0x10) or
            // everything is invalidated (0x20). For example, flags 0x2 alone skip this block and
            // the 0x34 block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoCall
                        viewModelIsVideoCall = viewModel.isVideoCall();
                    }
                    // Re-points observer slot 0 at the current field, dropping any listener left
                    // on a field from a previous view model.
                    updateRegistration(0, viewModelIsVideoCall);


                    // safeUnbox turns a null Boolean into false, so a missing value selects the
                    // voice-call end text.
                    if (viewModelIsVideoCall != null) {
                        // read viewModel.isVideoCall.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoCallGet = ViewDataBinding.safeUnbox(viewModelIsVideoCall.get());
                    }


                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoCallGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.isVideoCall ? JsonResUtil.INSTANCE.getString("call_video_end") : JsonResUtil.INSTANCE.getString("call_voice_end")
                    tvCallFinishTvCallFinishAndroidStringCallVoiceEndAndroidStringCallVideoEnd = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoCallGet) ? (JsonResUtil.INSTANCE.getString("call_video_end")) : (JsonResUtil.INSTANCE.getString("call_voice_end")));
            }

            // isInviter group: true gives "match_diamond.png" and false or null gives
            // "match_gold.png".
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInviter
                        viewModelIsInviter = viewModel.isInviter();
                    }
                    updateRegistration(1, viewModelIsInviter);


                    if (viewModelIsInviter != null) {
                        // read viewModel.isInviter.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviter = ViewDataBinding.safeUnbox(viewModelIsInviter.get());
                    }


                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviter) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.isInviter ? "match_diamond.png" : "match_gold.png"
                    viewModelIsInviterMatchDiamondPngMatchGoldPng = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsInviter) ? ("match_diamond.png") : ("match_gold.png"));
            }
            // Settlement group: a null LiveData or a null value means the settlement is not loaded
            // yet.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCallSettlementInfoResp
                        viewModelGetCallSettlementInfoResp = viewModel.getGetCallSettlementInfoResp();
                    }
                    // Observes the LiveData in slot 2 so that a new value marks 0x4.
                    updateLiveDataRegistration(2, viewModelGetCallSettlementInfoResp);


                    if (viewModelGetCallSettlementInfoResp != null) {
                        // read viewModel.getCallSettlementInfoResp.getValue()
                        viewModelGetCallSettlementInfoRespGetValue = viewModelGetCallSettlementInfoResp.getValue();
                    }

                        // read viewModel.getCallSettlementInfoResp.getValue()==null
                        viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNull = (viewModelGetCallSettlementInfoRespGetValue == null);

                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read viewModel.getCallSettlementInfoResp.getValue()==null ? View.GONE : View.VISIBLE
                    viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.getCallSettlementInfoResp.getValue()==null ? View.VISIBLE : View.GONE
                    viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        // settlement info shown once loaded; the waiting text is shown until then
        if ((dirtyFlags & 0x34L) != 0) {

            // Both visibilities come from the same null test, so exactly one of mboundView3 and
            // tvCallEndWait is visible. For example, a null value hides mboundView3 and shows
            // tvCallEndWait.
            this.mboundView3.setVisibility(viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewGONEViewVISIBLE);
            this.tvCallEndWait.setVisibility(viewModelGetCallSettlementInfoRespGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both image views take the same name, so they always show the same image.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.mboundView4, viewModelIsInviterMatchDiamondPngMatchGoldPng);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.mboundView5, viewModelIsInviterMatchDiamondPngMatchGoldPng);
        }
        // These values do not depend on any variable, so they are written only on a full
        // invalidate, normally the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvBack, mCallback104);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndWait, JsonResUtil.INSTANCE.getString("call_end_wait"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the text chosen from isVideoCall in the 0x31 group, looked up through
            // JsonResUtil by key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallFinish, tvCallFinishTvCallFinishAndroidStringCallVoiceEndAndroidStringCallVideoEnd);
        }
    }

    /**
     * sourceId is not checked; mCallback104, the only callback, is created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.call.CallFinishFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // A click before setClick, or after setClick(null), does nothing.
        if (clickJavaLangObjectNull) {




            click.clickBack();
        }
    }
}
