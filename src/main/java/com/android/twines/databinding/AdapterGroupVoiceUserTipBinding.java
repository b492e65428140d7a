/*
 * Exposes the imgHeader view of the adapter_group_voice_user_tip layout along with static helpers
 * that create the binding. inflate makes a new tree from that layout, optionally under a parent,
 * and bind wraps an already inflated one. The overloads lacking a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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

public abstract class AdapterGroupVoiceUserTipBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  /**
   * Stores the header view as given and forwards _localFieldCount to ViewDataBinding.
   */
  protected AdapterGroupVoiceUserTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupVoiceUserTipBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout params, so the tip view comes back detached for the caller
    // to add.
    return ViewDataBinding.<AdapterGroupVoiceUserTipBinding>inflateInternal(inflater, R.layout.adapter_group_voice_user_tip, null, false, component);
  }

  public static AdapterGroupVoiceUserTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupVoiceUserTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on view having been inflated from adapter_group_voice_user_tip for the cast to
    // succeed.
    return (AdapterGroupVoiceUserTipBinding)bind(component, view, R.layout.adapter_group_voice_user_tip);
  }
}
