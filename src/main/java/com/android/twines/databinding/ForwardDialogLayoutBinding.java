/*
 * Holds typed references to the three LocalButton views of forward_dialog_layout (cancelAction,
 * forwardMerge and forwardOneByOne) and offers static inflate and bind helpers. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the component
 * overloads, which pass R.layout.forward_dialog_layout to ViewDataBinding. A concrete subclass
 * calls the constructor with the views it has found.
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
import com.base.baselib.view.LocalButton;

public abstract class ForwardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LocalButton cancelAction;

  @NonNull
  public final LocalButton forwardMerge;

  @NonNull
  public final LocalButton forwardOneByOne;

  /**
   * The buttons arrive in parameter order, and each is stored once in its final field.
   */
  protected ForwardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalButton cancelAction, LocalButton forwardMerge, LocalButton forwardOneByOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.forwardMerge = forwardMerge;
    this.forwardOneByOne = forwardOneByOne;
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<ForwardDialogLayoutBinding>inflateInternal(inflater, R.layout.forward_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent.
    return ViewDataBinding.<ForwardDialogLayoutBinding>inflateInternal(inflater, R.layout.forward_dialog_layout, null, false, component);
  }

  public static ForwardDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while forward_dialog_layout resolves to a binding of this class.
    return (ForwardDialogLayoutBinding)bind(component, view, R.layout.forward_dialog_layout);
  }
}
