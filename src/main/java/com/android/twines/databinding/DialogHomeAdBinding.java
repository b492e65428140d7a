/*
 * Exposes the views of the dialog_home_ad layout as typed final fields: a Banner with its
 * RectangleIndicator, a close image and two ConstraintLayouts, one of them named root. Objects
 * come only from the static inflate and bind factories, which pass the dialog_home_ad layout id to
 * ViewDataBinding; DialogHomeAdBindingImpl builds the concrete object. The non-deprecated
 * factories supply DataBindingUtil's default component before delegating.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.yz.fastimage.FastImageView;

public abstract class DialogHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * DialogHomeAdBindingImpl fills this from bindings[0], the layout's top-level view, so it is the
   * same view the binding treats as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  protected DialogHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FastImageView btnClose, ConstraintLayout cl1, RectangleIndicator indicator,
      ConstraintLayout root) {
    // The base class is set up first; the view fields are assigned after it, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnClose = btnClose;
    this.cl1 = cl1;
    this.indicator = indicator;
    this.root = root;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false still lets a non-null root supply layout parameters without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the runtime creates, and the generic call casts the
    // result to DialogHomeAdBinding.
    return ViewDataBinding.<DialogHomeAdBinding>inflateInternal(inflater, R.layout.dialog_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and takes no layout parameters from a container.
    return ViewDataBinding.<DialogHomeAdBinding>inflateInternal(inflater, R.layout.dialog_home_ad, null, false, component);
  }

  public static DialogHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_home_ad.
    return (DialogHomeAdBinding)bind(component, view, R.layout.dialog_home_ad);
  }
}
