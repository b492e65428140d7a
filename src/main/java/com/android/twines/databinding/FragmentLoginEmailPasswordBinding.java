/*
 * Declares the typed view holder for layout fragment_login_email_password. It offers two
 * CommonButtons, a LocalTextView used as the forgot-password action, a PasswordEditText, two
 * TextViews and the binding of an included title layout. Two bindable variables, a
 * LoginRegisterViewModel and a LoginEmailPasswordFragment click proxy, are set through abstract
 * setters and read back through plain getters. Instances come from the static inflate and bind
 * methods, which all pass the same layout id to ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.ui.fragment.login.LoginEmailPasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.base.baselib.view.LocalTextView;

/**
 * Abstract, so a subclass supplies the setters; the view fields are filled once by the
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLoginEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCode;

  @NonNull
  public final LocalTextView btnForgetPassword;

  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final PasswordEditText etPassword;

  /**
   * Holds the binding object of the included title layout, not a View; the title's views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  @Bindable
  protected LoginEmailPasswordFragment.ProxyClick mClick;

  /**
   * Stores each argument as given; _localFieldCount is forwarded so the base class can size its
   * observable-field tracking.
   */
  protected FragmentLoginEmailPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCode, LocalTextView btnForgetPassword,
      CommonButton btnLogin, PasswordEditText etPassword, LayoutTitleBinding titleLayout,
      TextView tvPhone, TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Abstract; how a new view model reaches the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getClick returns whatever the subclass last stored in mClick.
   */
  public abstract void setClick(@Nullable LoginEmailPasswordFragment.ProxyClick click);

  @Nullable
  public LoginEmailPasswordFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_email_password and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentLoginEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_email_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentLoginEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_email_password, null, false, component);
  }

  @NonNull
  public static FragmentLoginEmailPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_login_email_password, or the cast will not
    // match.
    return (FragmentLoginEmailPasswordBinding)bind(component, view, R.layout.fragment_login_email_password);
  }
}
