/*
 * Gives typed access to the views of the adapter_forward row: an avatar, a selection image, name
 * and nickname texts and the root content layout. No bindable variables are declared, so callers
 * fill and toggle these views directly. The inflate overloads inflate adapter_forward and wrap it,
 * and bind wraps a view already inflated from it. The deprecated forms take an explicit binding
 * component, and the others pass the default one.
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

public abstract class AdapterForwardBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  /**
   * Holds the root of the row, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive in field order; the subclass picks each one from its slot in the bindings array.
   */
  protected AdapterForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView imgSelect, RelativeLayout rlContent, TextView tvName,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterForwardBinding>inflateInternal(inflater, R.layout.adapter_forward, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterForwardBinding>inflateInternal(inflater, R.layout.adapter_forward, null, false, component);
  }

  public static AdapterForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_forward layout for the cast to this type to hold.
    return (AdapterForwardBinding) bind(component, view, R.layout.adapter_forward);
  }
}
