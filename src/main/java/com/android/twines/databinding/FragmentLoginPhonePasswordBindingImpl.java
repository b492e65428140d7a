/*
 * Binds the phone-and-password login screen to a LoginRegisterViewModel and a
 * LoginPhonePasswordFragment.ProxyClick handler. Setters and observable-field callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then reads
 * only the view-model fields whose bits are set, re-registers them so later changes reach
 * onFieldChange, and pushes their values into the views. The password also flows the other way,
 * from pwdEt into the view model, through an inverse listener. Clicks pass through wrappers built
 * in the constructor to _internalCallbackOnClick, which calls whichever handler is set at click
 * time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.util.StrUtil;
import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.base.baselib.utils.JsonResUtil;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentLoginPhonePasswordBindingImpl extends FragmentLoginPhonePasswordBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // titleLayout has an id but no bound expression, so it only gets slot 7; the constructor
        // wraps that view as a LayoutTitleBinding when it is present.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
    }

    /**
     * Inverse binding for the password: reads pwdEt's text through CustomBindAdapter and stores it
     * in the view model's password field. It does nothing if the view model or the field is null.
     * If the store fires a change, onFieldChange case 2 sets bit 0x4, and the next pass pushes the
     * value back into pwdEt.
     */
    private InverseBindingListener pwdEtpasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = CustomBindAdapter.getPassword(pwdEt);
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelPasswordGet = viewModel.getPassword();
                if (viewModelPasswordGet != null) {
                    viewModelPasswordGet.set(password);
                }
            }
        }
    };
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback173;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 phone, 0x2 login-button enable, 0x4 password, 0x8 area, 0x10 click, 0x20 view
     * model, 0x40 full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginPhonePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–7 are filled from the views' binding tags and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, local ids 0–3. Each
        // view's tag is cleared once mapBindings has used it to find the view.
        super(bindingComponent, root, 4
                , (com.android.twines.app.widget.button.CommonButton) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.android.twines.app.widget.button.CommonButton) bindings[5]
                , (com.android.twines.app.widget.input.PasswordEditText) bindings[3]
                , (bindings[7] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.btnCode.setTag(null);
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdEt.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // This must come after the wrappers are built, because the full-rebind pass it schedules
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every mask tested in executeBindings (0x6f, 0x69, 0x62,
            // 0x64, 0x40) contains 0x40, so this one bit reloads everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 sets the click handler and id 5 sets the view model. Any other id returns false so
        // the caller knows it was not handled. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick) variable);
        } else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x10 is in none of executeBindings' masks, so a new handler rewrites no views. The
            // click wrappers read mClick only when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask, so a new view model reloads phone, area, enable state
            // and password and moves their registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 phone, 1 button enable, 2 password, 3
        // area. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoginPhonePasswordBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelArea((StringObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the phone dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginPhonePasswordBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginPhonePasswordBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaGetStrUtilINSTANCEGetXmlShowPhoneViewModelAreaGetViewModelPhoneGet = null;
        java.lang.String modelPasswordGet = null;
        java.lang.String viewModelPhoneGet = null;
        StringObservableField viewModelPhone = null;
        androidx.databinding.ObservableBoolean modelLoginPhonePasswordBtnEnable = null;
        boolean modelLoginPhonePasswordBtnEnableGet = false;
        java.lang.String viewModelAreaGet = null;
        com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        StringObservableField viewModelPassword = null;
        StringObservableField viewModelArea = null;
        if ((dirtyFlags & 0x6fL) != 0) {
            // Phone and area are always read together because tvPhone shows them combined. For
            // example, if only the area changes, the flags are 0x8, and 0x8 & 0x69 is nonzero.
            // Both values are read, getXmlShowPhone is recomputed, and tvPhone is set at the end
            // of the pass.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                    viewModelArea = viewModel.getArea();
                }
                // Registration also runs with null, which detaches the listener left on a previous
                // view model's field.
                updateRegistration(0, viewModelPhone);
                updateRegistration(3, viewModelArea);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
                if (viewModelArea != null) {
                    viewModelAreaGet = viewModelArea.get();
                }
                // This runs even when both values are null, since either may be null whenever the
                // view model or its fields are.
                viewModelAreaGetStrUtilINSTANCEGetXmlShowPhoneViewModelAreaGetViewModelPhoneGet = StrUtil.INSTANCE.getXmlShowPhone(viewModelAreaGet, viewModelPhoneGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    modelLoginPhonePasswordBtnEnable = viewModel.getLoginPhonePasswordBtnEnable();
                }
                // If the view model or field is null, enable stays false and that false is passed
                // to databindEnable below.
                updateRegistration(1, modelLoginPhonePasswordBtnEnable);
                if (modelLoginPhonePasswordBtnEnable != null) {
                    modelLoginPhonePasswordBtnEnableGet = modelLoginPhonePasswordBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    modelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // static texts and click handlers are only bound on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            CustomBindAdapter.setOnClick(this.btnCode, mCallback4);
            TextViewBindingAdapter.setText(this.btnCode, JsonResUtil.INSTANCE.getString("verification_code"));
            CustomBindAdapter.setOnClick(this.btnForgetPassword, mCallback2);
            TextViewBindingAdapter.setText(this.btnForgetPassword, JsonResUtil.INSTANCE.getString("settings_account_pwd_forget"));
            CustomBindAdapter.setOnClick(this.btnLogin, mCallback173);
            TextViewBindingAdapter.setText(this.btnLogin, JsonResUtil.INSTANCE.getString("login"));
            this.pwdEt.setHint(JsonResUtil.INSTANCE.getString("password"));
            // The inverse password listener is attached only on a full rebind, along with the
            // static texts.
            CustomBindAdapter.setListener(this.pwdEt, pwdEtpasswordAttrChanged);
            TextViewBindingAdapter.setText(this.tvPhoneTitle, JsonResUtil.INSTANCE.getString("phone_number_top"));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CustomBindAdapter.databindEnable(this.btnLogin, modelLoginPhonePasswordBtnEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CustomBindAdapter.setPassword(this.pwdEt, modelPasswordGet);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelAreaGetStrUtilINSTANCEGetXmlShowPhoneViewModelAreaGetViewModelPhoneGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toForget();
                }
                break;
            }
            case 2: {
                com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.login();
                }
                break;
            }
            case 3: {
                com.android.twines.ui.fragment.login.LoginPhonePasswordFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toCodeLogin();
                }
                break;
            }
        }
    }

}
