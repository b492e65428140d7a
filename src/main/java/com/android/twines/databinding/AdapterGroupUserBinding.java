/*
 * Holds the views of the adapter_group_user layout (three FastImageViews, a RelativeLayout and a
 * TextView) and static helpers that create the binding. inflate builds a fresh view tree from that
 * layout, while bind wraps one that already exists. Calls without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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

public abstract class AdapterGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView iconCreator;

  @NonNull
  public final FastImageView imgBtn;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns every view as given, so the fields are only as valid as what the subclass found in the
   * tree.
   */
  protected AdapterGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView iconCreator, FastImageView imgBtn, FastImageView imgHeader,
      RelativeLayout rlHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCreator = iconCreator;
    this.imgBtn = imgBtn;
    this.imgHeader = imgHeader;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view stays outside it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupUserBinding>inflateInternal(inflater, R.layout.adapter_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupUserBinding>inflateInternal(inflater, R.layout.adapter_group_user, null, false, component);
  }

  public static AdapterGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from adapter_group_user.
    return (AdapterGroupUserBinding)bind(component, view, R.layout.adapter_group_user);
  }
}
