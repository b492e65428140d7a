/*
 * Gives typed access to the adapter_subscription_user layout: the creator icon, button image,
 * header image, header container and name text are public final fields. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass R.layout.adapter_subscription_user to
 * ViewDataBinding's inflateInternal or bind, which decide which binding object to build. The class
 * is abstract, so the actual binding work sits in a subclass that reaches these fields through the
 * protected constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSubscriptionUserBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView iconCreator;

  @NonNull
  public final FastImageView imgBtn;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  protected AdapterSubscriptionUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView iconCreator, FastImageView imgBtn,
      FastImageView imgHeader, RelativeLayout rlHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCreator = iconCreator;
    this.imgBtn = imgBtn;
    this.imgHeader = imgHeader;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and it is attached there only when attachToRoot is true.
    // The binding comes back already connected to its views.
    return ViewDataBinding.<AdapterSubscriptionUserBinding>inflateInternal(inflater, R.layout.adapter_subscription_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays detached.
    return ViewDataBinding.<AdapterSubscriptionUserBinding>inflateInternal(inflater, R.layout.adapter_subscription_user, null, false, component);
  }

  @NonNull
  public static AdapterSubscriptionUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubscriptionUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by the layout id, so a view from another layout does not
    // produce this type.
    return (AdapterSubscriptionUserBinding)bind(component, view, R.layout.adapter_subscription_user);
  }
}
