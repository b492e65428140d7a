/*
 * Declares typed references for the views of the fragment_customer layout and a bindable view
 * model, plus static factories that inflate or bind that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component pass DataBindingUtil's default
 * component. The class is abstract, so the returned object is a subclass that supplies the views
 * through the protected constructor and implements setViewModel.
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
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Views of the customer-service screen: logo, title, the account text and its copy button.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgCopy;

  @NonNull
  public final FastImageView logo;

  /**
   * The binding of an included title layout, reached as a binding rather than as one view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * A plain TextView, unlike tvTitle, which is a LocalTextView.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Returned by getViewModel. It stays null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. The five views are
   * assigned exactly as received.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, FastImageView imgCopy, FastImageView logo, LayoutTitleBinding titleLayout, TextView tvAccount, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.logo = logo;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: whether a new model triggers a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged, and the layout id pins which layout is inflated.
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_customer.
   */
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the fragment_customer layout id to this type.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
