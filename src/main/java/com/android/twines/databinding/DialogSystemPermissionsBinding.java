/*
 * Declares the data-binding holder for the system permissions dialog: cancel and confirm buttons,
 * a close image, and content and title texts. The inflate overloads create
 * dialog_system_permissions through inflateInternal, and bind attaches to an already inflated tree
 * through the base bind. Overloads that lack a component supply DataBindingUtil's default
 * component before forwarding. Because the class is abstract, every instance is a subclass that
 * passes the five views to the protected constructor.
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

public abstract class DialogSystemPermissionsBinding extends ViewDataBinding {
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

  /**
   * Sets the five view fields; the component, root and observed-field count go to the base class.
   */
  protected DialogSystemPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm,
      FastImageView imgClose, LocalTextView tvContent, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_system_permissions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns an object that is already bound, so the fields can be used as soon
    // as this returns.
    return ViewDataBinding.<DialogSystemPermissionsBinding>inflateInternal(inflater, R.layout.dialog_system_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_system_permissions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSystemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view detached, so a dialog or container must add it.
    return ViewDataBinding.<DialogSystemPermissionsBinding>inflateInternal(inflater, R.layout.dialog_system_permissions, null, false, component);
  }

  public static DialogSystemPermissionsBinding bind(@NonNull View view) {
    // The view must be inflated from dialog_system_permissions, because that layout ID picks the
    // binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSystemPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast relies on the base bind returning this binding type for the
    // dialog_system_permissions ID.
    return (DialogSystemPermissionsBinding)bind(component, view, R.layout.dialog_system_permissions);
  }
}
