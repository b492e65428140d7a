/*
 * Gives typed access to four views of the dialog_login_another_alert layout: a confirm text, a
 * content text, a title and a plain View field named viewLine1. Instances come from the static
 * factories: inflate builds the layout and bind wraps an existing view. Both pass the layout id
 * through ViewDataBinding, and the protected constructor stores the located views. The overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take it as Object.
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

public abstract class DialogLoginAnotherAlertBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so just the base View API is available on it.
   */
  @NonNull
  public final View viewLine1;

  protected DialogLoginAnotherAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnConfirm, LocalTextView tvContent, TextView tvTitle,
      View viewLine1) {
    // The base class is set up with the component, root and count of observed local fields before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached, while a non-null root still provides its layout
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
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that is created, and the result is cast to this type.
    return ViewDataBinding.<DialogLoginAnotherAlertBinding>inflateInternal(inflater, R.layout.dialog_login_another_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogLoginAnotherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<DialogLoginAnotherAlertBinding>inflateInternal(inflater, R.layout.dialog_login_another_alert, null, false, component);
  }

  public static DialogLoginAnotherAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogLoginAnotherAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_login_another_alert.
    return (DialogLoginAnotherAlertBinding)bind(component, view, R.layout.dialog_login_another_alert);
  }
}
