/*
 * Exposes three views of the dialog_message_revoke_alert layout as typed final fields: a confirm
 * TextView, a content text and a title. Instances come from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding; the concrete binding it creates calls the protected
 * constructor with the located views. The variants without a component supply DataBindingUtil's
 * default component and forward to the deprecated variants.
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

public abstract class DialogMessageRevokeAlertBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView here, while the other two fields use LocalTextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  protected DialogMessageRevokeAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, LocalTextView tvContent, LocalTextView tvTitle) {
    // The base class is set up with the component, root and observed-field count before the three
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view detached, while a non-null root still supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding is created, and the result is cast to this type.
    return ViewDataBinding.<DialogMessageRevokeAlertBinding>inflateInternal(inflater, R.layout.dialog_message_revoke_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMessageRevokeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<DialogMessageRevokeAlertBinding>inflateInternal(inflater, R.layout.dialog_message_revoke_alert, null, false, component);
  }

  public static DialogMessageRevokeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogMessageRevokeAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_message_revoke_alert.
    return (DialogMessageRevokeAlertBinding)bind(component, view, R.layout.dialog_message_revoke_alert);
  }
}
