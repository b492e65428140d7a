/*
 * Binds the email reset layout in two directions. The view model's email text and button-enabled
 * flag flow into the views, and text typed into the email field flows back into the view model.
 * Two observables are watched as local fields 0 and 1. Their change events, the two setters and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind, and executeBindings reads
 * those bits to choose which views to refresh. Static labels, the click listener and the text
 * watcher are applied only on a full rebind, and the one click listener forwards to next on the
 * current ProxyClick.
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
import com.android.twines.generated.callback.OnClickListener;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.base.baselib.utils.JsonResUtil;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentForgetPasswordByEmailBindingImpl extends FragmentForgetPasswordByEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title include is mapped by id, into slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
    }
    /**
     * Root RelativeLayout from slot 0. The base class has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener with source id 1, attached to btnLogin; see _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.email; if the view model or its email
        // field is null, the text is not saved. Setting email fires onChangeViewModelEmail, which
        // queues a rebind that writes the same text back. TextViewBindingAdapter.setText skips
        // text that has not changed, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            StringObservableField viewModelEmail = null;
            // viewModel
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // viewModel.email.set((java.lang.String) callbackArg_0)
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings collects five slots: 0 is the root, 1 tv1, 2 etEmail, 3 btnLogin and 4 the title
     * include.
     */
    public FragmentForgetPasswordByEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordByEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registrations made in executeBindings: 0 for
        // forgetByEmailBtnEnable and 1 for email. The include slot is wrapped with
        // LayoutTitleBinding.bind only if its view was found.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , bindings[4] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            );
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, the full-rebind bit, and discards other pending bits. Every mask tested in
     * executeBindings includes 0x10, so the next pass refreshes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in none of the masks in executeBindings; the handler is read from mClick at
     * click time.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the enable mask 0x19 and the email mask 0x1a. A new view model therefore
     * re-reads both values and moves both registrations to its observables.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes change events by local field id: 0 is the button-enabled flag and 1 the email text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgetByEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelForgetByEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelForgetByEmailBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x2 for the email text.
     */
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock first, so events that arrive mid-pass set bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelForgetByEmailBtnEnableGet = false;
        java.lang.String viewModelEmailGet = null;
        com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.ProxyClick mClick = this.mClick;
        androidx.databinding.ObservableBoolean viewModelForgetByEmailBtnEnable = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;


        // 0x1b is 0x10 | 0x08 | 0x02 | 0x01, the union of the two masks below. The reads are
        // skipped when only the click bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means a full rebind, a new view model or a changed enable flag.
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when that is null, and a missing view model or flag leaves enable false.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forgetByEmailBtnEnable
                    viewModelForgetByEmailBtnEnable = viewModel.getForgetByEmailBtnEnable();
                }
                updateRegistration(0, viewModelForgetByEmailBtnEnable);


                if (viewModelForgetByEmailBtnEnable != null) {
                    // read viewModel.forgetByEmailBtnEnable.get()
                    viewModelForgetByEmailBtnEnableGet = viewModelForgetByEmailBtnEnable.get();
                }
            }
            // 0x1a means a full rebind, a new view model or changed email text. If there is no
            // email field, the text stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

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
        }
        // The labels, the listener and the text watcher do not depend on the view model, so they
        // are set only on a full rebind. The watcher is what calls etEmailandroidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomBindAdapter.setOnClick(this.btnLogin, this.mCallback32);
            TextViewBindingAdapter.setText(this.btnLogin, JsonResUtil.INSTANCE.getString("next"));
            this.etEmail.setHint(JsonResUtil.INSTANCE.getString("email"));
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.tv1, JsonResUtil.INSTANCE.getString("forget_by_email_alert"));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: the flag becomes true and onChangeViewModelForgetByEmailBtnEnable sets 0x1.
            // Since 0x1 & 0x19 is nonzero, the button's enabled state is refreshed, while 0x1 &
            // 0x1a is zero, so the email text is left alone.
            CustomBindAdapter.databindEnable(this.btnLogin, viewModelForgetByEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
    }

    /**
     * sourceId is not checked because mCallback32, with id 1, is the only listener. With no
     * handler set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
