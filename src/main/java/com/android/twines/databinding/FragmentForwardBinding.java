/*
 * Holds the views of the fragment_forward layout as public final fields, which a concrete subclass
 * fills through the protected constructor. All the static inflate and bind methods lead to
 * inflateInternal or bind with R.layout.fragment_forward, using the default binding component when
 * none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentForwardBinding extends ViewDataBinding {
  public final RecyclerView rvHeader;

  public final RecyclerView rvList;

  public final RelativeLayout selectFriend;

  /**
   * A nested binding for the included title view; the subclass passes null when that view is
   * absent.
   */
  public final LayoutTitleBinding titleLayout;

  public final TextView tvName;

  public final TextView tvSearch;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and the remaining arguments
   * become the public view fields.
   */
  protected FragmentForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHeader, RecyclerView rvList, RelativeLayout selectFriend,
      LayoutTitleBinding titleLayout, TextView tvName, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeader = rvHeader;
    this.rvList = rvList;
    this.selectFriend = selectFriend;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters and the inflated view is not
   * added to it.
   */
  public static FragmentForwardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentForwardBinding>inflateInternal(inflater, R.layout.fragment_forward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  public static FragmentForwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentForwardBinding>inflateInternal(inflater, R.layout.fragment_forward, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_forward, using the default component.
   */
  public static FragmentForwardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForwardBinding bind(View view, Object component) {
    return (FragmentForwardBinding)bind(component, view, R.layout.fragment_forward);
  }
}
