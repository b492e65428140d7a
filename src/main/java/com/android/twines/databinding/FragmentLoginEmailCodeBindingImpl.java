/*
 * Binds the email-and-code login layout to a LoginRegisterViewModel and a click proxy. Setters and
 * field-change callbacks raise bits in a shared dirty mask under the object lock and request a
 * rebind. executeBindings then takes and clears that mask and updates only the views whose bits
 * are set. A one-time pass, keyed by bit 0x10, installs localized texts, click listeners and text
 * watchers. Edits to the two EditTexts flow back into the view model's code and email fields
 * through inverse listeners. The two buttons forward clicks to the proxy by a numeric source id.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentLoginEmailCodeBindingImpl extends FragmentLoginEmailCodeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clInfoContent is found by its id and put in slot 6 of the bindings array; the other
        // views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Two click listeners built in the constructor: id 1 belongs to verifyCodeButton and id 2 to
     * btnLogin, and both land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If the view model or its code field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the email field, with the same drop on a null view model or null
        // field.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings looks up 7 views and fills array slots 0 to 6.
     */
    public FragmentLoginEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to fields by index: 5 btnLogin, 6 clInfoContent, 3 etCode, 2 etEmail, 0 main, 1
     * toolbar, 4 verifyCodeButton; 2 is the count of watched fields, code and email.
     */
    private FragmentLoginEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        // Clears the lookup tags once the views are found, so they do not linger on the views.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view can find it.
        setRootTag(root);
        // listeners
        mCallback124 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x10 instead of OR-ing into it. Since 0x10 is part of 0x1b,
                // 0x19 and 0x1a, the next pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is still set, that is, until executeBindings has taken the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is click and id 5 is viewModel; any other id returns false so the caller
        // knows this layout lacks it.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new proxy changes no view; the click
            // callbacks read mClick only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside both 0x19 and 0x1a, so a new view model rereads code and email and
            // registers on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match those passed to updateRegistration: 0 is the code field and 1
        // is the email field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Only fieldId 0, the id for a change of the whole observable, marks the field dirty;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        // Same rule for the email field, setting bit 0x2.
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
        // Copies and clears the mask under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCode = viewModel.getCode();
                }
                // Runs even when viewModel is null, so updateRegistration drops the old field's
                // listener instead of keeping it.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.getCode().get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Same re-registration for the email field, at local id 1.
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, so listeners are set and strings are looked up in JsonResUtil
            // by key just once per invalidateAll.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            this.etCode.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            // The last argument is called after each text change, which pushes the typed text into
            // viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            this.etEmail.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("email"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback124);
            verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            com.android.twines.data.bindadapter.CustomBindAdapter.databindText(verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model gives a null string here, which empties the field; the adapter
            // skips text equal to what is shown, so writing back the user's own input does not
            // reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at click time; if it is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.LoginEmailCodeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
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
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
