/*
 * Wraps the adapter_select_friends layout in a data-binding object that exposes nine views: two
 * FastImageViews, two LinearLayouts, a RelativeLayout, two TextViews, a LocalTextView and a plain
 * footer View. AdapterSelectFriendsBindingImpl is the concrete subclass; it finds these views by
 * id and passes them to the constructor here. Callers reach it through the inflate and bind
 * overloads. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the ones that go through ViewDataBinding with R.layout.adapter_select_friends.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSelectFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalTextView tvNicknameTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewFooter;

  /**
   * The nine views must be passed in this exact parameter order; AdapterSelectFriendsBindingImpl
   * passes binding slots 3, 2, 4, 6, 1, 5, 7, 8 and 9 in that sequence. For example, imgHeader
   * comes from slot 3 and rlContent from slot 1.
   */
  protected AdapterSelectFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView imgSelect, LinearLayout llName, LinearLayout llSign,
      RelativeLayout rlContent, TextView tvName, LocalTextView tvNicknameTitle, TextView tvSign,
      View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.llName = llName;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSign = tvSign;
    this.viewFooter = viewFooter;
  }

  @NonNull
  public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller stays responsible
    // for adding the row.
    return ViewDataBinding.<AdapterSelectFriendsBinding>inflateInternal(inflater, R.layout.adapter_select_friends, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so its layout size attributes are not applied until it
    // is placed in a container.
    return ViewDataBinding.<AdapterSelectFriendsBinding>inflateInternal(inflater, R.layout.adapter_select_friends, null, false, component);
  }

  public static AdapterSelectFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding for R.layout.adapter_select_friends, which the cast
    // narrows to this type.
    return (AdapterSelectFriendsBinding)bind(component, view, R.layout.adapter_select_friends);
  }
}
