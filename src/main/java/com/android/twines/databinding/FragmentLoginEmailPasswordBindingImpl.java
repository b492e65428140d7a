/*
 * Keeps the email-and-password login layout in step with a LoginRegisterViewModel and a ProxyClick
 * handler through dirty bits. Setters and observable-field callbacks set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected values into the views. The password box also writes back: an inverse listener
 * copies its text into viewModel.password. All three buttons share one dispatcher that routes by
 * source id to whatever click object is current when the click happens.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentLoginEmailPasswordBindingImpl extends FragmentLoginEmailPasswordBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps titleLayout to slot 7, so mapBindings places that view in bindings[7], which the
        // constructor wraps with LayoutTitleBinding.bind or leaves null when absent.
        sViewsWithIds.put(R.id.titleLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;
    /**
     * Runs when etPassword reports a password change and copies the text read by
     * CustomBindAdapter.getPassword into viewModel.password. If the view model or its password
     * field is null, the new text is dropped without error. It is attached to etPassword only
     * during a full bind (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener etPasswordpasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.android.twines.data.bindadapter.CustomBindAdapter.getPassword(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordNotNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.password
                viewModelPassword = viewModel.getPassword();
                // This is a View (etPassword).Password -> viewModelPassword


                viewModelPasswordNotNull = ((viewModelPassword) != (null));
                if (viewModelPasswordNotNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentLoginEmailPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) from the root's tagged views plus the
        // sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed field slots, 0 to 2, used by updateRegistration and
        // onFieldChange. The bindings indices must follow the superclass parameter order: button,
        // forget-password text, login button, password box, title, then two text views.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            , (com.android.twines.app.widget.button.CommonButton) bindings[5]
            , (com.android.twines.app.widget.input.PasswordEditText) bindings[3]
            , (bindings[7]!=null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.btnCode.setTag(null);
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // The source ids pick a branch in _internalCallbackOnClick: 2 calls login, 3 calls
        // toCodeLogin and 1 calls toForget. executeBindings decides which button gets which
        // callback.
        mCallback189 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation nothing would be bound until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask tested in executeBindings contains 0x20
                // (0x37, 0x31, 0x32, 0x34), so this one bit forces every section to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 for a new click object, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 5 route to setClick and setViewModel. Any other id returns false so the caller
        // knows it was not handled. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. A new click object changes no view; it only
            // changes which object the click callbacks reach, because they read mClick when fired.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of 0x31, 0x32 and 0x34. A new view model therefore re-reads all three
            // fields and moves their observers from the old fields to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the button-enable flag,
        // 1 the email and 2 the password. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEmailPasswordBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmailPasswordBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginEmailPasswordBtnEnable, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.android.twines.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step. A change that arrives mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.android.twines.ui.fragment.login.LoginEmailPasswordFragment$ProxyClick click
        com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.ProxyClick click = mClick;
        // field com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        // field com.android.twines.viewmodel.state.LoginRegisterViewModel.email
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        // field com.android.twines.viewmodel.state.LoginRegisterViewModel.loginEmailPasswordBtnEnable
        androidx.databinding.ObservableBoolean viewModelLoginEmailPasswordBtnEnable = null;
        // field com.android.twines.viewmodel.state.LoginRegisterViewModel.password
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        // read viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // read viewModel.loginEmailPasswordBtnEnable.get()
        boolean viewModelLoginEmailPasswordBtnEnableGet = false;
        // read viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;

        // 0x37 is the union of the three field masks below. When none of those bits is set, no
        // view model fields are read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model, the field stays null and its bound value falls back
                    // to false or null.
                    if (viewModel != null) {
                        // read viewModel.loginEmailPasswordBtnEnable
                        viewModelLoginEmailPasswordBtnEnable = viewModel.getLoginEmailPasswordBtnEnable();
                    }
                    // Called even with null, so a replaced or missing field has its observer in
                    // slot 0 removed.
                    updateRegistration(0, viewModelLoginEmailPasswordBtnEnable);


                    if (viewModelLoginEmailPasswordBtnEnable != null) {
                        // read viewModel.loginEmailPasswordBtnEnable.get()
                        viewModelLoginEmailPasswordBtnEnableGet = viewModelLoginEmailPasswordBtnEnable.get();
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
        // Texts, the hint, click callbacks and the inverse listener change only on a full
        // invalidation. The strings are looked up by key through JsonResUtil each time this runs.
        if ((dirtyFlags & 0x20L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnCode, mCallback189);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnForgetPassword, mCallback187);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback188);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            com.android.twines.data.bindadapter.CustomBindAdapter.databindHint(this.etPassword, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("password"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setListener(this.etPassword, etPasswordpasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("email"));
        }
        // Example: a new view model sets 0x10, and 0x10 & 0x31 is nonzero, so the login button's
        // enabled state is reapplied.
        if ((dirtyFlags & 0x31L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(this.btnLogin, viewModelLoginEmailPasswordBtnEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A password change typed by the user comes back through the inverse listener and
            // field observer to this call with the same text.
            com.android.twines.data.bindadapter.CustomBindAdapter.setPassword(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelEmailGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean javaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.login.LoginEmailPasswordFragment.ProxyClick click = mClick;
        // click != null
        javaLangObjectNull = (click) != (null);
        // Each case does nothing when click is null, and an unknown sourceId does nothing at all.
        switch(sourceId) {
            case 1: {
                if (javaLangObjectNull) {
                    click.toForget();
                }
            }
            break;
            case 2: {
                if (javaLangObjectNull) {
                    click.login();
                }
            }
            break;
            case 3: {
                if (javaLangObjectNull) {
                    click.toCodeLogin();
                }
            }
            break;
        }
    }
}
