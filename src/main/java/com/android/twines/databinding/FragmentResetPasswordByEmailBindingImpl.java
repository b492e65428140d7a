/*
 * Binds the reset-password-by-email layout to a LoginRegisterViewModel and a
 * ResetPasswordByEmailFragment.ProxyClick handler. The view model's code, email and password
 * observable strings flow both ways: executeBindings pushes their values into the three EditTexts,
 * and the three InverseBindingListeners write typed text back into them. The long bitmask
 * mDirtyFlags, always read and written under synchronized(this), records what changed. Setters and
 * field-change callbacks OR in bits and request a rebind, and executeBindings takes and clears the
 * bits before touching views. Click wrappers built in the constructor carry source ids 1 to 3 back
 * into _internalCallbackOnClick, which calls the matching handler method.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.android.twines.R;

/**
 * Implementing the generated Listener lets each OnClickListener wrapper built with this binding
 * call _internalCallbackOnClick with its own source id.
 */
public class FragmentResetPasswordByEmailBindingImpl extends FragmentResetPasswordByEmailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by view id, with the slot each
     * takes in the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 matches the bindings[9] cast to ConstraintLayout in the private constructor.
        sViewsWithIds.put(R.id.clInfoContent, 9);
    }
    /**
     * Wrapper with source id 2, which toggles password visibility through the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Wrapper with source id 3, which calls reset on the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Wrapper with source id 1, which calls verifyCodeButtonClick on the click handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    /**
     * Attached to etCode during the one-time setup pass and runs on each text change, copying the
     * field's current text into viewModel.code.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            // With no view model, or a view model whose code field is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for slot 0, which sets bit 0x1 and
                    // schedules a rebind that writes this same text back to etCode.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the code listener, but reading etEmail into viewModel.email, whose
     * changes set bit 0x2.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path again, reading etPassword into viewModel.password, whose changes set bit
     * 0x4.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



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
    public FragmentResetPasswordByEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots (0 to 9), one per
        // view the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordByEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange and the three updateRegistration slots.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        // Clears the tags the layout placed on these views so mapBindings could find them, leaving
        // the tags free for other use.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.ivShowPassword.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvAlert.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so hints, listeners and the three texts are set before
        // the binding is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x20 is the one-time setup flag, and it lies
                // inside the masks 0x31, 0x32 and 0x34, so it also redraws all three texts; for
                // example 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so a binding whose last pass has not yet run reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is click and 5 is viewModel; any other id returns false so the caller
        // knows the variable does not belong here. A value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so no view is rebound; a new
            // handler takes effect at the next tap, because clicks read mClick then.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x32 and 0x34, so swapping the view model re-reads
            // and re-registers all three observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 for code, 1 for email, 2 for
        // password). Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
            case 1 :
                return onChangeViewModelEmail(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
            case 2 :
                return onChangeViewModelPassword(((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Only fieldId 0, the whole-value change the field reports, marks the code text dirty; any
        // other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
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
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field click
        com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment.ProxyClick click = mClick;
        // field viewModel.password
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        // field viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // field viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // field viewModel.email
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        // field viewModel
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        // field viewModel.code
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        // field viewModel.email.get()
        java.lang.String viewModelEmailGet = null;

        // 0x37 joins bits 0, 1, 2, 4 and 5, so the view model values are read only when a field,
        // the view model or the setup flag changed; a click-only change (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 is the code bit 0x1 plus the view model bit 0x10 plus the setup bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Runs even when viewModelCode is null, so a replaced or removed view model stops
                // the old field's changes from reaching slot 0.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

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
        }
        // Setup pass, run only when bit 0x20 is set: it fills labels and hints from JsonResUtil
        // string keys, attaches the inverse text listeners and wires the three click wrappers to
        // their views.
        if ((dirtyFlags & 0x20L) != 0) {

                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback135);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("next"));
                this.etCode.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                this.etEmail.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_email"));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
                this.etPassword.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_new_password"));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivShowPassword, mCallback134);
                this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("forget_password"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_sec_password_format_tips"));
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback133);
                this.verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
                com.android.twines.data.bindadapter.CustomBindAdapter.databindText(verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        // When the view model or its field is null, viewModelCodeGet stays null and that null is
        // what reaches etCode.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case reads mClick at tap time; when no handler is set the tap is ignored, and a
        // source id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchPasswordShow();
                }
                break;
            }
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
