/*
 * Holds the views of the fragment_forward_search_user layout: the root LinearLayout, a
 * RecyclerView and a nested search-title binding. Every inflate and bind method leads to
 * inflateInternal or bind with R.layout.fragment_forward_search_user, using the default binding
 * component when none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentForwardSearchUserBinding extends ViewDataBinding {
  public final LinearLayout main;

  public final RecyclerView recyclerView;

  /**
   * A child binding for the included title layout, not a plain view.
   */
  public final LayoutSearchTitleBinding searchTitle;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers.
   */
  protected FragmentForwardSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, RecyclerView recyclerView,
      LayoutSearchTitleBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchTitle = searchTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static FragmentForwardSearchUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardSearchUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentForwardSearchUserBinding>inflateInternal(inflater, R.layout.fragment_forward_search_user, root, attachToRoot, component);
  }

  public static FragmentForwardSearchUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardSearchUserBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentForwardSearchUserBinding>inflateInternal(inflater, R.layout.fragment_forward_search_user, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_forward_search_user, using the default component.
   */
  public static FragmentForwardSearchUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardSearchUserBinding bind(View view,
      Object component) {
    return (FragmentForwardSearchUserBinding)bind(component, view, R.layout.fragment_forward_search_user);
  }
}
