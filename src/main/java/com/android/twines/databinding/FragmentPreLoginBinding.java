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
import com.android.twines.ui.fragment.login.PreLoginFragment;
import com.yz.fastimage.FastImageView;

/**
 * Exposes the views of fragment_pre_login and the click handler variable. The implementing class
 * supplies the binding logic.
 */
public abstract class FragmentPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final FastImageView fastImageView;

  @NonNull
  public final ConstraintLayout loginRoot;

  /**
   * Bindable, so a change is announced through notifyPropertyChanged by the implementing setter.
   */
  @Bindable
  protected PreLoginFragment.ProxyClick mClick;

  protected FragmentPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnSignUp, FastImageView fastImageView,
      ConstraintLayout loginRoot) {
    // _localFieldCount is how many observable fields the implementation registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.fastImageView = fastImageView;
    this.loginRoot = loginRoot;
  }

  @Nullable
  public PreLoginFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable PreLoginFragment.ProxyClick click);

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is not the appropriate way to inflate a view in Data Binding. Please
   * use one of the variants that does not have a ViewGroup parameter.
   * @param inflater The LayoutInflater used to inflate the view
   * @param root Whole view hierarchy
   * @param attachToRoot true if the inflated view should be attached to root
   * @param component The DataBindingComponent used to inflate the binding layout
   * @return The binding layouts inflated
   * @deprecated Use the variant without a {@link ViewGroup} parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreLoginBinding>inflateInternal(inflater, R.layout.fragment_pre_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreLoginBinding>inflateInternal(inflater, R.layout.fragment_pre_login, null, false, component);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a fragment_pre_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is not the appropriate way to bind a view in Data Binding. Please
   * use one of the variants without a component parameter of the view. For instance, use
   * {@code FragmentPreLoginBinding.bind(view)}
   * @param view The view to which to bind
   * @param component The DataBindingComponent used to bind the view
   * @return The binding associated with the view
   * @deprecated instead call the variant with no component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreLoginBinding)bind(component, view, R.layout.fragment_pre_login);
  }
}
