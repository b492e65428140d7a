/*
 * Exposes the country list and the nested title binding of the update_country layout, together
 * with static factories that inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component on to ViewDataBinding, which builds the binding for
 * R.layout.fragment_update_country. There is no variable slot, so callers fill the list themselves
 * through rvCountry.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentUpdateCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Both references are final and set once from the views found by the subclass.
   */
  protected FragmentUpdateCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCountry, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentUpdateCountryBinding>inflateInternal(inflater, R.layout.fragment_update_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root still has to be attached by the caller.
    return ViewDataBinding.<FragmentUpdateCountryBinding>inflateInternal(inflater, R.layout.fragment_update_country, null, false, component);
  }

  public static FragmentUpdateCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the result is cast to this type.
    return (FragmentUpdateCountryBinding)bind(component, view, R.layout.fragment_update_country);
  }
}
