/*
 * Provides typed fields and inflate or bind factories for the dialog_change_status layout: two
 * text buttons, a LinearLayout action, two line views and an end-time TextView. All inflate paths
 * lead to inflateInternal and both bind paths to the inherited bind, each with
 * R.layout.dialog_change_status. The short overloads substitute
 * DataBindingUtil.getDefaultComponent(). The views themselves are supplied by a concrete subclass
 * that the runtime creates.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogChangeStatusBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final LocalTextView btnChangeStatus;

  @NonNull
  public final LinearLayout btnStopStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvEndTime;

  /**
   * btnStopStatus is a LinearLayout rather than a text view, so click or visibility handling for
   * that action goes through the container.
   */
  protected DialogChangeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, LocalTextView btnChangeStatus, LinearLayout btnStopStatus,
      View line1, View line2, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangeStatus = btnChangeStatus;
    this.btnStopStatus = btnStopStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout id and returns its concrete binding. attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent parameter. The resulting root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is left without a parent.
    return ViewDataBinding.<DialogChangeStatusBinding>inflateInternal(inflater, R.layout.dialog_change_status, null, false, component);
  }

  public static DialogChangeStatusBinding bind(@NonNull View view) {
    // Use this form for a view that was already inflated from dialog_change_status.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result, which is typed as ViewDataBinding, to this class. The
    // view must come from dialog_change_status.
    return (DialogChangeStatusBinding)bind(component, view, R.layout.dialog_change_status);
  }
}
