/*
 * Declares the data-binding base for R.layout.layout_error, exposing its four views with IDs as
 * final fields assigned once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both
 * keyed by that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Views of the error placeholder: image, message and retry text.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView errorText;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final FastImageView loadingErrorimg;

  @NonNull
  public final LocalTextView tvNoDate;

  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LocalTextView errorText, LinearLayout llError, FastImageView loadingErrorimg, LocalTextView tvNoDate) {
    // Subclasses must pass the views in this parameter order, because the constructor only stores
    // what it is given.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.tvNoDate = tvNoDate;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds; the generic type only fixes the
    // return type.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
