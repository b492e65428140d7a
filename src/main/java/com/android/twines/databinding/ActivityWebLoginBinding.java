/*
 * Gives typed access to the views of the activity_web_login layout and holds the two variables its
 * expressions read: a ProxyClick handler and a MyQRCodeViewModel. A caller gets an instance by
 * inflating the layout through the static inflate overloads, or by wrapping a view already
 * inflated from it with bind. Both paths go through ViewDataBinding, which builds the concrete
 * subclass for this layout id. The subclass supplies setClick and setViewModel and writes the
 * protected fields that the getters here return.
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
import com.android.twines.ui.activity.WebLoginActivity;
import com.android.twines.viewmodel.state.MyQRCodeViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnConfirmLoginWeb;

  /**
   * Binding of an included title layout rather than a plain view, so the title's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final FastImageView webLoginLogo;

  @NonNull
  public final LocalTextView webLoginText;

  /**
   * Written by the subclass's setClick and null until then, in which case getClick returns null.
   */
  @Bindable
  protected WebLoginActivity.ProxyClick mClick;

  @Bindable
  protected MyQRCodeViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected ActivityWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnConfirmLoginWeb, LayoutTitleBinding titleLayout, FastImageView webLoginLogo,
      LocalTextView webLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmLoginWeb = btnConfirmLoginWeb;
    this.titleLayout = titleLayout;
    this.webLoginLogo = webLoginLogo;
    this.webLoginText = webLoginText;
  }

  public abstract void setClick(@Nullable WebLoginActivity.ProxyClick click);

  @Nullable
  public WebLoginActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

  @Nullable
  public MyQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, null, false, component);
  }

  public static ActivityWebLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must be the root of an activity_web_login
    // layout for the cast to hold.
    return (ActivityWebLoginBinding) bind(component, view, R.layout.activity_web_login);
  }
}
