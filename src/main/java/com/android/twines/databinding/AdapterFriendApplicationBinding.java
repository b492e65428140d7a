/*
 * Declares the view fields of the adapter_friend_application row for the androidx data binding
 * library: a swipe layout holding two button frames, an avatar, name, source, time and label
 * views. The class is abstract. Its static inflate and bind methods go through ViewDataBinding,
 * which builds the concrete subclass for the layout id and hands the found views to the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with
 * R.layout.adapter_friend_application.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;

public abstract class AdapterFriendApplicationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAgree;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ConstraintLayout llTime;

  /**
   * Root of the row; the subclass fills it from slot 0 of its bindings array, the slot reserved
   * for the root view.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final LocalTextView tvAgreed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSpot;

  /**
   * Each view argument is stored exactly as given. _localFieldCount tells ViewDataBinding how many
   * observable fields this binding tracks, and the subclass shown passes zero.
   */
  protected AdapterFriendApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnAgree, FrameLayout btnDelete,
      TwinesIdLabelView idLabelView, TwinesAvatar imgHeader, ConstraintLayout layoutContent,
      RelativeLayout llName, ConstraintLayout llTime, SwipeRevealLayout swipeRevealLayout,
      LocalTextView tvAgreed, TextView tvName, TextView tvSource, TextView tvTime, View viewSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDelete = btnDelete;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.layoutContent = layoutContent;
    this.llName = llName;
    this.llTime = llTime;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvAgreed = tvAgreed;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.viewSpot = viewSpot;
  }

  @NonNull
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the resulting view.
    return ViewDataBinding.<AdapterFriendApplicationBinding>inflateInternal(inflater, R.layout.adapter_friend_application, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater turns no layout_ attributes on the row's root into layout
    // params; callers that need them should use the overload that takes a ViewGroup.
    return ViewDataBinding.<AdapterFriendApplicationBinding>inflateInternal(inflater, R.layout.adapter_friend_application, null, false, component);
  }

  @NonNull
  public static AdapterFriendApplicationBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads, for a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast relies on
    // that layout id being adapter_friend_application.
    return (AdapterFriendApplicationBinding)bind(component, view, R.layout.adapter_friend_application);
  }
}
