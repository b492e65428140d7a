/*
 * Declares the typed view holder for the email-and-code login screen. It exposes the seven views
 * of layout fragment_login_email_code as final fields and keeps two bindable variables: a click
 * proxy and a LoginRegisterViewModel. Callers get an instance through inflate or bind, which hand
 * that layout id to ViewDataBinding. They then call setViewModel and setClick so a concrete
 * subclass can push values into the views and route clicks. The getters return whatever was last
 * stored, null included.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.android.twines.ui.fragment.login.LoginEmailCodeFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

/**
 * Abstract because the setter logic is left to a subclass; every view field is assigned once in
 * the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLoginEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  @Bindable
  protected LoginEmailCodeFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Only stores the views it is handed, in argument order; _localFieldCount tells the base class
   * how many observable fields a subclass will watch.
   */
  protected FragmentLoginEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ConstraintLayout clInfoContent, EditText etCode, EditText etEmail,
      ConstraintLayout main, TwinesToolBar toolbar, VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.main = main;
    this.toolbar = toolbar;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract, so the subclass decides how a new proxy is stored and when views are refreshed.
   */
  public abstract void setClick(@Nullable LoginEmailCodeFragment.ProxyClick click);

  @Nullable
  public LoginEmailCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_email_code through the given inflater and returns
    // the binding created for that layout.
    return ViewDataBinding.<FragmentLoginEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_login_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentLoginEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_login_email_code, null, false, component);
  }

  @NonNull
  public static FragmentLoginEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it must be the root inflated from
    // fragment_login_email_code, or the cast and view lookup will not match.
    return (FragmentLoginEmailCodeBinding)bind(component, view, R.layout.fragment_login_email_code);
  }
}
