/*
 * Declares the typed binding for the phone-and-code login layout. It exposes each bound view as a
 * public final field and holds two bindable variables, a ProxyClick and a LoginRegisterViewModel.
 * Their setters are abstract, so a concrete subclass must apply them to the views. Every inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.fragment_login_phone_code,
 * and bind wraps a view tree that is already inflated.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentLoginPhoneCodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfoContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;
    @NonNull
    public final com.base.baselib.view.LocalEditText etCode;
    @NonNull
    public final com.base.baselib.view.LocalEditText etPhone;
    @NonNull
    public final com.yz.fastimage.FastImageView ivDown;
    @NonNull
    public final android.widget.LinearLayout llArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.android.twines.app.widget.TwinesToolBar toolbar;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvArea;
    @NonNull
    public final com.android.twines.app.widget.button.VerifyCodeButton verifyCodeButton;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable field slots the
     * subclass may register. The view arguments are stored as given, in parameter order.
     */
    protected FragmentLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnLogin
        , androidx.constraintlayout.widget.ConstraintLayout clInfoContent
        , androidx.constraintlayout.widget.ConstraintLayout clPhone
        , com.base.baselib.view.LocalEditText etCode
        , com.base.baselib.view.LocalEditText etPhone
        , com.yz.fastimage.FastImageView ivDown
        , android.widget.LinearLayout llArea
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.android.twines.app.widget.TwinesToolBar toolbar
        , com.base.baselib.view.LocalTextView tvArea
        , com.android.twines.app.widget.button.VerifyCodeButton verifyCodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.clInfoContent = clInfoContent;
        this.clPhone = clPhone;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivDown = ivDown;
        this.llArea = llArea;
        this.main = main;
        this.toolbar = toolbar;
        this.tvArea = tvArea;
        this.verifyCodeButton = verifyCodeButton;
    }

    //variables
    @Bindable
    protected com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick mClick;
    /**
     * Like mClick, this is written only by the subclass's setter; the getter returns it and may
     * give null before anything is set.
     */
    @Bindable
    protected com.android.twines.viewmodel.state.LoginRegisterViewModel mViewModel;



    //getters and setters
    public abstract void setClick(@Nullable com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click);
    @Nullable
    public com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel);
    @Nullable
    public com.android.twines.viewmodel.state.LoginRegisterViewModel getViewModel() {
        return mViewModel;
    }

    //inflate and bind
    @NonNull
    public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; root may be null.
        return (FragmentLoginPhoneCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (FragmentLoginPhoneCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_phone_code, null, false, bindingComponent);
    }

    public static FragmentLoginPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library makes for this view and layout id.
        return (FragmentLoginPhoneCodeBinding)bind(bindingComponent, view, R.layout.fragment_login_phone_code);
    }
}
