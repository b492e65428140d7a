/*
 * Declares the typed view holder for the fragment_bound_phone layout: eleven final references, ten
 * views plus the nested title binding, handed in once by the constructor, and two bindable
 * variables, a ProxyClick handler and a BoundAccountViewModel, that a concrete subclass pushes
 * into the views. Callers get an instance through the static inflate or bind factories, which pass
 * this layout id to ViewDataBinding, and then call setViewModel and setClick before the views show
 * live data.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.BoundPhoneFragment;
import com.android.twines.viewmodel.state.BoundAccountViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentBoundPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final LocalEditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvArea;

  @NonNull
  public final LocalTextView tvPhoneTitle;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Click handler read by the concrete binding when a click happens; stays null until setClick
   * runs, and getClick returns it unchanged.
   */
  @Bindable
  protected BoundPhoneFragment.ProxyClick mClick;

  /**
   * View model whose observable fields fill the form; nullable, so every read in the concrete
   * binding checks for null first.
   */
  @Bindable
  protected BoundAccountViewModel mViewModel;

  /**
   * Stores each reference exactly as passed; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass may register listeners on.
   */
  protected FragmentBoundPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, LocalEditText etPhone, FastImageView ivDown,
      LinearLayout llArea, RelativeLayout rlCode, RelativeLayout rlPhone,
      LayoutTitleBinding titleLayout, LocalTextView tvArea, LocalTextView tvPhoneTitle,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.llArea = llArea;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvPhoneTitle = tvPhoneTitle;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract so the concrete binding can record the handler and schedule a rebind.
   */
  public abstract void setClick(@Nullable BoundPhoneFragment.ProxyClick Click);

  @Nullable
  public BoundAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BoundAccountViewModel ViewModel);

  @Nullable
  public BoundPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_bound_phone through ViewDataBinding.inflateInternal, which returns the
   * concrete binding for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoundPhoneBinding>inflateInternal(inflater, R.layout.fragment_bound_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoundPhoneBinding>inflateInternal(inflater, R.layout.fragment_bound_phone, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the cast in the two-argument
   * form assumes the view came from fragment_bound_phone.
   */
  @NonNull
  public static FragmentBoundPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoundPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoundPhoneBinding)bind(component, view, R.layout.fragment_bound_phone);
  }
}
