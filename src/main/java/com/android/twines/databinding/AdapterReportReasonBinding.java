/*
 * Wraps the adapter_report_reason layout in a data-binding object that exposes the
 * ConstraintLayout clBg and the TextView tvReason. The inflate overloads that take no component
 * add DataBindingUtil.getDefaultComponent() and forward to versions that call
 * ViewDataBinding.inflateInternal with R.layout.adapter_report_reason. The bind overloads return
 * the same type for a view that has already been inflated from that layout.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class AdapterReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvReason;

  /**
   * A concrete subclass passes clBg and tvReason in that order, and _localFieldCount gives the
   * base class its number of observable fields.
   */
  protected AdapterReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvReason = tvReason;
  }

  @NonNull
  public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the row stays
    // detached.
    return ViewDataBinding.<AdapterReportReasonBinding>inflateInternal(inflater, R.layout.adapter_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back with no parent, which suits callers that add it to a container
    // themselves.
    return ViewDataBinding.<AdapterReportReasonBinding>inflateInternal(inflater, R.layout.adapter_report_reason, null, false, component);
  }

  public static AdapterReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result for this layout id to this binding type.
    return (AdapterReportReasonBinding)bind(component, view, R.layout.adapter_report_reason);
  }
}
