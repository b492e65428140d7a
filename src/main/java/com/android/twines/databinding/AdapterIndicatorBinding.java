/*
 * Wraps the adapter_indicator layout in a data-binding object that exposes one plain View named
 * cursor. The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to versions that call ViewDataBinding.inflateInternal with R.layout.adapter_indicator.
 * The bind overloads attach to a view that has already been inflated from that layout in the same
 * way.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class AdapterIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View cursor;

  /**
   * The cursor view is handed in by a concrete subclass, and _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected AdapterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cursor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursor = cursor;
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false only lends layout parameters, and the returned
    // binding's root is then not yet in the hierarchy.
    return ViewDataBinding.<AdapterIndicatorBinding>inflateInternal(inflater, R.layout.adapter_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root size attributes take no effect until the
    // caller adds the view to a container.
    return ViewDataBinding.<AdapterIndicatorBinding>inflateInternal(inflater, R.layout.adapter_indicator, null, false, component);
  }

  public static AdapterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general binding that the base method returns for
    // R.layout.adapter_indicator into this type.
    return (AdapterIndicatorBinding)bind(component, view, R.layout.adapter_indicator);
  }
}
