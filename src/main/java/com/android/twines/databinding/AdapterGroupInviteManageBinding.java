/*
 * Declares the view fields of the adapter_group_invite_manage row and the static entry points that
 * produce them. inflate creates a fresh view tree from that layout, while bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which hand the layout id to ViewDataBinding. A subclass fixes the fields at
 * construction by passing in views it has already found in the tree, so callers use them directly
 * instead of looking views up by id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupInviteManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final FastImageView imgAgreed;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LocalTextView tvAgreed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewSpot;

  /**
   * Each view is stored as given, and _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it watches for this layout.
   */
  protected AdapterGroupInviteManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnDelete, FastImageView imgAgreed, FastImageView imgHeader,
      ConstraintLayout layoutContent, RelativeLayout llName, ConstraintLayout llTime,
      SwipeRevealLayout swipeRevealLayout, LocalTextView tvAgreed, TextView tvName, TextView tvRemark,
      TextView tvTime, TextView tvUser, View viewSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imgAgreed = imgAgreed;
    this.imgHeader = imgHeader;
    this.layoutContent = layoutContent;
    this.llName = llName;
    this.llTime = llTime;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvAgreed = tvAgreed;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.viewSpot = viewSpot;
  }

  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still sizes the new view through its layout params but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupInviteManageBinding>inflateInternal(inflater, R.layout.adapter_group_invite_manage, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the inflated view detached and without parent layout
    // params.
    return ViewDataBinding.<AdapterGroupInviteManageBinding>inflateInternal(inflater, R.layout.adapter_group_invite_manage, null, false, component);
  }

  public static AdapterGroupInviteManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupInviteManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout, and the result is the binding ViewDataBinding
    // builds for it.
    return (AdapterGroupInviteManageBinding)bind(component, view, R.layout.adapter_group_invite_manage);
  }
}
