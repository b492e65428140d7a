/*
 * Gives typed access to the three views of the adapter_group_voice_user layout (a plain ImageView
 * named imgGif and two FastImageViews) plus static helpers that create the binding. inflate
 * produces a new tree from that layout, and bind wraps one that already exists. Each
 * component-free overload forwards DataBindingUtil's default component to the deprecated overload
 * that calls ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupVoiceUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgStatus;

  /**
   * Stores the three views a subclass located and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected AdapterGroupVoiceUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGif, FastImageView imgHeader, FastImageView imgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
    this.imgHeader = imgHeader;
    this.imgStatus = imgStatus;
  }

  @NonNull
  public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_group_voice_user, adds it to root only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<AdapterGroupVoiceUserBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupVoiceUserBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user, null, false, component);
  }

  public static AdapterGroupVoiceUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupVoiceUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to have come from adapter_group_voice_user, as the cast requires.
    return (AdapterGroupVoiceUserBinding)bind(component, view, R.layout.adapter_group_voice_user);
  }
}
