/*
 * Declares the abstract binding for the reset-password-by-phone layout, exposing its views as
 * non-null public fields. It also holds the two bindable variables, a
 * ResetPasswordByPhoneFragment.ProxyClick and a LoginRegisterViewModel, behind getters and
 * abstract setters left to a subclass. The static inflate and bind factories all end in
 * ViewDataBinding calls keyed by R.layout.fragment_reset_password_by_phone, and the two-argument
 * overloads pass DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.ResetPasswordByPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentResetPasswordByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Written by the subclass's setClick and read back by getClick.
   */
  @Bindable
  protected ResetPasswordByPhoneFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The subclass passes each view from its mapped bindings array, in this parameter order.
   */
  protected FragmentResetPasswordByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, ConstraintLayout clInfoContent,
      ConstraintLayout clPhone, EditText etCode, EditText etPassword, EditText etPhone,
      FastImageView ivDown, FastImageView ivShowPassword, LinearLayout llArea, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvAlert, TextView tvArea, VerifyCodeButton verifyCodeButton) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.ivShowPassword = ivShowPassword;
    this.llArea = llArea;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvArea = tvArea;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and request a rebind when the handler
   * changes.
   */
  public abstract void setClick(@Nullable ResetPasswordByPhoneFragment.ProxyClick click);

  @Nullable
  public ResetPasswordByPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated standalone and left
    // unattached.
    return ViewDataBinding.<FragmentResetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_phone, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated by looking it up under this layout id, rather than
    // inflating a new tree.
    return (FragmentResetPasswordByPhoneBinding)bind(component, view, R.layout.fragment_reset_password_by_phone);
  }
}
