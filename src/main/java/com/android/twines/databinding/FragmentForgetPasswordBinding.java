/*
 * Abstract data binding base for the forgot-password screen. It exposes the layout's buttons,
 * image, toolbar and a ConstraintLayout as public final fields. The click proxy and login/register
 * view model are held as bindable fields for a generated subclass that implements the setters.
 * Each static inflate and bind overload ends in ViewDataBinding with this layout's resource ID.
 * The overloads without a component take DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  /**
   * Typed as the project's own CommonButton, while btnPhone below is a plain AppCompatButton.
   */
  @NonNull
  public final CommonButton btnEmail;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final FastImageView fastImageView6;

  /**
   * A ConstraintLayout with its own ID in the layout, exposed so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * Bindable so the subclass setter can notify observers when the proxy is replaced.
   */
  @Bindable
  protected ForgetPasswordFragment.ProxyClick mClick;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the generated subclass may
   * register; the view arguments arrive already looked up from the inflated tree.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnEmail, AppCompatButton btnPhone,
      FastImageView fastImageView6, ConstraintLayout main, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnPhone = btnPhone;
    this.fastImageView6 = fastImageView6;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract; the generated subclass stores the value and schedules a rebind.
   */
  public abstract void setClick(@Nullable ForgetPasswordFragment.ProxyClick click);

  @Nullable
  public ForgetPasswordFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, for the shared login/register view model.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with the global default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding built for that layout, cast to
    // this type.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while fragment_forget_password maps to a subclass of this type.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
