/*
 * Holds typed references to the views of the fragment_register_email layout and two bindable
 * variables, a LoginRegisterViewModel and a RegisterEmailFragment.ProxyClick. A subclass
 * implements the setters for those variables and does the binding work. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.app.widget.input.PasswordEditText;
import com.android.twines.ui.fragment.login.RegisterEmailFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, so the title's views
   * are reached through titleLayout rather than directly.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPasswordAlert;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Protected so the subclass can read it while binding; the getter returns null until
   * setViewModel has run.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  @Bindable
  protected RegisterEmailFragment.ProxyClick mClick;

  /**
   * The subclass finds the views and passes them in, and each one is stored in its final field for
   * the binding's life. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve for data listeners.
   */
  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, EditText etCode, PasswordEditText etPassword, RelativeLayout rlCode,
      LayoutTitleBinding titleLayout, TextView tvEmail, TextView tvEmailTitle,
      TextView tvPasswordAlert, VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPasswordAlert = tvPasswordAlert;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable RegisterEmailFragment.ProxyClick click);

  @Nullable
  public RegisterEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_register_email layout id is passed explicitly so the binding created is the one
    // for that layout; view is expected to be that layout's root.
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }
}
