/*
 * Declares the typed holder for the fragment_login_account layout: nine final view fields for the
 * account and password inputs, login button, logo, password visibility icon, forgot-password text,
 * toolbar and two containers, plus two bindable variables. mViewModel and mClick are protected so
 * the concrete binding's setters, which are left abstract here, can store them. The getters only
 * return what was last stored. Inflation and binding go through static overloads keyed by
 * R.layout.fragment_login_account, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.android.twines.ui.fragment.login.LoginAccountFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clInfoContent;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Holds the view model last passed to setViewModel; it is null before the first call.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Holds the ProxyClick last passed to setClick; it is null before that, and getClick returns it
   * directly.
   */
  @Bindable
  protected LoginAccountFragment.ProxyClick mClick;

  /**
   * The nine views are assigned once in argument order; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ConstraintLayout clInfoContent, EditText etAccount,
      EditText etPassword, FastImageView ivLogo, FastImageView ivShowPassword,
      ConstraintLayout main, TwinesToolBar toolbar, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clInfoContent = clInfoContent;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.main = main;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Left abstract, so the implementation must assign mViewModel, which is the value getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; getClick returns mClick as the implementation left it.
   */
  public abstract void setClick(@Nullable LoginAccountFragment.ProxyClick click);

  @Nullable
  public LoginAccountFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the tree is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, null, false, component);
  }

  public static FragmentLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the base ViewDataBinding type, so the cast ties the result to this
    // layout; view should be the root of fragment_login_account.
    return (FragmentLoginAccountBinding)bind(component, view, R.layout.fragment_login_account);
  }
}
