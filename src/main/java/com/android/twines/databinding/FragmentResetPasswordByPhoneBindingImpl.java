/*
 * Connects the reset-password-by-phone layout to a LoginRegisterViewModel and a
 * ResetPasswordByPhoneFragment.ProxyClick. Text typed into the phone, code and password fields
 * flows back into the view model's StringObservableField values through three inverse listeners.
 * Changes to those fields, and to area, set bits in mDirtyFlags through onFieldChange.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. Clicks on four views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which reads mClick at click time, while localized strings, text
 * watchers and click listeners are attached only on the full pass that invalidateAll requests.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentResetPasswordByPhoneBindingImpl extends FragmentResetPasswordByPhoneBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; for example slot 11 becomes clInfoContent, the second view passed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 11);
        sViewsWithIds.put(R.id.clPhone, 12);
        sViewsWithIds.put(R.id.ivDown, 13);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback55
     * uses 4 (btnLogin), mCallback52 uses 1 (llArea), mCallback54 uses 3 (ivShowPassword) and
     * mCallback53 uses 2 (verifyCodeButton).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etCode, once executeBindings has registered it with
        // setTextWatcher. It copies the text into viewModel.code and does nothing if the view
        // model or its code field is null. The set fires the field's change, which sets flag 0x1
        // so executeBindings writes the same text back to etCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            StringObservableField viewModelCode = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                boolean viewModelCodeJavaLangObjectNull = false;
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the etCode listener, but for etPassword into viewModel.password, which
        // leads to flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etPhone into viewModel.phone, which leads to flag 0x2 and a rewrite of
        // etPhone in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            StringObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the views of root into a 14-slot array, indices 0 to 13. The private
     * constructor casts those slots to the superclass's view fields.
     */
    public FragmentResetPasswordByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching the local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[6]
            );
        // Clears the tags that mapping used to locate these views.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvAlert.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // The field mDirtyFlags starts as -1, and this call replaces it with 0x40. The first
        // executeBindings therefore makes the full pass that attaches the callbacks, which is why
        // they are created above first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, with 0x40. Every mask in executeBindings
                // includes 0x40, so all values are still re-read and rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work means only that some dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the ids that the setters below pass to notifyPropertyChanged for click
        // and viewModel. Any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x10 is in none of executeBindings' masks, so setting a new click rewrites no
            // view. The new handler only takes effect when _internalCallbackOnClick reads mClick
            // on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68). A new view model
            // therefore causes all four fields to be re-read and their listener registrations
            // moved to the new fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 code, 1
        // phone, 2 password, 3 area. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelArea((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        // fieldId 0 means the observable's value as a whole changed; returning true makes the base
        // class request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change arriving during the pass
            // then sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        StringObservableField viewModelCode = null;
        StringObservableField viewModelPhone = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelCodeGet = null;
        StringObservableField viewModelPassword = null;
        StringObservableField viewModelArea = null;
        java.lang.String viewModelPasswordGet = null;
        com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ProxyClick mClick = this.mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.String javaLangObjectNullJavaLangStringViewModelAreaGetJavaLangObjectNull = null;

        // 0x6f covers every flag except click's 0x10, so a pass caused only by setClick reads
        // nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, typing in etCode sets only 0x1. That matches 0x61 but not 0x62, 0x64 or
            // 0x68, so only etCode is refreshed below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                // Moves listener slot 0 onto the current code field. A null field leaves the slot
                // without a listener and the text stays null.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                updateRegistration(3, viewModelArea);
                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }


                // read ("plus") + (viewModel.area.get())
                javaLangObjectNullJavaLangStringViewModelAreaGetJavaLangObjectNull = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("plus") + viewModelAreaGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {


            // This block runs only on the full pass from invalidateAll. Strings, the three inverse
            // text watchers and the four click callbacks are set once, not on each field change.
            CustomBindAdapter.setOnClick(this.btnLogin, mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("next"));
            this.etCode.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.etPassword.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_new_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.etPhone.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_phone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            CustomBindAdapter.setOnClick(this.ivShowPassword, (android.view.View.OnClickListener) mCallback54);
            CustomBindAdapter.setOnClick(this.llArea, (android.view.View.OnClickListener) mCallback52);
            this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("forget_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_sec_password_format_tips"));
            CustomBindAdapter.setOnClick(this.verifyCodeButton, (android.view.View.OnClickListener) mCallback53);
            this.verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            com.android.twines.data.bindadapter.CustomBindAdapter.databindText(this.verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        // Each view update reuses the mask of its read above, so a view is touched only when its
        // source may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows. This
            // stops the write-back from an inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, javaLangObjectNullJavaLangStringViewModelAreaGetJavaLangObjectNull);
        }
    }
    /**
     * Each OnClickListener calls this with its source id. Because mClick is read here rather than
     * at bind time, a ProxyClick set later still receives clicks, and a null one makes every click
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The source ids come from the constructor: 4 is btnLogin (reset), 1 is llArea, 3 is
        // ivShowPassword and 2 is verifyCodeButton.
        switch(sourceId) {
            case 4: {

                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.reset()
                    click.reset();
                }
                break;
            }
            case 1: {

                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.clickCountryArea()
                    click.clickCountryArea();
                }
                break;
            }
            case 3: {

                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.switchPasswordShow()
                    click.switchPasswordShow();
                }
                break;
            }
            case 2: {

                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.verifyCodeButtonClick()
                    click.verifyCodeButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.area
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
