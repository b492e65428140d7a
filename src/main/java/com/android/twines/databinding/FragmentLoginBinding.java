/*
 * Declares the binding type for the fragment_login layout: final references to that layout's
 * views, two @Bindable variables, and static factories. Callers obtain it through inflate or bind,
 * which pass the layout id to ViewDataBinding. The subclass that comes back fills the view fields
 * through the protected constructor and implements setClick and setViewModel. The getters return
 * whatever was last stored in mClick and mViewModel, which stay null until a setter runs.
 */
package com.android.twines.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends androidx.databinding.ViewDataBinding {


    // views for binding
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin;
    @NonNull
    public final com.yz.fastimage.FastImageView checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfoContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThird;
    /**
     * Typed as LocalEditText rather than a plain EditText, so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final com.base.baselib.view.LocalEditText etEmail;
    @NonNull
    public final com.base.baselib.view.LocalEditText etPassword;
    @NonNull
    public final com.base.baselib.view.LocalEditText etPhone;
    @NonNull
    public final android.widget.FrameLayout flAccount;
    @NonNull
    public final com.yz.fastimage.FastImageView ivAccount;
    @NonNull
    public final com.yz.fastimage.FastImageView ivDown;
    @NonNull
    public final com.yz.fastimage.FastImageView ivFacebook;
    @NonNull
    public final com.yz.fastimage.FastImageView ivGoogle;
    @NonNull
    public final com.yz.fastimage.FastImageView ivShowPassword;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final android.widget.LinearLayout llArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.android.twines.app.widget.TwinesToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvCodeLogin;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Bindable
    protected com.android.twines.ui.fragment.login.LoginFragment.ProxyClick mClick;
    /**
     * Protected so the subclass setters can assign both variables directly; each stays null until
     * its setter runs.
     */
    @Bindable
    protected com.android.twines.viewmodel.state.LoginRegisterViewModel mViewModel;

    protected FragmentLoginBinding(
            Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton btnLogin,
            com.yz.fastimage.FastImageView checkBox,
            androidx.constraintlayout.widget.ConstraintLayout clInfoContent,
            androidx.constraintlayout.widget.ConstraintLayout clPhone,
            androidx.constraintlayout.widget.ConstraintLayout clTab,
            androidx.constraintlayout.widget.ConstraintLayout clThird,
            com.base.baselib.view.LocalEditText etEmail,
            com.base.baselib.view.LocalEditText etPassword,
            com.base.baselib.view.LocalEditText etPhone,
            android.widget.FrameLayout flAccount,
            com.yz.fastimage.FastImageView ivAccount,
            com.yz.fastimage.FastImageView ivDown,
            com.yz.fastimage.FastImageView ivFacebook,
            com.yz.fastimage.FastImageView ivGoogle,
            com.yz.fastimage.FastImageView ivShowPassword,
            android.widget.LinearLayout llAgree,
            android.widget.LinearLayout llArea,
            androidx.constraintlayout.widget.ConstraintLayout main,
            com.android.twines.app.widget.TwinesToolBar toolbar,
            android.widget.TextView tvAgree,
            android.widget.TextView tvArea,
            androidx.appcompat.widget.AppCompatButton tvCodeLogin,
            android.widget.TextView tvEmail,
            android.widget.TextView tvForgetPassword,
            android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.checkBox = checkBox;
        this.clInfoContent = clInfoContent;
        this.clPhone = clPhone;
        this.clTab = clTab;
        this.clThird = clThird;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.flAccount = flAccount;
        this.ivAccount = ivAccount;
        this.ivDown = ivDown;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivShowPassword = ivShowPassword;
        this.llAgree = llAgree;
        this.llArea = llArea;
        this.main = main;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvArea = tvArea;
        this.tvCodeLogin = tvCodeLogin;
        this.tvEmail = tvEmail;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPhone = tvPhone;
    }
    /**
     * Abstract so the subclass can store the handler and schedule its own rebind; getClick only
     * reads the stored value.
     */
    public abstract void setClick(@Nullable com.android.twines.ui.fragment.login.LoginFragment.ProxyClick Click);
    @Nullable
    public com.android.twines.ui.fragment.login.LoginFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel);
    @Nullable
    public com.android.twines.viewmodel.state.LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default DataBindingComponent. attachToRoot has LayoutInflater's meaning: when true,
     * the inflated layout is added to root.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflate overloads that take a parent end here; this one passes the fragment_login layout
     * id to inflateInternal and returns the result typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.android.twines.R.layout.fragment_login, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout is attached nowhere and parent-based layout params
     * are not applied to its root.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.android.twines.R.layout.fragment_login, null, false, component);
    }
    /**
     * Binds an already inflated fragment_login view, for example one created by a fragment's own
     * inflater.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_login, since bind looks up the binding
     * by that view and layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, com.android.twines.R.layout.fragment_login);
    }
}
