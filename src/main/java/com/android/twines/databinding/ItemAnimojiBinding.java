/*
 * Holds typed references to the views of the item_animoji layout. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass R.layout.item_animoji to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass. The protected constructor stores each view once, and callers read the public
 * fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that ViewDataBinding can return the concrete subclass for item_animoji; callers
 * should hold this type.
 */
public abstract class ItemAnimojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group group;

  @NonNull
  public final FastImageView ivCancel;

  @NonNull
  public final FastImageView ivGift;

  @NonNull
  public final TextView tvCancel;

  /**
   * The two FastImageView arguments are adjacent and share a type, so swapping ivCancel and ivGift
   * would compile but put each view in the other's field.
   */
  protected ItemAnimojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Group group, FastImageView ivCancel, FastImageView ivGift,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.group = group;
    this.ivCancel = ivCancel;
    this.ivGift = ivGift;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; only the component argument differs from
    // the three-argument overload.
    return ViewDataBinding.<ItemAnimojiBinding>inflateInternal(inflater, R.layout.item_animoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root with no parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemAnimojiBinding>inflateInternal(inflater, R.layout.item_animoji, null, false, component);
  }

  public static ItemAnimojiBinding bind(@NonNull View view) {
    // Attaches to an existing item_animoji view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnimojiBinding)bind(component, view, R.layout.item_animoji);
  }
}
