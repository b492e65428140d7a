/*
 * Gives typed access to the five views of the dialog_merge_email_confirm layout: cancel and
 * confirm texts, a close image, a content text and a title. Callers create it with a static
 * inflate method or attach it to an existing view with bind. Each route hands the layout id to
 * ViewDataBinding, which picks the concrete binding and fills the final fields through the
 * protected constructor. The overloads that take no component use DataBindingUtil's default
 * component and delegate to the deprecated overloads that accept it as Object.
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
import com.yz.fastimage.FastImageView;

public abstract class DialogMergeEmailConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  protected DialogMergeEmailConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm,
      FastImageView imgClose, LocalTextView tvContent, LocalTextView tvTitle) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root gives the new view its layout parameters but does
    // not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this abstract type.
    return ViewDataBinding.<DialogMergeEmailConfirmBinding>inflateInternal(inflater, R.layout.dialog_merge_email_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMergeEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogMergeEmailConfirmBinding>inflateInternal(inflater, R.layout.dialog_merge_email_confirm, null, false, component);
  }

  public static DialogMergeEmailConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogMergeEmailConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_merge_email_confirm.
    return (DialogMergeEmailConfirmBinding)bind(component, view, R.layout.dialog_merge_email_confirm);
  }
}
