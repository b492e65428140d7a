/*
 * Connects the change-phone layout's views to a click handler and a ChangePhoneViewModel. Setters
 * and observable-change callbacks only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set. Clicks on three views reach _internalCallbackOnClick, which forwards each one to whatever
 * click object is current at that moment. Text typed into etCode flows back through
 * etCodeandroidTextAttrChanged into viewModel.code, and changes to that field or to
 * boundPhoneBtnEnable arrive through onFieldChange. Setters, callbacks and executeBindings touch
 * mDirtyFlags only while holding the instance lock.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 5 to 10 of the bindings
        // array. Slot 0 is the root, and slots 1 to 4 are the views that carry expressions, which
        // are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.tvPhoneTip, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvEmailTip2, 8);
        sViewsWithIds.put(R.id.rlCode, 9);
        sViewsWithIds.put(R.id.tvEmailTip3, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback171;

    public FragmentChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold indexes 0 to 10 as mapped above, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to, matching local field ids 0
        // (viewModel.code) and 1 (viewModel.boundPhoneBtnEnable) used by updateRegistration and
        // onFieldChange. The include at slot 5 is bound only when its view is present; otherwise
        // titleLayout is null.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (com.base.baselib.view.LocalEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[5] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[2]
            );
        // Clears the binding tags on the views that carry expressions once they have been mapped.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUseEmail.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Each listener carries the sourceId that _internalCallbackOnClick switches on: 2 for
        // tvUseEmail (above), 3 for btnLogin and 1 for verifyCodeButton.
        mCallback173 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x10 bit set, so the first executeBindings also applies the one-time
        // texts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is part of every mask in executeBindings (0x1b, 0x19, 0x1a and
                // 0x10), so this one bit makes the next pass re-read both observables and re-apply
                // every view. It replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false, so the caller can tell the value was
        // not stored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangePhoneFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches no mask in executeBindings, since the click object is read only when a click
     * happens. The flag and rebind still make hasPendingBindings report the change.
     */
    public void setClick(@Nullable com.android.twines.ui.fragment.me.ChangePhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x19 and 0x1a, so the next pass re-reads both observables from the new
     * view model and moves the listener registrations to them. Passing null leaves etCode's text
     * null and passes false to databindEnable.
     */
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // viewModel.code and 1 for boundPhoneBtnEnable. Returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundPhoneBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 reaches only the 0x19 block, so only etCode's text is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundPhoneBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundPhoneBtnEnable, int fieldId) {
        // Bit 0x2 reaches only the 0x1a block, so only btnLogin's enabled state is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBoundPhoneBtnEnableGet = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        com.android.twines.ui.fragment.me.ChangePhoneFragment.ProxyClick Click = mClick;
        com.android.twines.viewmodel.state.ChangePhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelBoundPhoneBtnEnable = null;

        // 0x1b is the union of the two inner masks. For example, a change to code alone (0x1)
        // enters here and then the 0x19 block, but 0x1 & 0x1a is 0, so boundPhoneBtnEnable is
        // neither read nor re-registered.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registers the listener under local id 0 on the current code field and drops the
                // one on any previous field. With a null view model the registration is removed.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boundPhoneBtnEnable
                    viewModelBoundPhoneBtnEnable = viewModel.getBoundPhoneBtnEnable();
                }
                // Same as above for local id 1. When the view model or the field is null, the
                // value stays false.
                updateRegistration(1, viewModelBoundPhoneBtnEnable);


                if (viewModelBoundPhoneBtnEnable != null) {
                    // read viewModel.boundPhoneBtnEnable.get()
                    viewModelBoundPhoneBtnEnableGet = viewModelBoundPhoneBtnEnable.get();
                }
            }
        }
        // Runs only on the first pass or after invalidateAll. It sets the click listeners, the
        // fixed button texts looked up by key through JsonResUtil, and the text watcher that feeds
        // etCode edits back to the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback173);

            com.base.baselib.utils.JsonResUtil Utils = com.base.baselib.utils.JsonResUtil.INSTANCE;
             String androidStringNextValue = Utils.getString("next");
            
            
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, androidStringNextValue);
                // Only the after-change listener is set, so every edit of etCode calls
                // etCodeandroidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, 
                null, etCodeandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvUseEmail, mCallback172);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback171);
            
            com.base.baselib.utils.JsonResUtil Utils2 = com.base.baselib.utils.JsonResUtil.INSTANCE;
             String androidStringLoginSendValue = Utils2.getString("login_send");
            
               com.android.twines.data.bindadapter.CustomBindAdapter.databindText(this.verifyCodeButton, androidStringLoginSendValue);

            com.base.baselib.utils.JsonResUtil Utils3 = com.base.baselib.utils.JsonResUtil.INSTANCE;
             // The same key is looked up a second time, for the countdown text of the verify-code
             // button.
             String androidStringLoginSendValue2 = Utils3.getString("login_send");
            
            
            this.verifyCodeButton.setCountdownText(androidStringLoginSendValue2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            
                // databindEnable gets false when the view model or its flag field is null.
                com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(this.btnLogin, viewModelBoundPhoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            
                    // Writing the model value into etCode re-enters the text watcher.
                    // TextViewBindingAdapter.setText leaves the view untouched when the text is
                    // unchanged, which stops the two-way loop from repeating.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.me.ChangePhoneFragment.ProxyClick Click = mClick;



        // With no click object set, any click is ignored. A sourceId other than 1 to 3 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // verifyCodeButton click
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {
                // tvUseEmail click
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.toEmail();
                }
                break;
            }
            case 3: {
                // btnLogin click
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.checkPhone();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etCode and writes the text into viewModel.code. That
        // write fires onChangeViewModelCode and so a later pass that sets the same text back into
        // etCode. Edits made while the view model or its code field is null are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.boundPhoneBtnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
