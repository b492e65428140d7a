/*
 * Gives typed access to the four views of the dialog_group_name layout: a confirm button, a text
 * field, a close image and a title. Callers either inflate the layout through a static inflate
 * method or wrap an already inflated view with bind. Both routes go through ViewDataBinding, which
 * turns the layout id into a binding object whose view fields are filled by the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads that take it as Object.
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
import com.android.twines.app.widget.button.CommonButton;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final LocalTextView tvTitle;

  protected DialogGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnConfirm, LocalEditText etRemark, FastImageView imgClose,
      LocalTextView tvTitle) {
    // The base class takes the component, the root view and the count of observed local fields
    // before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still gives the inflated view its layout parameters
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupNameBinding>inflateInternal(inflater, R.layout.dialog_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor sized by a container's
    // layout parameters.
    return ViewDataBinding.<DialogGroupNameBinding>inflateInternal(inflater, R.layout.dialog_group_name, null, false, component);
  }

  public static DialogGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so the cast holds only for a view
    // inflated from dialog_group_name.
    return (DialogGroupNameBinding)bind(component, view, R.layout.dialog_group_name);
  }
}
