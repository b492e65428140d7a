/*
 * Wraps the adapter_select_group layout in a data-binding object that exposes four views: the
 * FastImageViews imgHeader and imgSelect, the RelativeLayout rlContent and the LocalTextView
 * tvName. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those either inflate R.layout.adapter_select_group through
 * ViewDataBinding.inflateInternal or attach to an existing view of that layout through
 * ViewDataBinding.bind. Either route yields this type, so adapters can create a new row or reuse
 * one the same way.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LocalTextView tvName;

  /**
   * A concrete subclass supplies the views in the order imgHeader, imgSelect, rlContent, tvName,
   * and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected AdapterSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView imgSelect, RelativeLayout rlContent,
      LocalTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the row is left for the
    // caller to add.
    return ViewDataBinding.<AdapterSelectGroupBinding>inflateInternal(inflater, R.layout.adapter_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root's layout size attributes wait
    // until the row joins a container.
    return ViewDataBinding.<AdapterSelectGroupBinding>inflateInternal(inflater, R.layout.adapter_select_group, null, false, component);
  }

  public static AdapterSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's binding for R.layout.adapter_select_group to this type.
    return (AdapterSelectGroupBinding)bind(component, view, R.layout.adapter_select_group);
  }
}
