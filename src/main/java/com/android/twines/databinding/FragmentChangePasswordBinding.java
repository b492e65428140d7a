/*
 * Declares the typed view references and two bindable variables, a click proxy and a view model,
 * for the fragment_change_password layout. It also provides static factories that inflate or bind
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil's default component. Because the class is abstract, the object returned is a
 * subclass that fills these fields through the protected constructor and implements both setters.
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
import com.android.twines.ui.fragment.me.ChangePasswordFragment;
import com.android.twines.viewmodel.state.ChangePasswordViewModel;
import com.base.baselib.view.LocalTextView;

/**
 * Views of the change-password screen; its inputs are bound through the view model.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included title layout, not a plain view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvForgetPassword;

  @NonNull
  public final LocalTextView tvPasswordTips;

  /**
   * getClick only returns what a setClick implementation stores in this field.
   */
  @Bindable
  protected ChangePasswordFragment.ProxyClick mClick;

  /**
   * This field backs getViewModel. It stays null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch. The
   * three views are stored exactly as received.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding titleLayout, LocalTextView tvForgetPassword, LocalTextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordTips = tvPasswordTips;
  }

  /**
   * Abstract: a subclass decides how a new click proxy is stored and whether the views are
   * rebound.
   */
  public abstract void setClick(@Nullable ChangePasswordFragment.ProxyClick click);

  @Nullable
  public ChangePasswordFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract, like setClick. Changing the view model depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched, and the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mirror the one-argument overload above.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view is expected to come from the fragment_change_password layout.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the fragment_change_password layout id.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
