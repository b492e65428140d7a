/*
 * Holds typed references for forward_fragment: a LocalTextView, a ForwardSelectLayout, a
 * RecyclerView and the RelativeLayout forwardSelectListLayout, along with static inflate and bind
 * entry points. Calls that omit a component receive DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those give R.layout.forward_fragment to ViewDataBinding,
 * which creates the concrete binding. Each field is set once, by the constructor a subclass calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ForwardSelectLayout;

public abstract class ForwardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnMsgOk;

  @NonNull
  public final ForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final RecyclerView forwardSelectList;

  @NonNull
  public final RelativeLayout forwardSelectListLayout;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding, and the views must be
   * passed in the declared order.
   */
  protected ForwardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnMsgOk, ForwardSelectLayout forwardConversationLayout,
      RecyclerView forwardSelectList, RelativeLayout forwardSelectListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ForwardFragmentBinding>inflateInternal(inflater, R.layout.forward_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the result is detached and has no container layout params.
    return ViewDataBinding.<ForwardFragmentBinding>inflateInternal(inflater, R.layout.forward_fragment, null, false, component);
  }

  public static ForwardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the forward_fragment binding from this view; the cast relies on that
    // layout mapping to this class.
    return (ForwardFragmentBinding)bind(component, view, R.layout.forward_fragment);
  }
}
