/*
 * Gives typed access to the views of the dialog_disband_group layout through the data binding
 * library. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_disband_group. The library then builds the concrete
 * subclass and hands the views it found to the protected constructor, and callers read the five
 * view fields directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

public abstract class DialogDisbandGroupBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LocalTextView reselectDate;

  @NonNull
  public final LocalTextView tvCancelAutoDisband;

  /**
   * Only subclasses call this, with views already located in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it must track. The final fields keep each view
   * reference fixed for the life of the binding.
   */
  protected DialogDisbandGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, View line1, View line2, LocalTextView reselectDate,
      LocalTextView tvCancelAutoDisband) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line1 = line1;
    this.line2 = line2;
    this.reselectDate = reselectDate;
    this.tvCancelAutoDisband = tvCancelAutoDisband;
  }

  @NonNull
  public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDisbandGroupBinding>inflateInternal(inflater, R.layout.dialog_disband_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisbandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<DialogDisbandGroupBinding>inflateInternal(inflater, R.layout.dialog_disband_group, null, false, component);
  }

  @NonNull
  public static DialogDisbandGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisbandGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type. The view is bound against
    // R.layout.dialog_disband_group, so it has to be the root of that layout.
    return (DialogDisbandGroupBinding)bind(component, view, R.layout.dialog_disband_group);
  }
}
