/*
 * Data-binding class for the account_security_fragment layout. It exposes the layout's views as
 * final fields and holds the bound AccountSecurityViewModel and the activity's ProxyClick handler.
 * Static factories either inflate the layout or bind an existing view. A concrete subclass
 * implements setViewModel and setClick, and the getters here return whatever those setters stored.
 * Each inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which does the actual work.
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
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.activity.AccountSecurityActivity;
import com.android.twines.viewmodel.state.AccountSecurityViewModel;

public abstract class AccountSecurityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 cancelAccount;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewEmail;

  @NonNull
  public final BaseView2 viewFacebook;

  @NonNull
  public final BaseView2 viewGoogle;

  @NonNull
  public final BaseView2 viewPassword;

  @NonNull
  public final BaseView2 viewPhoneNumber;

  /**
   * Starts as null and is filled through the abstract setViewModel, so getViewModel returns null
   * until a view model has been set.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * Click handler object from the activity, set through setClick and likewise null until then.
   */
  @Bindable
  protected AccountSecurityActivity.ProxyClick mClick;

  /**
   * The subclass passes in views already found in the inflated root. titleLayout is a nested
   * binding of type LayoutTitleBinding rather than a plain view.
   */
  protected AccountSecurityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 cancelAccount, LayoutTitleBinding titleLayout, BaseView2 viewEmail,
      BaseView2 viewFacebook, BaseView2 viewGoogle, BaseView2 viewPassword,
      BaseView2 viewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccount = cancelAccount;
    this.titleLayout = titleLayout;
    this.viewEmail = viewEmail;
    this.viewFacebook = viewFacebook;
    this.viewGoogle = viewGoogle;
    this.viewPassword = viewPassword;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable AccountSecurityActivity.ProxyClick click);

  @Nullable
  public AccountSecurityActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed layout id, so this binding only fits the account_security_fragment
    // layout.
    return ViewDataBinding.<AccountSecurityFragmentBinding>inflateInternal(inflater, R.layout.account_security_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AccountSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<AccountSecurityFragmentBinding>inflateInternal(inflater, R.layout.account_security_fragment, null, false, component);
  }

  public static AccountSecurityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountSecurityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an account_security_fragment layout, so the binding
    // made for that layout id is of this class.
    return (AccountSecurityFragmentBinding)bind(component, view, R.layout.account_security_fragment);
  }
}
