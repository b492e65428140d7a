/*
 * Binds the email registration layout to a LoginRegisterViewModel and a click proxy. Pending work
 * is kept as bits in mDirtyFlags: 0x1 to 0x8 for the view model's registerBtnEnable, code, email
 * and password fields, 0x10 for click, 0x20 for viewModel and 0x40 for a full refresh. Setters and
 * field-change callbacks set these bits and request a rebind, then executeBindings takes and
 * clears them and copies values into the views. Edits to the code and password inputs flow back
 * into the view model through two inverse listeners, and taps on the verify and register buttons
 * reach the proxy through _internalCallbackOnClick.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared; titleLayout is located by id and wrapped in its own
     * binding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleLayout and rlCode are located by id into slots 8 and 9 of the bindings array;
        // mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.rlCode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // If the view model or its code field is null, the typed text is dropped and nothing
            // is stored.
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                StringObservableField viewModelCode = viewModel.getCode();
                boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting the field notifies onChangeViewModelCode, which marks bit 0x2 and
                    // schedules a pass that writes the same text back into etCode.
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the password input, read through CustomBindAdapter.getPassword and
     * attached with CustomBindAdapter.setListener; a null view model or password field drops the
     * value.
     */
    private InverseBindingListener etPasswordpasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password back to viewModel.password
            String callbackArg_0 = CustomBindAdapter.getPassword(etPassword);
            LoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                StringObservableField viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 10 slots, indices 0 to 9, which the private
        // constructor casts to the concrete views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, which updateRegistration and onFieldChange use for
        // registerBtnEnable, code, email and password. Slot 8 is wrapped as a LayoutTitleBinding
        // only when that view was found.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.button.CommonButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.android.twines.app.widget.input.PasswordEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, since lookup is
        // finished.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvPasswordAlert.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Stores this binding on the root view so lookups of the binding from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback50 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Marks bit 0x40 so the first pass attaches the listeners and sets the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x40 is enough because every mask tested in executeBindings
                // includes 0x40. For example, 0x40 & 0x62 is nonzero, so the code field is read as
                // well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 for click, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the same ids sent by notifyPropertyChanged in setClick and setViewModel.
        // An unknown id changes nothing and returns false, telling the caller that this layout has
        // no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.RegisterEmailFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.RegisterEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so the rebind changes no view. The new
            // proxy takes effect because the click handlers read mClick at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so the next pass rereads all four fields from the
            // new view model and moves the observer registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterBtnEnable(androidx.databinding.ObservableBoolean ViewModelRegisterBtnEnable, int fieldId) {
        // fieldId 0 means the whole value changed, which is what set on an observable field
        // reports; any other property id is ignored. The three handlers below follow the same rule
        // for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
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
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRegisterBtnEnableGet = false;
        com.android.twines.ui.fragment.login.RegisterEmailFragment.ProxyClick click = mClick;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelRegisterBtnEnable = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelEmailGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        java.lang.String viewModelCodeGet = null;
        // mViewModel is read once into a local, so the whole pass works from one view model even
        // if it is replaced meanwhile.
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;

        // 0x6f covers the four field bits plus 0x20 and 0x40. When only click changed (0x10), this
        // whole read section is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.registerBtnEnable
                        viewModelRegisterBtnEnable = viewModel.getRegisterBtnEnable();
                    }
                    // updateRegistration moves the slot-0 listener to the current field, or clears
                    // it when there is none. With no view model, false is later passed to
                    // databindEnable.
                    updateRegistration(0, viewModelRegisterBtnEnable);


                    if (viewModelRegisterBtnEnable != null) {
                        // read ViewModel.registerBtnEnable.get()
                        viewModelRegisterBtnEnableGet = viewModelRegisterBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);


                    // A null view model or field leaves viewModelCodeGet null, and that null is
                    // then given to setText for etCode.
                    if (viewModelCode != null) {
                        // read ViewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read ViewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read ViewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Runs only after invalidateAll, since nothing else sets 0x40. It looks up the fixed texts
        // by key through JsonResUtil and attaches the click and text listeners once.
        if ((dirtyFlags & 0x40L) != 0) {

            com.android.twines.app.widget.button.CommonButton view0 = this.btnLogin;
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(view0, mCallback51);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("register"));
            android.widget.EditText view1 = this.etCode;
            view1.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            android.widget.EditText view1_1 = this.etCode;
            // Only the inverse listener is supplied; the before-change, on-change and after-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view1_1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.android.twines.app.widget.input.PasswordEditText view2 = this.etPassword;
            view2.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("password"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setListener(this.etPassword, etPasswordpasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("enter_the_code_we_sent_to"));
            android.widget.TextView view3 = this.tvPasswordAlert;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view3, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_sec_password_format_tips"));
            com.android.twines.app.widget.button.VerifyCodeButton view4 = this.verifyCodeButton;
            // verifyCodeButton gets mCallback50 (source id 1), while btnLogin above got
            // mCallback51 (source id 2).
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(view4, mCallback50);
            com.android.twines.app.widget.button.VerifyCodeButton view4_1 = this.verifyCodeButton;
            com.android.twines.data.bindadapter.CustomBindAdapter.databindText(view4_1, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            com.android.twines.app.widget.button.VerifyCodeButton view4_2 = this.verifyCodeButton;
            // The same login_send text is used both as the button text and as the argument to
            // setCountdownText.
            view4_2.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        // Runs when registerBtnEnable, the view model or everything changed; for example, after
        // setViewModel, 0x20 & 0x61 is nonzero.
        if ((dirtyFlags & 0x61L) != 0) {

            com.android.twines.app.widget.button.CommonButton view6 = this.btnLogin;
            com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(view6, viewModelRegisterBtnEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Also runs after an edit in etCode reached the view model, since that set marks bit
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The password goes through CustomBindAdapter.setPassword, the counterpart of
            // getPassword in the inverse listener.
            com.android.twines.data.bindadapter.CustomBindAdapter.setPassword(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvEmail has no inverse listener, so the email flows only from the view model to the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; ids other than 1
        // and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.RegisterEmailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no click proxy set, the tap is ignored.
                if (clickJavaLangObjectNull) {




                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.RegisterEmailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // As with the verify button, a null proxy means register is not called.
                if (clickJavaLangObjectNull) {




                    click.register();
                }
                break;
            }
        }
    }
}
