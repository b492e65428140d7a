/*
 * Declares the typed holder for the fragment_invit_group_member layout, exposing a
 * SmartRefreshLayout, a RecyclerView and titleLayout, which is a LayoutTitleBinding for a nested
 * layout rather than a plain view. The constructor stores the three values once. The static
 * inflate and bind overloads pass R.layout.fragment_invit_group_member to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInvitGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Views inside the nested title layout are reached through the fields of this
   * LayoutTitleBinding, not through this class.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  protected FragmentInvitGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as the platform LayoutInflater does.
    return ViewDataBinding.<FragmentInvitGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_invit_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the caller places the returned root.
    return ViewDataBinding.<FragmentInvitGroupMemberBinding>inflateInternal(inflater, R.layout.fragment_invit_group_member, null, false, component);
  }

  public static FragmentInvitGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns the base ViewDataBinding type.
    return (FragmentInvitGroupMemberBinding)bind(component, view, R.layout.fragment_invit_group_member);
  }
}
