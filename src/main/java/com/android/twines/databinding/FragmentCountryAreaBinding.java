/*
 * Typed handle for the fragment_country_area layout. It holds the layout's RecyclerView, the
 * binding of the included title layout, and a LoginRegisterViewModel slot. The static inflate and
 * bind overloads build an instance from a LayoutInflater or from an existing view. The overloads
 * without a component argument forward to the deprecated ones using DataBindingUtil's default
 * component, and those hand the layout id to ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentCountryAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title layout rather than a plain view, so that layout's
   * own child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  protected FragmentCountryAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryAreaBinding>inflateInternal(inflater, R.layout.fragment_country_area, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryAreaBinding>inflateInternal(inflater, R.layout.fragment_country_area, null, false, component);
  }

  public static FragmentCountryAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets ViewDataBinding build the matching binding class for a view
   * inflated from fragment_country_area.
   */
  @Deprecated
  public static FragmentCountryAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountryAreaBinding)bind(component, view, R.layout.fragment_country_area);
  }
}
