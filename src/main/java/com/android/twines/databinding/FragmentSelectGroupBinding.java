/*
 * Gives typed access to the views of the fragment_select_group layout: two recycler views, a
 * search text view and a nested title binding. The constructor only stores these references.
 * Instances come from the inflate and bind factories, which pass R.layout.fragment_select_group to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overload that takes one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvHeader;

  /**
   * titleLayout is the binding of an included layout, not a view; its children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers with the
   * base class.
   */
  protected FragmentSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroup, RecyclerView rvHeader, LayoutTitleBinding titleLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroup = rvGroup;
    this.rvHeader = rvHeader;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot set to false, root only supplies layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGroupBinding>inflateInternal(inflater, R.layout.fragment_select_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and false, so the view is neither attached nor
   * given parent layout params.
   */
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGroupBinding>inflateInternal(inflater, R.layout.fragment_select_group, null, false, component);
  }

  /**
   * The view must come from fragment_select_group, because the result is cast to this type.
   */
  public static FragmentSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectGroupBinding)bind(component, view, R.layout.fragment_select_group);
  }
}
