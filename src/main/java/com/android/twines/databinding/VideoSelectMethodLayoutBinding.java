/*
 * Holds typed references to the recycler view, cancel text and divider of the
 * video_select_method_layout layout and creates bindings for it through the data-binding library.
 * Each inflate overload ends in inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.video_select_method_layout. The library builds the
 * concrete subclass registered for that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(); the overloads that take an explicit component are
 * deprecated.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;

public abstract class VideoSelectMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vvDivider;

  /**
   * The subclass resolves all three views before this runs. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected VideoSelectMethodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalRecyclerView recyclerView, TextView tvCancel, View vvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.vvDivider = vvDivider;
  }

  @NonNull
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params to the inflated view. attachToRoot alone decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the result is cast to this abstract type.
    return ViewDataBinding.<VideoSelectMethodLayoutBinding>inflateInternal(inflater, R.layout.video_select_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSelectMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<VideoSelectMethodLayoutBinding>inflateInternal(inflater, R.layout.video_select_method_layout, null, false, component);
  }

  public static VideoSelectMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSelectMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated video_select_method_layout so the library can map
    // it to this binding.
    return (VideoSelectMethodLayoutBinding)bind(component, view, R.layout.video_select_method_layout);
  }
}
