/*
 * Wraps the adapter_report_pic layout in a data-binding object that exposes four views: the
 * ConstraintLayout clBg, two FastImageViews imgClose and imgPic, and a plain View view6. Calls
 * without a component use DataBindingUtil.getDefaultComponent() and pass it on to the deprecated
 * overloads. Those overloads either inflate R.layout.adapter_report_pic through
 * ViewDataBinding.inflateInternal or attach to an existing view of that layout through
 * ViewDataBinding.bind.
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

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterReportPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgPic;

  @NonNull
  public final View view6;

  /**
   * The four views arrive from a concrete subclass in the order clBg, imgClose, imgPic, view6, and
   * the fields keep them for the life of the binding.
   */
  protected AdapterReportPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, FastImageView imgClose, FastImageView imgPic, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.view6 = view6;
  }

  @NonNull
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterReportPicBinding>inflateInternal(inflater, R.layout.adapter_report_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root before the layout's root size
    // attributes take effect.
    return ViewDataBinding.<AdapterReportPicBinding>inflateInternal(inflater, R.layout.adapter_report_pic, null, false, component);
  }

  public static AdapterReportPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that the base class finds for R.layout.adapter_report_pic is cast to
    // this type.
    return (AdapterReportPicBinding)bind(component, view, R.layout.adapter_report_pic);
  }
}
