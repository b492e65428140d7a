/*
 * Gives typed access to the fragment_set_password layout and holds the SetPasswordViewModel that
 * its bindings read. The base class only stores the title binding, the tips text and the view
 * model reference. The concrete subclass sets mViewModel through setViewModel and pushes values
 * into the views. The inflate and bind factories pass R.layout.fragment_set_password to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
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
import com.android.twines.viewmodel.state.SetPasswordViewModel;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @Bindable
  protected SetPasswordViewModel mViewModel;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvPasswordTips;

  /**
   * titleLayout is the nested binding of an included layout. tvPasswordTips is a plain view whose
   * text the subclass sets.
   */
  protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding titleLayout, TextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvPasswordTips = tvPasswordTips;
  }

  /**
   * Implementations store the view model and schedule a rebind; the views change only when that
   * rebind runs.
   */
  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the view has no parent.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  /**
   * The view must come from fragment_set_password, because the result is cast to this type.
   */
  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
