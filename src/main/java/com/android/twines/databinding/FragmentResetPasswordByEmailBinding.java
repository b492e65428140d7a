/*
 * Gives typed access to the views of the reset-password-by-email layout: the email, code and
 * password inputs, the show-password image, verify-code button, alert text, toolbar and login
 * button. It also holds two bindable variables, a ResetPasswordByEmailFragment.ProxyClick handler
 * and a LoginRegisterViewModel. Their setters are abstract, so a concrete subclass decides how a
 * new value marks the binding dirty and triggers a rebind. The static inflate and bind methods
 * follow the same pattern as other bindings. They inflate or attach to
 * R.layout.fragment_reset_password_by_email and fall back to DataBindingUtil's default component
 * when none is passed.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.android.twines.ui.fragment.login.ResetPasswordByEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentResetPasswordByEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Click handler for this layout, set only through the subclass's setClick; null until then.
   */
  @Bindable
  protected ResetPasswordByEmailFragment.ProxyClick mClick;

  /**
   * View model for this layout, written only by the subclass's setViewModel.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The concrete subclass must pass the ten views in this parameter order; each is stored once and
   * never reassigned.
   */
  protected FragmentResetPasswordByEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, ConstraintLayout clInfoContent,
      EditText etCode, EditText etEmail, EditText etPassword, FastImageView ivShowPassword,
      ConstraintLayout main, TwinesToolBar toolbar, TextView tvAlert,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivShowPassword = ivShowPassword;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Implementations store the handler and schedule a rebind so bound click actions use it.
   */
  public abstract void setClick(@Nullable ResetPasswordByEmailFragment.ProxyClick click);

  @Nullable
  public ResetPasswordByEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Null is allowed; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentResetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a root, but with root null and attachToRoot false.
    return ViewDataBinding.<FragmentResetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_reset_password_by_email, null, false, component);
  }

  public static FragmentResetPasswordByEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordByEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_reset_password_by_email.
    return (FragmentResetPasswordByEmailBinding)bind(component, view, R.layout.fragment_reset_password_by_email);
  }
}
