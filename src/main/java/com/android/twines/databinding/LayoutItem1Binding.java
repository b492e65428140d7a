/*
 * Exposes four views of the layout_item1 layout as public fields: a plain View named line, a
 * FastImageView and two TextViews. It also offers static factories that either inflate that layout
 * or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind helper, both keyed
 * to R.layout.layout_item1. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class LayoutItem1Binding extends ViewDataBinding {
  public final View line;

  public final FastImageView rightIcon;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * The view references arrive already resolved from the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected LayoutItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, FastImageView rightIcon, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rightIcon = rightIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItem1Binding>inflateInternal(inflater, R.layout.layout_item1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutItem1Binding>inflateInternal(inflater, R.layout.layout_item1, null, false, component);
  }

  public static LayoutItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to layout_item1, so the view passed in must have been inflated from that
    // layout for the cast to hold.
    return (LayoutItem1Binding)bind(component, view, R.layout.layout_item1);
  }
}
