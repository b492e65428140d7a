/*
 * Data-binding base for a popup layout that holds four LocalTextView fields (title, content,
 * cancel and ok), fixed at construction. It declares no bindable variables, so it only gives typed
 * access to those views. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.layout_voice_join_popup, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import com.base.baselib.view.LocalTextView;

public abstract class LayoutVoiceJoinPopupBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvOk;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * The fields are final and set once here, from views that a subclass passes in.
   */
  protected LayoutVoiceJoinPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView tvCancel, LocalTextView tvContent, LocalTextView tvOk, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutVoiceJoinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceJoinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater attaches the layout to root itself; the binding is
    // returned either way.
    return ViewDataBinding.<LayoutVoiceJoinPopupBinding>inflateInternal(inflater, R.layout.layout_voice_join_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceJoinPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceJoinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the views are not attached and get no layout params from a container.
    return ViewDataBinding.<LayoutVoiceJoinPopupBinding>inflateInternal(inflater, R.layout.layout_voice_join_popup, null, false, component);
  }

  public static LayoutVoiceJoinPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceJoinPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id, so the view must come from
    // layout_voice_join_popup.
    return (LayoutVoiceJoinPopupBinding)bind(component, view, R.layout.layout_voice_join_popup);
  }
}
