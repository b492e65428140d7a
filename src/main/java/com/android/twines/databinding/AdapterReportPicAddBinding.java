/*
 * Wraps the adapter_report_pic_add layout in a data-binding object that exposes one FastImageView,
 * imgAdd. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the ones that call ViewDataBinding.inflateInternal with
 * R.layout.adapter_report_pic_add. The bind overloads attach the same type to a view already
 * inflated from that layout.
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
import com.yz.fastimage.FastImageView;

public abstract class AdapterReportPicAddBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgAdd;

  /**
   * A concrete subclass passes in imgAdd after finding it in the layout, and _localFieldCount sets
   * how many observable fields the base class watches.
   */
  protected AdapterReportPicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
  }

  @NonNull
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view stays out of
    // the hierarchy.
    return ViewDataBinding.<AdapterReportPicAddBinding>inflateInternal(inflater, R.layout.adapter_report_pic_add, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout size attributes are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<AdapterReportPicAddBinding>inflateInternal(inflater, R.layout.adapter_report_pic_add, null, false, component);
  }

  public static AdapterReportPicAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportPicAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast down to this type.
    return (AdapterReportPicAddBinding)bind(component, view, R.layout.adapter_report_pic_add);
  }
}
