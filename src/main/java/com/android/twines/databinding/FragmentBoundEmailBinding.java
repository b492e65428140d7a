/*
 * Exposes typed references to the fragment_bound_email views and holds two bindable variables, a
 * BoundEmailFragment.ProxyClick handler and a BoundAccountViewModel. The views are two
 * LocalEditText fields, a VerifyCodeButton, a CommonButton, a LocalTextView, a RelativeLayout and
 * the included title layout. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_bound_email. The
 * concrete subclass then fills the final fields and implements both setters.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.BoundEmailFragment;
import com.android.twines.viewmodel.state.BoundAccountViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentBoundEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final LocalEditText etEmail;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvEmailTitle;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * The concrete binding reads this when a click arrives rather than at bind time; while it is
   * null, clicks on the two buttons do nothing.
   */
  @Bindable
  protected BoundEmailFragment.ProxyClick mClick;

  /**
   * Source of the code and email strings and of the enable flag bound to btnLogin; while it is
   * null the edit texts get null text and the enable adapter gets false.
   */
  @Bindable
  protected BoundAccountViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each view argument is stored
   * as received, with no null check.
   */
  protected FragmentBoundEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, LocalEditText etEmail, RelativeLayout rlCode,
      LayoutTitleBinding titleLayout, LocalTextView tvEmailTitle,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmailTitle = tvEmailTitle;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setClick(@Nullable BoundEmailFragment.ProxyClick click);

  @Nullable
  public BoundEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BoundAccountViewModel viewModel);

  @Nullable
  public BoundAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with a non-null root and attachToRoot false, the root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bound_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoundEmailBinding>inflateInternal(inflater, R.layout.fragment_bound_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bound_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBoundEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoundEmailBinding>inflateInternal(inflater, R.layout.fragment_bound_email, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_bound_email, using the default component.
   */
  public static FragmentBoundEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBoundEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoundEmailBinding)bind(component, view, R.layout.fragment_bound_email);
  }
}
