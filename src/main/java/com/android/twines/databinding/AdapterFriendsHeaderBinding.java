/*
 * Declares the view fields of the adapter_friends_header layout for the androidx data binding
 * library: two icon-and-label rows, an unread count view and a further label. Its static inflate
 * and bind methods pass R.layout.adapter_friends_header to ViewDataBinding, which builds the
 * concrete subclass from the found views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike the row bindings, the root view has no field here;
 * the subclass holds it privately.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterFriendsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgGroup;

  @NonNull
  public final FastImageView imgRequest;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlRequest;

  @NonNull
  public final LocalTextView tvGroup;

  /**
   * Unread counter view taken from the tencent tuicore component package, typed here so callers
   * can use its own methods.
   */
  @NonNull
  public final UnreadCountTextView tvMessageCount;

  @NonNull
  public final LocalTextView tvMyFriends;

  @NonNull
  public final LocalTextView tvRequest;

  /**
   * Eight views are stored as given. The root is not among them, so getRoot from ViewDataBinding
   * is the only public handle on it.
   */
  protected AdapterFriendsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgGroup, FastImageView imgRequest,
      RelativeLayout rlGroup, RelativeLayout rlRequest, LocalTextView tvGroup,
      UnreadCountTextView tvMessageCount, LocalTextView tvMyFriends, LocalTextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroup = imgGroup;
    this.imgRequest = imgRequest;
    this.rlGroup = rlGroup;
    this.rlRequest = rlRequest;
    this.tvGroup = tvGroup;
    this.tvMessageCount = tvMessageCount;
    this.tvMyFriends = tvMyFriends;
    this.tvRequest = tvRequest;
  }

  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true, returning the binding for
    // the inflated view.
    return ViewDataBinding.<AdapterFriendsHeaderBinding>inflateInternal(inflater, R.layout.adapter_friends_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFriendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the layout's root gets no layout params from a parent.
    return ViewDataBinding.<AdapterFriendsHeaderBinding>inflateInternal(inflater, R.layout.adapter_friends_header, null, false, component);
  }

  @NonNull
  public static AdapterFriendsHeaderBinding bind(@NonNull View view) {
    // Binds an existing adapter_friends_header view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFriendsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_friends_header.
    return (AdapterFriendsHeaderBinding)bind(component, view, R.layout.adapter_friends_header);
  }
}
