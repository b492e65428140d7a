/*
 * Gives access to four views of the layout_network_error layout and creates bindings for it. The
 * views are a RelativeLayout root, a FastImageView and two LocalTextViews, one of them named
 * btnRefresh. Inflate calls go through ViewDataBinding.inflateInternal and bind calls through the
 * base bind helper, both tied to R.layout.layout_network_error. The component-less overloads use
 * DataBindingUtil's default component. The protected constructor only stores the views a subclass
 * resolved.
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

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
  public final LocalTextView btnRefresh;

  public final FastImageView imgNoData;

  /**
   * LayoutNetworkErrorBindingImpl passes bindings[0] here, which is the root of the inflated
   * layout.
   */
  public final RelativeLayout noSearchResult;

  public final LocalTextView tvNoDate;

  /**
   * The subclass must pass the views in this exact order, because each one is cast to the
   * parameter's type at that position.
   */
  protected LayoutNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnRefresh, FastImageView imgNoData, RelativeLayout noSearchResult,
      LocalTextView tvNoDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.imgNoData = imgNoData;
    this.noSearchResult = noSearchResult;
    this.tvNoDate = tvNoDate;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used to build layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached; the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_network_error, null, false, component);
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_network_error, because the lookup is keyed to that layout id.
    return (LayoutNetworkErrorBinding)bind(component, view, R.layout.layout_network_error);
  }
}
