/*
 * Holds typed references to the arrow, progress and title views of the srl_my_classics_footer
 * layout and creates bindings for it through the data-binding library. Each inflate overload ends
 * in inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.srl_my_classics_footer. The library builds the concrete subclass registered for that
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent(); the
 * overloads that take an explicit component are deprecated.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class SrlMyClassicsFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  /**
   * The subclass resolves the three views before this runs. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected SrlMyClassicsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView srlClassicsArrow, ImageView srlClassicsProgress, TextView srlClassicsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params to the footer. attachToRoot alone decides whether the
    // footer is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and the result is cast to this abstract type.
    return ViewDataBinding.<SrlMyClassicsFooterBinding>inflateInternal(inflater, R.layout.srl_my_classics_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SrlMyClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no parent layout params.
    return ViewDataBinding.<SrlMyClassicsFooterBinding>inflateInternal(inflater, R.layout.srl_my_classics_footer, null, false, component);
  }

  public static SrlMyClassicsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrlMyClassicsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated srl_my_classics_footer for the library to map it to
    // this binding.
    return (SrlMyClassicsFooterBinding)bind(component, view, R.layout.srl_my_classics_footer);
  }
}
