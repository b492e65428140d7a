/*
 * Declares the view fields of the adapter_friends row for the androidx data binding library: a
 * swipe layout with a delete frame, a selection image, an avatar, an online marker, name, nickname
 * title and sign text. Callers inflate or bind through the static methods, which hand the work to
 * ViewDataBinding together with R.layout.adapter_friends. ViewDataBinding then creates the
 * concrete subclass, which passes the located views to the protected constructor. Each overload
 * that lacks a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated sibling.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class AdapterFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The row's root view, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalTextView tvNicknameTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewOnline;

  /**
   * Stores each view as passed. No argument is checked for null, so the order of arguments must
   * match the subclass's slot casts exactly.
   */
  protected AdapterFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDelete, TwinesIdLabelView idLabelView, TwinesAvatar imgHeader,
      FastImageView imgSelect, LinearLayout llContent, LinearLayout llName, LinearLayout llSign,
      RelativeLayout rlContent, SwipeRevealLayout swipeRevealLayout, TextView tvName,
      LocalTextView tvNicknameTitle, TextView tvSign, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.llName = llName;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvName = tvName;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSign = tvSign;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; either way the returned binding
    // wraps the inflated adapter_friends view.
    return ViewDataBinding.<AdapterFriendsBinding>inflateInternal(inflater, R.layout.adapter_friends, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the form used when a caller attaches the row itself later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes produce no layout
    // params.
    return ViewDataBinding.<AdapterFriendsBinding>inflateInternal(inflater, R.layout.adapter_friends, null, false, component);
  }

  @NonNull
  public static AdapterFriendsBinding bind(@NonNull View view) {
    // For an adapter_friends view that already exists; it forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_friends, the layout id passed along.
    return (AdapterFriendsBinding)bind(component, view, R.layout.adapter_friends);
  }
}
