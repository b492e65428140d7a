/*
 * Holds typed references to the views of the dialog_two_btn_with_title layout (tvTitle, three text
 * rows, btnCancel and the plain View fields line0 to line3) and offers static ways to obtain such
 * a binding. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it, which pass the layout id to ViewDataBinding. Each field is
 * assigned once, by a subclass constructor that has already found the views.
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

public abstract class DialogTwoBtnWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnCancel;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LocalTextView tvText1;

  @NonNull
  public final LocalTextView tvText2;

  @NonNull
  public final LocalTextView tvText3;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Subclasses must supply the views in this exact parameter order, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogTwoBtnWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnCancel, View line0, View line1, View line2, View line3,
      LocalTextView tvText1, LocalTextView tvText2, LocalTextView tvText3, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_two_btn_with_title against root, adds it there only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogTwoBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_two_btn_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false leaves the view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<DialogTwoBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_two_btn_with_title, null, false, component);
  }

  public static DialogTwoBtnWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoBtnWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so this cast holds only while
    // that layout maps to this class.
    return (DialogTwoBtnWithTitleBinding)bind(component, view, R.layout.dialog_two_btn_with_title);
  }
}
