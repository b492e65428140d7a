/*
 * Gives typed access to the views of the adapter_blacklist row: a SwipeRevealLayout container, a
 * delete area, an avatar, a name text and a content area. No bindable variables are declared, so
 * the row is filled and wired through these public fields. Instances come from the inflate
 * overloads, which inflate adapter_blacklist and wrap the result, or from bind on a view already
 * inflated from that layout. The non-deprecated forms pass the default binding component.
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
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.yz.fastimage.FastImageView;

public abstract class AdapterBlacklistBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the views found in the inflated hierarchy in this parameter order.
   */
  protected AdapterBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDelete, FastImageView imgHeader, RelativeLayout rlContent,
      SwipeRevealLayout swipeRevealLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgHeader = imgHeader;
    this.rlContent = rlContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_blacklist and returns its binding; the cast to
    // this type relies on that layout id.
    return ViewDataBinding.<AdapterBlacklistBinding>inflateInternal(inflater, R.layout.adapter_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBlacklistBinding>inflateInternal(inflater, R.layout.adapter_blacklist, null, false, component);
  }

  public static AdapterBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_blacklist layout for the cast to this type to hold.
    return (AdapterBlacklistBinding) bind(component, view, R.layout.adapter_blacklist);
  }
}
