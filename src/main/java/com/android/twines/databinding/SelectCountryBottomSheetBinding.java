/*
 * Holds typed references to the views of the select_country_bottom_sheet layout: a FastImageView,
 * a ConstraintLayout, a RecyclerView and four TextViews. Every static inflate and bind overload
 * ends in ViewDataBinding, passing that layout's resource ID. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Whatever binding the library builds for
 * the layout supplies the views through the protected constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Each view field is final and set exactly once in the constructor, so a reference stays fixed for
 * the life of the binding and points into the hierarchy under getRoot().
 */
public abstract class SelectCountryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivNoLimitSelected;

  @NonNull
  public final ConstraintLayout noLimit;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvNoLimitTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount goes to the superclass, which tracks that many observable fields; the view
   * arguments are stored exactly as received.
   */
  protected SelectCountryBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView ivNoLimitSelected, ConstraintLayout noLimit,
      RecyclerView rvCountry, TextView tvCancel, TextView tvCountryTitle, TextView tvNoLimitTitle,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoLimitSelected = ivNoLimitSelected;
    this.noLimit = noLimit;
    this.rvCountry = rvCountry;
    this.tvCancel = tvCancel;
    this.tvCountryTitle = tvCountryTitle;
    this.tvNoLimitTitle = tvNoLimitTitle;
    this.tvOk = tvOk;
  }

  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The hierarchy is added to root only when attachToRoot is true; with a null root and false,
    // the caller gets a detached hierarchy to add itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate and which binding type to return
    // for it.
    return ViewDataBinding.<SelectCountryBottomSheetBinding>inflateInternal(inflater, R.layout.select_country_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so no parent
    // LayoutParams are created for the root view.
    return ViewDataBinding.<SelectCountryBottomSheetBinding>inflateInternal(inflater, R.layout.select_country_bottom_sheet, null, false, component);
  }

  public static SelectCountryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCountryBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass bind returns the base binding type; the layout ID
    // selects the binding for a view already inflated from this layout.
    return (SelectCountryBottomSheetBinding)bind(component, view, R.layout.select_country_bottom_sheet);
  }
}
