/*
 * Holds the nine views of layout_item2 and creates bindings for that layout. The views are a
 * ConstraintLayout, two RelativeLayouts, two FastImageViews, three TextViews and a plain View
 * named line. The static inflate overloads route through ViewDataBinding.inflateInternal and the
 * bind overloads through the base bind helper, all keyed to R.layout.layout_item2. The shorter
 * overloads fill in DataBindingUtil's default component. A subclass supplies the resolved views
 * through the protected constructor, which only stores them.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class LayoutItem2Binding extends ViewDataBinding {
  /**
   * In LayoutItem2BindingImpl this is bindings[0], the root of the inflated tree rather than a
   * child found by id.
   */
  public final ConstraintLayout clRoot;

  public final View line;

  public final FastImageView rightIcon;

  public final FastImageView rightImage;

  public final RelativeLayout rlRight;

  public final RelativeLayout rlRightIcon;

  public final TextView tvLeft;

  public final TextView tvRight;

  public final TextView tvRight2;

  /**
   * The argument order here must match the order the subclass uses to cast its bindings array, or
   * fields receive views of the wrong type.
   */
  protected LayoutItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View line, FastImageView rightIcon, FastImageView rightImage,
      RelativeLayout rlRight, RelativeLayout rlRightIcon, TextView tvLeft, TextView tvRight,
      TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightImage = rightImage;
    this.rlRight = rlRight;
    this.rlRightIcon = rlRightIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
  }

  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose between adding the view to root now or only
    // borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItem2Binding>inflateInternal(inflater, R.layout.layout_item2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches the view; the caller must add the returned root to a parent itself.
    return ViewDataBinding.<LayoutItem2Binding>inflateInternal(inflater, R.layout.layout_item2, null, false, component);
  }

  public static LayoutItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding by layout id means a view from another layout cannot be turned into this type.
    return (LayoutItem2Binding)bind(component, view, R.layout.layout_item2);
  }
}
