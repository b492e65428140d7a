/*
 * Provides typed access to the chat_delete_layout views: a VerticalRecyclerView list, a cancel
 * text, a title text and a divider view. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads with one. Those hand R.layout.chat_delete_layout to
 * ViewDataBinding's inflateInternal or bind. A subclass, reached through the protected
 * constructor, fills the four fields and does any binding.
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
import com.base.baselib.view.LocalTextView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public abstract class ChatDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  /**
   * The four view arguments are stored unchanged as the public fields. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ChatDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView recyclerView, LocalTextView tvCancel, TextView tvTitle, View vvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @NonNull
  public static ChatDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_delete_layout under root, attaches it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ChatDeleteLayoutBinding>inflateInternal(inflater, R.layout.chat_delete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so layout parameters that depend
    // on a parent are not applied.
    return ViewDataBinding.<ChatDeleteLayoutBinding>inflateInternal(inflater, R.layout.chat_delete_layout, null, false, component);
  }

  @NonNull
  public static ChatDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from chat_delete_layout, because the base bind
    // selects the binding by that id.
    return (ChatDeleteLayoutBinding)bind(component, view, R.layout.chat_delete_layout);
  }
}
