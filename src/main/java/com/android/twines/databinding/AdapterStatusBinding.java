/*
 * Declares the holder for the adapter_status layout, with its choice image, status image, status
 * text and border view as final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads hand the layout id
 * R.layout.adapter_status to ViewDataBinding, which creates the binding. The class is abstract, so
 * the per-view binding logic comes from a subclass through the protected constructor.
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

public abstract class AdapterStatusBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgChoice;

  @NonNull
  public final FastImageView imgStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBorder;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The four
   * views are stored exactly as passed.
   */
  protected AdapterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgChoice, FastImageView imgStatus, TextView tvStatus, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoice = imgChoice;
    this.imgStatus = imgStatus;
    this.tvStatus = tvStatus;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_status with root as parent, and attaches the view only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterStatusBinding>inflateInternal(inflater, R.layout.adapter_status, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent. The caller must add it
    // to a hierarchy.
    return ViewDataBinding.<AdapterStatusBinding>inflateInternal(inflater, R.layout.adapter_status, null, false, component);
  }

  @NonNull
  public static AdapterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from adapter_status, because the base bind picks the
    // binding class by that layout id.
    return (AdapterStatusBinding)bind(component, view, R.layout.adapter_status);
  }
}
