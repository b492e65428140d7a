/*
 * Wraps the adapter_group_voice_user_waiting layout in a data-binding object that exposes one
 * view, the FastImageView imgHeader. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so a caller gets the same binding type whether it inflates a new row or
 * attaches to an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterpart.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupVoiceUserWaitingBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  /**
   * A concrete subclass supplies the already-found view, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected AdapterGroupVoiceUserWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view, but the
    // view is not added to it.
    return ViewDataBinding.<AdapterGroupVoiceUserWaitingBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached row with no parent layout parameters
    // applied.
    return ViewDataBinding.<AdapterGroupVoiceUserWaitingBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_waiting, null, false, component);
  }

  public static AdapterGroupVoiceUserWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupVoiceUserWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which the cast narrows
    // to this type.
    return (AdapterGroupVoiceUserWaitingBinding)bind(component, view, R.layout.adapter_group_voice_user_waiting);
  }
}
