/*
 * Holds typed references to the views of the item_chat_history_clear layout. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the overloads that take
 * one. Those pass R.layout.item_chat_history_clear to ViewDataBinding's inflateInternal or bind,
 * which return the concrete subclass. The protected constructor stores each view once.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that ViewDataBinding can return the concrete subclass for this layout; callers
 * should hold this type.
 */
public abstract class ItemChatHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView ivSelect;

  @NonNull
  public final TextView tvDataSize;

  @NonNull
  public final TextView tvNickName;

  /**
   * Two FastImageView and two TextView parameters sit in pairs, so swapping either pair would
   * compile but put views in the wrong fields; the order must match the subclass call.
   */
  protected ItemChatHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgHeader, FastImageView ivSelect, TextView tvDataSize, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivSelect = ivSelect;
    this.tvDataSize = tvDataSize;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; only the component differs from the three-argument
    // overload.
    return ViewDataBinding.<ItemChatHistoryClearBinding>inflateInternal(inflater, R.layout.item_chat_history_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root that the caller must add to a container.
    return ViewDataBinding.<ItemChatHistoryClearBinding>inflateInternal(inflater, R.layout.item_chat_history_clear, null, false, component);
  }

  public static ItemChatHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for item_chat_history_clear to this type.
    return (ItemChatHistoryClearBinding)bind(component, view, R.layout.item_chat_history_clear);
  }
}
