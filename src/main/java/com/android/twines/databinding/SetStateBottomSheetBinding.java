/*
 * Gives typed access to the views of the set_state_bottom_sheet layout: a RecyclerView, two
 * TextViews and a plain View. Every static inflate and bind overload resolves through
 * ViewDataBinding against that single layout ID. The short forms substitute
 * DataBindingUtil.getDefaultComponent() for the component argument. The four view references stay
 * fixed for the instance's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class SetStateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so only generic View methods can be called on it without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The views are assigned in the same order as they are declared, after the superclass has
   * recorded the component and root.
   */
  protected SetStateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvState, TextView tvOk, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvState = rvState;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it still supplies LayoutParams even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetStateBottomSheetBinding>inflateInternal(inflater, R.layout.set_state_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, inflateInternal builds a standalone hierarchy, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<SetStateBottomSheetBinding>inflateInternal(inflater, R.layout.set_state_bottom_sheet, null, false, component);
  }

  public static SetStateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetStateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this type, and the layout ID ties the view to
    // set_state_bottom_sheet.
    return (SetStateBottomSheetBinding)bind(component, view, R.layout.set_state_bottom_sheet);
  }
}
