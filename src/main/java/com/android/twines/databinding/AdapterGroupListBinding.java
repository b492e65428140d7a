/*
 * Declares the three views of the adapter_group_list row (imgHeader, rlContent and tvName) along
 * with static helpers that create or attach the binding. inflate builds a new tree from
 * R.layout.adapter_group_list, and bind wraps an existing one. The component-free overloads
 * forward DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupListBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores the views it is handed, and a subclass locates them in the inflated tree before
   * calling this.
   */
  protected AdapterGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, RelativeLayout rlContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<AdapterGroupListBinding>inflateInternal(inflater, R.layout.adapter_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupListBinding>inflateInternal(inflater, R.layout.adapter_group_list, null, false, component);
  }

  public static AdapterGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from adapter_group_list, since the cast relies on that.
    return (AdapterGroupListBinding)bind(component, view, R.layout.adapter_group_list);
  }
}
