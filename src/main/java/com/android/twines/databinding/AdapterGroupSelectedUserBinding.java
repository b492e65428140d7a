/*
 * Exposes the single imgHeader view of the adapter_group_selected_user layout and static helpers
 * that produce the binding. inflate builds a new tree from that layout, either under a given
 * parent or detached, while bind wraps a tree already inflated from it. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with the layout id.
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

public abstract class AdapterGroupSelectedUserBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  /**
   * Keeps the header view a subclass found in the tree and hands _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected AdapterGroupSelectedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupSelectedUserBinding>inflateInternal(inflater, R.layout.adapter_group_selected_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached, leaving the caller to
    // place it.
    return ViewDataBinding.<AdapterGroupSelectedUserBinding>inflateInternal(inflater, R.layout.adapter_group_selected_user, null, false, component);
  }

  public static AdapterGroupSelectedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupSelectedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterGroupSelectedUserBinding)bind(component, view, R.layout.adapter_group_selected_user);
  }
}
