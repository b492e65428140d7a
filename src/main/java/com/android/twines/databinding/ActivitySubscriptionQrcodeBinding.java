/*
 * Declares the typed view holder for the subscription QR code layout: five views and an included
 * title layout held as final fields, plus two bindable variables, a view model and a click proxy.
 * The static inflate and bind methods hand the layout resource to ViewDataBinding, which builds
 * the concrete subclass. The overloads that take no component fill in DataBindingUtil's default
 * one. Subclasses must implement the two setters, while the getters here just return the stored
 * fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.SubscriptionQRCodeActivity;
import com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel;
import com.yz.fastimage.FastImageView;

public abstract class ActivitySubscriptionQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyInfo;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgMyQrCode;

  /**
   * Nullable because the included title view may be absent from the inflated tree, and then no
   * nested binding is made.
   */
  @Nullable
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Protected so the subclass's setters can write it; getViewModel reads it back.
   */
  @Bindable
  protected SubscriptionQrcodeViewModel mViewModel;

  @Bindable
  protected SubscriptionQRCodeActivity.ProxyClick mClick;

  protected ActivitySubscriptionQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyInfo, FastImageView imgHeader,
      FastImageView imgMyQrCode, LayoutTitleBinding titleLayout, TextView tvExpirationTime,
      TextView tvNickName) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyInfo = clMyInfo;
    this.imgHeader = imgHeader;
    this.imgMyQrCode = imgMyQrCode;
    this.titleLayout = titleLayout;
    this.tvExpirationTime = tvExpirationTime;
    this.tvNickName = tvNickName;
  }

  public abstract void setViewModel(@Nullable SubscriptionQrcodeViewModel viewModel);

  @Nullable
  public SubscriptionQrcodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable SubscriptionQRCodeActivity.ProxyClick click);

  @Nullable
  public SubscriptionQRCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_subscription_qrcode and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySubscriptionQrcodeBinding>inflateInternal(inflater, R.layout.activity_subscription_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySubscriptionQrcodeBinding>inflateInternal(inflater, R.layout.activity_subscription_qrcode, null, false, component);
  }

  public static ActivitySubscriptionQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (ActivitySubscriptionQrcodeBinding)bind(component, view, R.layout.activity_subscription_qrcode);
  }
}
