/*
 * Declares the data-binding holder for the reset QR code confirmation dialog: a cancel TextView
 * plus three LocalTextViews for the confirm button, content and title. Every factory ends in one
 * of two ViewDataBinding helpers. inflateInternal builds from dialog_reset_qr_code_confirm, and
 * the base bind attaches a binding to an existing tree. Overloads without a component pass
 * DataBindingUtil's default component. The class is abstract, so the objects returned are
 * subclasses that fill the fields through the protected constructor.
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

public abstract class DialogResetQrCodeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * The subclass passes the view references; _localFieldCount is passed on to the base class
   * unchanged and sets how many observed fields it tracks.
   */
  protected DialogResetQrCodeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, LocalTextView btnConfirm, LocalTextView tvContent,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot go through unchanged to the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_reset_qr_code_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the result already has its view fields set when it
    // is returned.
    return ViewDataBinding.<DialogResetQrCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_qr_code_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: it takes the component overload below, which passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_reset_qr_code_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogResetQrCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view gets no parent layout params and is left for the caller
    // to add.
    return ViewDataBinding.<DialogResetQrCodeConfirmBinding>inflateInternal(inflater, R.layout.dialog_reset_qr_code_confirm, null, false, component);
  }

  public static DialogResetQrCodeConfirmBinding bind(@NonNull View view) {
    // Intended for a view already inflated from dialog_reset_qr_code_confirm, since that layout ID
    // selects the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogResetQrCodeConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds only when the base bind creates this binding type for the given layout
    // ID.
    return (DialogResetQrCodeConfirmBinding)bind(component, view, R.layout.dialog_reset_qr_code_confirm);
  }
}
