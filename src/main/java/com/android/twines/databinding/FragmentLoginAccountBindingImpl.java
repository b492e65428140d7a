/*
 * Binds the login-account screen's views to a LoginRegisterViewModel and a
 * LoginAccountFragment.ProxyClick handler through androidx data binding. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the view-model fields whose bits are set,
 * and pushes them into the two EditTexts. The first pass after invalidateAll also sets hints,
 * titles, text watchers and click listeners. Typed text flows back through two
 * InverseBindingListeners into viewModel.account and viewModel.password, and the three click
 * listeners funnel into _internalCallbackOnClick, which forwards to the handler present at click
 * time.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.generated.callback.OnClickListener;
import com.android.twines.ui.fragment.login.LoginAccountFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Also acts as the listener behind its three click callbacks, so each OnClickListener made in the
 * constructor reports back here with its own source id.
 */
public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback153;
    /**
     * Bit set of pending changes, mapped in the table at the end of the class; every read and
     * write of it happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings places clInfoContent at
        // slot 7 and the logo at slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }

    public FragmentLoginAccountBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 are the bound views, and 7 and 8 come from sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginAccountBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks: viewModel.account as local
        // field 0 and viewModel.password as local field 1.
        super(bindingComponent, root,
                2,
                (AppCompatButton) bindings[6],
                (ConstraintLayout) bindings[7],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (FastImageView) bindings[8],
                (FastImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (TwinesToolBar) bindings[1],
                (TextView) bindings[5]);
        // Clears the tags mapBindings used to find these views, so the views no longer carry them
        // once the fields hold the references.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivShowPassword.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback154 = new OnClickListener(this, 3);
        this.mCallback152 = new OnClickListener(this, 1);
        this.mCallback153 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings also applies the one-time hints,
        // texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since bit 0x10 alone is enough: every mask tested in
            // executeBindings includes it, e.g. 0x10 & 0x19 is non-zero, so the account text is
            // re-read.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until the next executeBindings clears it, including the
        // click bit that executeBindings never tests.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 1 and 5 return false so the caller learns the variable is not used here;
        // a value of the wrong type for a matching id throws ClassCastException.
        if (1 == variableId) {
            setClick((LoginAccountFragment.ProxyClick) variable);
        } else if (5 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable LoginAccountFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new handler changes no
            // view; the click callbacks read mClick only when a click happens.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // and re-register both account and password, while the 0x10 block of one-time setup is
            // skipped.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings: 0 for
        // account, 1 for password; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccount(
                        (StringObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPassword(
                        (StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccount(
            StringObservableField ViewModelAccount, int fieldId) {
        // Only fieldId 0 marks the account bit; notifications for any other property id are
        // ignored and return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(
            StringObservableField ViewModelPassword, int fieldId) {
        // Same rule as the account handler, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountGet = null;
        String viewModelPasswordGet = null;
        com.android.twines.ui.fragment.login.LoginAccountFragment.ProxyClick Click = mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAccount = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword = null;

        // 0x1b is 0x10|0x8|0x2|0x1, which covers a full rebind, a new view model or a change to
        // either field. The click bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.account
                    ViewModelAccount = ViewModel.getAccount();
                }
                // Registration runs even when the field is null, which drops any listener on a
                // previous view model's field; with a new field, its later changes reach
                // onFieldChange with local id 0.
                updateRegistration(0, ViewModelAccount);

                // A null view model or field leaves the text null, and that null is then written
                // to etAccount.
                if (ViewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = ViewModelAccount.get();
                }
            }
            // Same flow for the password, with mask 0x1a and local field 1. Example: if only the
            // password changed, dirtyFlags is 0x2, so 0x19 fails and the account text is left
            // untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.password
                    ViewModelPassword = ViewModel.getPassword();
                }
                updateRegistration(1, ViewModelPassword);

                if (ViewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = ViewModelPassword.get();
                }
            }
        }
        // Runs only on a full rebind. Labels and hints are looked up by key through JsonResUtil,
        // and the click callbacks and text watchers are attached here once, not on every field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, this.mCallback154);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            this.etAccount.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_uid"));
            // Only the after-change hook is set; it feeds etAccountandroidTextAttrChanged, which
            // copies typed text into viewModel.account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            this.etPassword.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivShowPassword, this.mCallback152);
            this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvForgetPassword, this.mCallback153);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPassword, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("settings_account_pwd_forget"));
        }
        // Writes the text read above on a full rebind, on a new view model or on an account
        // change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
    }

    /**
     * Each case reads the handler captured at call time and does nothing when no handler is set.
     * Example: tapping tvForgetPassword fires mCallback153 with id 2, so clickForgetPassword runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        // Click
        com.android.twines.ui.fragment.login.LoginAccountFragment.ProxyClick Click = mClick;
        // Click != null
        boolean Clicknull = false;



        switch (sourceId) {
            // Source id 3 belongs to btnLogin.
            case 3: {
                // Click != null
                Clicknull = (Click) != (null);
                if (Clicknull) {
                    // Click.login()
                    Click.login();
                }
                break;
            }
            // Source id 1 belongs to the show-password icon.
            case 1: {
                // Click != null
                Clicknull = (Click) != (null);
                if (Clicknull) {
                    // Click.switchPasswordShow()
                    Click.switchPasswordShow();
                }
                break;
            }
            case 2: {
                // Click != null
                Clicknull = (Click) != (null);
                if (Clicknull) {
                    // Click.clickForgetPassword()
                    Click.clickForgetPassword();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after etAccount's text changes; if the view model or its account field is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.account
            me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelAccount = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel = mViewModel;
            // viewModel.account != null
            boolean ViewModelAccountnull = false;
            // viewModel != null
            boolean ViewModelnull = (ViewModel) != (null);



            ViewModelnull = (ViewModel) != (null);
            if (ViewModelnull) {


                ViewModelAccount = ViewModel.getAccount();

                ViewModelAccountnull = (ViewModelAccount) != (null);
                if (ViewModelAccountnull) {




                    // Setting the field notifies the registered listener, which sets bit 0x1 and
                    // schedules a rebind that writes this text back into etAccount.
                    ViewModelAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the account listener, for etPassword and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel = mViewModel;
            // viewModel.password != null
            boolean ViewModelPasswordnull = false;
            // viewModel != null
            boolean ViewModelnull = (ViewModel) != (null);



            ViewModelnull = (ViewModel) != (null);
            if (ViewModelnull) {


                ViewModelPassword = ViewModel.getPassword();

                ViewModelPasswordnull = (ViewModelPassword) != (null);
                if (ViewModelPasswordnull) {




                    ViewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
