/*
 * Declares the data-binding contract for an older title layout: three views fixed at construction
 * (two image views and the root RelativeLayout) and three bindable String properties for the left
 * icon, title and right icon. The setters are abstract and implemented in
 * LayoutTitleOldBindingImpl, which stores the values in the protected fields that the getters read
 * back and then refreshes the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_title_old, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class LayoutTitleOldBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgLeft;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Written by the setters in LayoutTitleOldBindingImpl; the getter returns the last value set,
   * which may be null.
   */
  @Bindable
  protected String mLeftIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightIcon;

  /**
   * _localFieldCount is the number of observable objects the binding tracks;
   * LayoutTitleOldBindingImpl passes 0.
   */
  protected LayoutTitleOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgLeft, FastImageView imgRight, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.titleLayout = titleLayout;
  }

  public abstract void setLeftIcon(@Nullable String leftIcon);

  @Nullable
  public String getLeftIcon() {
    return mLeftIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightIcon(@Nullable String rightIcon);

  @Nullable
  public String getRightIcon() {
    return mRightIcon;
  }

  @NonNull
  public static LayoutTitleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id, cast
    // to this type.
    return ViewDataBinding.<LayoutTitleOldBinding>inflateInternal(inflater, R.layout.layout_title_old, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleOldBinding>inflateInternal(inflater, R.layout.layout_title_old, null, false, component);
  }

  public static LayoutTitleOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the view must have been inflated from
    // layout_title_old.
    return (LayoutTitleOldBinding)bind(component, view, R.layout.layout_title_old);
  }
}
