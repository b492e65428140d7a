/*
 * Gives typed access to the views of the fragment_select_friend layout, and creates instances
 * either by inflating that layout or by binding a view tree that already exists. The constructor
 * only stores the views it is handed. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding and fills in those views. Each overload
 * without a component argument looks up the default component from DataBindingUtil and forwards to
 * the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentSelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  /**
   * emptyLayout, errorLayout and titleLayout hold nested bindings for included layouts rather than
   * plain views, so their child views are reached through those bindings.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final FastImageView next;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RelativeLayout selectFriend;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass passes
   * the number it registers with updateRegistration.
   */
  protected FragmentSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LayoutEmptyBinding emptyLayout, LayoutErrorBinding errorLayout,
      RelativeLayout flBg, FastImageView next, RelativeLayout rlIndexBar, RecyclerView rvFriends,
      RecyclerView rvHeader, RelativeLayout selectFriend, LayoutTitleBinding titleLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.flBg = flBg;
    this.next = next;
    this.rlIndexBar = rlIndexBar;
    this.rvFriends = rvFriends;
    this.rvHeader = rvHeader;
    this.selectFriend = selectFriend;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it passes a null root and false, so no parent layout params are
   * applied and the view is not attached.
   */
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, null, false, component);
  }

  /**
   * Use on a view tree already inflated from fragment_select_friend; the result is cast to this
   * type, so the view must come from that layout.
   */
  public static FragmentSelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectFriendBinding)bind(component, view, R.layout.fragment_select_friend);
  }
}
