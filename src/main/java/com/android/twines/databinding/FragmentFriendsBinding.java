/*
 * Typed holder for the fragment_friends layout, which contains a title bar, a search field, empty
 * and error states, two RecyclerViews and an index bar. It stores a FriendViewModel and a
 * FriendFragment.ProxyClick, leaving their setters to the implementation, and keeps the getters as
 * plain field reads. The same inflate and bind entry points as the other layouts all resolve
 * R.layout.fragment_friends, passing the default binding component when none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.friend.FriendFragment;
import com.android.twines.viewmodel.state.FriendViewModel;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LocalTextView editText;

  /**
   * Binding of the included empty-state layout; the implementation builds it from the included
   * view, and it is null if that view is absent.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * Binding of the included error layout, held as a nested binding whose rebinds and lifecycle
   * follow this one.
   */
  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * Binding of the included title layout, built from its view in the same way as the empty layout.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Stored view model; it is null until setViewModel is called and is returned as-is by
   * getViewModel.
   */
  @Bindable
  protected FriendViewModel mViewModel;

  /**
   * Stored click handler; it is null until setClick is called.
   */
  @Bindable
  protected FriendFragment.ProxyClick mClick;

  /**
   * All views and included bindings are resolved by the implementation before this constructor
   * runs; here they are only assigned.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LocalTextView editText, LayoutEmptyBinding emptyLayout,
      LayoutErrorBinding errorLayout, LinearLayout llEditText, RelativeLayout main,
      RelativeLayout rlIndexBar, RecyclerView rlList, RecyclerView rvFriends,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.llEditText = llEditText;
    this.main = main;
    this.rlIndexBar = rlIndexBar;
    this.rlList = rlList;
    this.rvFriends = rvFriends;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the implementing class decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FriendFragment.ProxyClick click);

  @Nullable
  public FriendFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_friends; the parent supplies layout parameters, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_friends.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
