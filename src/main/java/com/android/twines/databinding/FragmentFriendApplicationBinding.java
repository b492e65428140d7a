/*
 * Holds the views of the fragment_friend_application layout, which are a ConstraintLayout root, a
 * RecyclerView for the list and a TwinesToolBar. A concrete subclass fills these fields through
 * the protected constructor. The static inflate and bind methods all lead to inflateInternal or
 * bind with R.layout.fragment_friend_application, and they use the default binding component when
 * none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;

public abstract class FragmentFriendApplicationBinding extends ViewDataBinding {
  public final ConstraintLayout main;

  public final RecyclerView rvFriendApplication;

  /**
   * A custom toolbar view, held directly rather than as a nested binding.
   */
  public final TwinesToolBar toolbar;

  /**
   * _localFieldCount is the number of observables the subclass registers with the base class.
   */
  protected FragmentFriendApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout main, RecyclerView rvFriendApplication,
      TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.rvFriendApplication = rvFriendApplication;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static FragmentFriendApplicationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendApplicationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFriendApplicationBinding>inflateInternal(inflater, R.layout.fragment_friend_application, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller must attach the returned root.
   */
  public static FragmentFriendApplicationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendApplicationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFriendApplicationBinding>inflateInternal(inflater, R.layout.fragment_friend_application, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_friend_application and uses the default binding
   * component.
   */
  public static FragmentFriendApplicationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendApplicationBinding bind(View view,
      Object component) {
    return (FragmentFriendApplicationBinding)bind(component, view, R.layout.fragment_friend_application);
  }
}
