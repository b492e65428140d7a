/*
 * Declares the data-binding holder for the picture source dialog: three LocalTextView buttons for
 * cancel, gallery and photograph, and two divider views. Static inflate overloads build
 * dialog_select_picture through inflateInternal, and bind wraps an existing tree through the base
 * bind. Overloads without a component pass DataBindingUtil's default component and delegate to the
 * ones that take it. The abstract type is completed by a subclass that hands in the views through
 * the protected constructor.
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

public abstract class DialogSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnGallery;

  @NonNull
  public final LocalTextView btnPhotograph;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Only stores the given views; the base constructor records the component, root and
   * observed-field count.
   */
  protected DialogSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnGallery, LocalTextView btnPhotograph, View line1,
      View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnPhotograph = btnPhotograph;
    this.line1 = line1;
    this.line2 = line2;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixed here means callers cannot point this factory at another layout.
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // false for attachToRoot means the caller must add the returned root to a container before it
    // is shown.
    return ViewDataBinding.<DialogSelectPictureBinding>inflateInternal(inflater, R.layout.dialog_select_picture, null, false, component);
  }

  public static DialogSelectPictureBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_select_picture tree; the default component is added
    // before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a DialogSelectPictureBinding for the
    // dialog_select_picture ID.
    return (DialogSelectPictureBinding)bind(component, view, R.layout.dialog_select_picture);
  }
}
