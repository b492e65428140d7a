/*
 * Wraps the adapter_country row layout, whose only exposed view is a BaseView2. No bindable
 * variables are declared, so the row is filled through viewCountry. inflate and bind build the
 * binding from a fresh inflation or from an existing view of that layout. The non-deprecated forms
 * use the default binding component.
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
import com.android.twines.app.widget.groupedControls.BaseView2;

public abstract class AdapterCountryBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 viewCountry;

  /**
   * The subclass passes the single view after finding it in the inflated hierarchy.
   */
  protected AdapterCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 viewCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCountry = viewCountry;
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryBinding>inflateInternal(inflater, R.layout.adapter_country, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<AdapterCountryBinding>inflateInternal(inflater, R.layout.adapter_country, null, false, component);
  }

  public static AdapterCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_country layout for the cast to this type to hold.
    return (AdapterCountryBinding) bind(component, view, R.layout.adapter_country);
  }
}
