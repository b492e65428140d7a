/*
 * Declares the typed view fields and the bindable click and view model variables for the
 * phone-and-password login layout. It also provides static factories that inflate or bind that
 * layout. The base-class constructor receives the mapped views, and the concrete setters are left
 * to a subclass. The overloads without a component pass DataBindingUtil's default component, and
 * every factory uses R.layout.fragment_login_phone_password.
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
import com.android.twines.ui.fragment.login.LoginPhonePasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginPhonePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCode;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final PasswordEditText pwdEt;

  /**
   * Holds a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @Bindable
  protected LoginPhonePasswordFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass can watch at once, and it is
   * passed straight to ViewDataBinding.
   */
  protected FragmentLoginPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnCode, TextView btnForgetPassword, CommonButton btnLogin,
      PasswordEditText pwdEt, LayoutTitleBinding titleLayout, TextView tvPhone,
      TextView tvPhoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.pwdEt = pwdEt;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  public abstract void setClick(@Nullable LoginPhonePasswordFragment.ProxyClick Click);

  @Nullable
  public LoginPhonePasswordFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel ViewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, root and attachToRoot to inflateInternal, which inflates the layout
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentLoginPhonePasswordBinding>inflateInternal(inflater, R.layout.fragment_login_phone_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLoginPhonePasswordBinding>inflateInternal(inflater, R.layout.fragment_login_phone_password, null, false, component);
  }

  public static FragmentLoginPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLoginPhonePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id. The cast only succeeds if the view
    // came from fragment_login_phone_password.
    return (FragmentLoginPhonePasswordBinding)bind(component, view, R.layout.fragment_login_phone_password);
  }
}
