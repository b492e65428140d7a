/*
 * Exposes the dialog_change_of_voice_list layout as data-binding fields: two ConstraintLayouts, a
 * RecyclerView and a title text view. A generated subclass resolves the views and passes them to
 * the protected constructor. The static inflate and bind methods pass this layout id to the
 * ViewDataBinding helpers and leave the concrete type to the runtime. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public abstract class DialogChangeOfVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * The views are assigned exactly once. Since the fields are final, a different view cannot be
   * swapped in later.
   */
  protected DialogChangeOfVoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, RecyclerView recyclerView,
      ConstraintLayout root, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two-step delegation: the default component is filled in here and the work happens in the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view becomes a child of root. Otherwise root only
    // provides layout parameters, if it is given.
    return ViewDataBinding.<DialogChangeOfVoiceListBinding>inflateInternal(inflater, R.layout.dialog_change_of_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Use this form when the caller will place the view itself, for
    // example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeOfVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the inflated root has no parent.
    return ViewDataBinding.<DialogChangeOfVoiceListBinding>inflateInternal(inflater, R.layout.dialog_change_of_voice_list, null, false, component);
  }

  public static DialogChangeOfVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeOfVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_change_of_voice_list, or the returned binding
    // will not be of this type and the cast fails.
    return (DialogChangeOfVoiceListBinding)bind(component, view, R.layout.dialog_change_of_voice_list);
  }
}
