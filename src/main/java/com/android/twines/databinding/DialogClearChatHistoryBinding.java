/*
 * Binds the dialog_clear_chat_history layout, exposing only a cancel button, a confirm button and
 * a divider view. The inflate and bind overloads forward to the ViewDataBinding helpers with
 * R.layout.dialog_clear_chat_history, and the short forms fill in the default component. A
 * concrete subclass that the runtime creates passes the resolved views into the protected
 * constructor.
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

public abstract class DialogClearChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final View line2;

  /**
   * Holds just three views. Other views in the layout, if there are any, are not reachable through
   * this class.
   */
  protected DialogClearChatHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.line2 = line2;
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free form, which substitutes DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, a non-null root still supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<DialogClearChatHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller is responsible for placing getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root view detached.
    return ViewDataBinding.<DialogClearChatHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_history, null, false, component);
  }

  public static DialogClearChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of the inherited bind. This holds only for views from
    // dialog_clear_chat_history.
    return (DialogClearChatHistoryBinding)bind(component, view, R.layout.dialog_clear_chat_history);
  }
}
