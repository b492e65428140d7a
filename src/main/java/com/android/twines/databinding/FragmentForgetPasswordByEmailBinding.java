/*
 * Declares the view fields and bindable variables for the email reset layout, plus the static
 * entry points that create a binding for it. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads inflate
 * fragment_forget_password_by_email through inflateInternal, while bind wraps a view of that
 * layout that is already inflated. The view model and click setters are abstract, so the concrete
 * binding chooses which change bits to set and when to rebind; the getters only return the
 * protected fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentForgetPasswordByEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etEmail;

  /**
   * Binding object for the included title layout rather than a view; the concrete class builds it
   * from the include's root view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Handler whose methods the concrete binding calls when its buttons are clicked.
   */
  @Bindable
  protected ForgetPasswordByEmailFragment.ProxyClick mClick;

  /**
   * Receives views already found in the layout. _localFieldCount is the number of observables the
   * subclass will watch, which is 2 in the email implementation.
   */
  protected FragmentForgetPasswordByEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnLogin, EditText etEmail,
      LayoutTitleBinding titleLayout, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ForgetPasswordByEmailFragment.ProxyClick click);

  @Nullable
  public ForgetPasswordByEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByEmailBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_email, null, false, component);
  }

  /**
   * Builds a binding over an existing view of this layout, using the default component.
   */
  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPasswordByEmailBinding)bind(component, view, R.layout.fragment_forget_password_by_email);
  }
}
