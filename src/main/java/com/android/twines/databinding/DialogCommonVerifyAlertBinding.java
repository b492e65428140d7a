/*
 * Binds the dialog_common_verify_alert layout. It has the same button, title and divider fields as
 * a common alert, plus a ScrollView around the body text. Every inflate overload ends in
 * inflateInternal, and every bind overload ends in the inherited bind, using
 * R.layout.dialog_common_verify_alert. The component-free forms use
 * DataBindingUtil.getDefaultComponent(). The runtime builds a concrete subclass that resolves the
 * seven views and passes them to the protected constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogCommonVerifyAlertBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * scrollContent and tvContent are separate fields, so the scroll container and its text can be
   * handled independently.
   */
  protected DialogCommonVerifyAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnCancel, LocalTextView btnConfirm,
      ScrollView scrollContent, TextView tvContent, LocalTextView tvTitle, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DialogCommonVerifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonVerifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the matching binding. A true attachToRoot adds
    // the view to root.
    return ViewDataBinding.<DialogCommonVerifyAlertBinding>inflateInternal(inflater, R.layout.dialog_common_verify_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonVerifyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonVerifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent and no attachment.
    return ViewDataBinding.<DialogCommonVerifyAlertBinding>inflateInternal(inflater, R.layout.dialog_common_verify_alert, null, false, component);
  }

  public static DialogCommonVerifyAlertBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonVerifyAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this class. The view
    // must originate from dialog_common_verify_alert.
    return (DialogCommonVerifyAlertBinding)bind(component, view, R.layout.dialog_common_verify_alert);
  }
}
