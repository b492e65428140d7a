/*
 * Exposes seven views of the dialog_invite_group_member_apply layout as typed final fields: a
 * confirm text, close and header images, a RecyclerView, nickname and reason TextViews, and a tip
 * text. Callers get an instance from the static inflate or bind methods, which pass the layout id
 * through ViewDataBinding; the runtime chooses the concrete subclass and its constructor casts the
 * mapped views into these fields. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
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
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogInviteGroupMemberApplyBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final LocalTextView tvTip;

  protected DialogInviteGroupMemberApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnConfirm, FastImageView imgClose,
      FastImageView imgHeader, RecyclerView rvHeader, TextView tvNickname, TextView tvReason,
      LocalTextView tvTip) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.rvHeader = rvHeader;
    this.tvNickname = tvNickname;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the result is cast to this
    // abstract type.
    return ViewDataBinding.<DialogInviteGroupMemberApplyBinding>inflateInternal(inflater, R.layout.dialog_invite_group_member_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogInviteGroupMemberApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and takes no layout parameters from a container.
    return ViewDataBinding.<DialogInviteGroupMemberApplyBinding>inflateInternal(inflater, R.layout.dialog_invite_group_member_apply, null, false, component);
  }

  public static DialogInviteGroupMemberApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogInviteGroupMemberApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_invite_group_member_apply.
    return (DialogInviteGroupMemberApplyBinding)bind(component, view, R.layout.dialog_invite_group_member_apply);
  }
}
