/*
 * Holds typed references to the views of the home_filter_bottom_sheet layout and creates them
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload passes R.layout.home_filter_bottom_sheet to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. The subclass fills
 * every field once through the protected constructor, and callers only read the view fields.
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
import com.android.twines.app.widget.TwinesSlider;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract because ViewDataBinding returns the concrete HomeFilterBottomSheetBindingImpl, which
 * holds the dirty flag and sets the label text; code outside should depend only on this type.
 */
public abstract class HomeFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TwinesSlider ageSlider;

  @NonNull
  public final TagFlowLayout flowActivityType;

  @NonNull
  public final TagFlowLayout flowGender;

  @NonNull
  public final TagFlowLayout flowTarget;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTarget;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Several view
   * arguments share a type, such as the eleven TextViews, so a swapped argument still compiles but
   * would put the wrong view in a field; the order must match the subclass call exactly.
   */
  protected HomeFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesSlider ageSlider, TagFlowLayout flowActivityType, TagFlowLayout flowGender,
      TagFlowLayout flowTarget, FastImageView ivVip, View maskView, TextView tvActivityType,
      TextView tvAge, TextView tvCancel, TextView tvCountry, TextView tvCountryTitle,
      TextView tvFilterTitle, TextView tvGender, TextView tvOk, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSlider = ageSlider;
    this.flowActivityType = flowActivityType;
    this.flowGender = flowGender;
    this.flowTarget = flowTarget;
    this.ivVip = ivVip;
    this.maskView = maskView;
    this.tvActivityType = tvActivityType;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvFilterTitle = tvFilterTitle;
    this.tvGender = tvGender;
    this.tvOk = tvOk;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is filled in, so both
    // overloads build the same kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFilterBottomSheetBinding>inflateInternal(inflater, R.layout.home_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container itself.
    return ViewDataBinding.<HomeFilterBottomSheetBinding>inflateInternal(inflater, R.layout.home_filter_bottom_sheet, null, false, component);
  }

  public static HomeFilterBottomSheetBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated elsewhere from the same
    // layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed to the layout id, and the cast narrows it to
    // this type.
    return (HomeFilterBottomSheetBinding)bind(component, view, R.layout.home_filter_bottom_sheet);
  }
}
