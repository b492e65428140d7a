/*
 * Declares the public binding for the fragment_refund_detail layout. It holds the layout's views
 * as final fields, including the nested title binding, and two bindable variables: a
 * RefundDetailFragment.ProxyClick and a RefundDetailViewModel. Subclasses supply the setters and
 * the binding logic. The static inflate and bind methods create an instance from the layout
 * resource or from an already inflated view, using the default binding component unless one is
 * passed.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.RefundDetailFragment;
import com.android.twines.viewmodel.state.RefundDetailViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LocalTextView refundNotifyContentTitle;

  @NonNull
  public final LocalTextView refundNotifyDeductedDiamondTitle;

  @NonNull
  public final LocalTextView refundNotifyLeftDiamondTitle;

  @NonNull
  public final LocalTextView refundNotifyRefundAmountTitle;

  /**
   * Binding of the included title layout, built by the subclass from that layout's root view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LocalTextView tvEmail;

  @NonNull
  public final LocalTextView tvRefundNotifyContent;

  @NonNull
  public final LocalTextView tvRefundNotifyDeductedDiamond;

  @NonNull
  public final LocalTextView tvRefundNotifyLeftDiamond;

  @NonNull
  public final LocalTextView tvRefundNotifyRefundAmount;

  /**
   * Returned by getClick; the subclass setter writes it and decides whether views must be rebound.
   */
  @Bindable
  protected RefundDetailFragment.ProxyClick mClick;

  /**
   * Returned by getViewModel; written only through the subclass's setViewModel.
   */
  @Bindable
  protected RefundDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, LocalTextView refundNotifyContentTitle,
      LocalTextView refundNotifyDeductedDiamondTitle, LocalTextView refundNotifyLeftDiamondTitle,
      LocalTextView refundNotifyRefundAmountTitle, LayoutTitleBinding titleLayout, TextView tvContent,
      LocalTextView tvEmail, LocalTextView tvRefundNotifyContent,
      LocalTextView tvRefundNotifyDeductedDiamond, LocalTextView tvRefundNotifyLeftDiamond,
      LocalTextView tvRefundNotifyRefundAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.refundNotifyContentTitle = refundNotifyContentTitle;
    this.refundNotifyDeductedDiamondTitle = refundNotifyDeductedDiamondTitle;
    this.refundNotifyLeftDiamondTitle = refundNotifyLeftDiamondTitle;
    this.refundNotifyRefundAmountTitle = refundNotifyRefundAmountTitle;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvRefundNotifyContent = tvRefundNotifyContent;
    this.tvRefundNotifyDeductedDiamond = tvRefundNotifyDeductedDiamond;
    this.tvRefundNotifyLeftDiamond = tvRefundNotifyLeftDiamond;
    this.tvRefundNotifyRefundAmount = tvRefundNotifyRefundAmount;
  }

  /**
   * Implemented by the generated subclass, which stores the handler and decides whether a rebind
   * follows.
   */
  public abstract void setClick(@Nullable RefundDetailFragment.ProxyClick click);

  @Nullable
  public RefundDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the generated subclass; whether setting it triggers a rebind depends on that
   * subclass.
   */
  public abstract void setViewModel(@Nullable RefundDetailViewModel viewModel);

  @Nullable
  public RefundDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new view is added to root,
    // following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the public overloads and this one go through inflateInternal with the
    // fragment_refund_detail layout id.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, null, false, component);
  }

  public static FragmentRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_refund_detail view and casts the result to this type.
    return (FragmentRefundDetailBinding)bind(component, view, R.layout.fragment_refund_detail);
  }
}
