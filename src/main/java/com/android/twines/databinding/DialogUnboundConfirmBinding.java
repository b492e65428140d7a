/*
 * Holds typed references to the five views of the dialog_unbound_confirm layout: two TextView
 * buttons, a FastImageView and two LocalTextView fields. It also provides inflate and bind entry
 * points. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * the component overloads, which hand R.layout.dialog_unbound_confirm to ViewDataBinding. A
 * subclass constructor sets every field once.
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
import com.yz.fastimage.FastImageView;

public abstract class DialogUnboundConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * The parameter order fixes which found view lands in which field, so a subclass must pass the
   * views in this sequence.
   */
  protected DialogUnboundConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, FastImageView imgClose, LocalTextView tvContent,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is inflated against root for its layout params but is
    // not added to it.
    return ViewDataBinding.<DialogUnboundConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbound_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnboundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root has no layout params from a container.
    return ViewDataBinding.<DialogUnboundConfirmBinding>inflateInternal(inflater, R.layout.dialog_unbound_confirm, null, false, component);
  }

  public static DialogUnboundConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnboundConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id; the cast assumes that layout maps to
    // this class.
    return (DialogUnboundConfirmBinding)bind(component, view, R.layout.dialog_unbound_confirm);
  }
}
