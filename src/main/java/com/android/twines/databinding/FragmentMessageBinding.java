/*
 * Holds typed references to the message tab's three views from fragment_message, plus the
 * ProxyClick handler that its tap callbacks use. Instances come from the static inflate and bind
 * methods, which pass R.layout.fragment_message to ViewDataBinding. FragmentMessageBindingImpl
 * extends this class, fills the three fields and implements setClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

/**
 * Views of the message tab: the friend-request badge, the refresh layout and the conversation list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * A plain TextView whose text no binding expression sets, so callers update it directly.
   */
  @NonNull
  public final TextView newApplicationCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass's click dispatch reads this at tap time, so replacing it affects the next tap
   * without rebinding any view.
   */
  @Bindable
  protected MessageFragment.ProxyClick mClick;

  /**
   * Arguments map in order to the fields of the same names.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConversationLayout conversationLayout, TextView newApplicationCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.newApplicationCount = newApplicationCount;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClick(@Nullable MessageFragment.ProxyClick click);

  /**
   * Null until setClick is called.
   */
  @Nullable
  public MessageFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the tree to root and only
   * taking its layout parameters.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the parented form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_message.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
