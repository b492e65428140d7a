/*
 * Holds the image view and two LocalTextView views of the home_empty_view layout as final fields
 * set once by the constructor. Instances come from the static inflate and bind methods, which hand
 * the layout id to ViewDataBinding. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class HomeEmptyViewBinding extends ViewDataBinding {

  @NonNull
  public final FastImageView ivHomeEmpty;

  /**
   * tvNoRecommend and tvToImproveInfo are typed as the library's LocalTextView, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final LocalTextView tvNoRecommend;

  @NonNull
  public final LocalTextView tvToImproveInfo;

  /**
   * The base constructor receives _localFieldCount unchanged, and the three views are stored in
   * the order of the parameter list.
   */
  protected HomeEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivHomeEmpty, LocalTextView tvNoRecommend, LocalTextView tvToImproveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeEmpty = ivHomeEmpty;
    this.tvNoRecommend = tvNoRecommend;
    this.tvToImproveInfo = tvToImproveInfo;
  }

  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; a non-null root with false still lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEmptyViewBinding>inflateInternal(inflater, R.layout.home_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the root unattached, with no container layout params.
    return ViewDataBinding.<HomeEmptyViewBinding>inflateInternal(inflater, R.layout.home_empty_view, null, false, component);
  }

  @NonNull
  public static HomeEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast then narrows it to
    // this type.
    return (HomeEmptyViewBinding)bind(component, view, R.layout.home_empty_view);
  }
}
