/*
 * Gives typed access to the views of the report layout and holds the report view model bound to
 * it. The static inflate and bind methods either inflate R.layout.fragment_report or attach to a
 * view already inflated from it, and they return a concrete binding whose constructor fills every
 * view field once. When no binding component is passed, the default one from DataBindingUtil is
 * used. A subclass must implement setViewModel; getViewModel returns whatever that setter last
 * stored, or null before the first call.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.viewmodel.state.ReportViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvDes;

  @NonNull
  public final LocalTextView tvDesContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final LocalTextView tvUpload;

  @NonNull
  public final LocalTextView tvUploadDes;

  @NonNull
  public final LocalTextView tvWhy;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is bound.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * The subclass passes the views in this exact parameter order, cast from its mapped-view array;
   * _localFieldCount tells the base class how many observable fields it may register.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, ConstraintLayout main, RecyclerView rvPic, RecyclerView rvReason,
      TwinesToolBar toolbar, LocalTextView tvDes, LocalTextView tvDesContent, TextView tvLength,
      TextView tvStar, LocalTextView tvUpload, LocalTextView tvUploadDes, LocalTextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.main = main;
    this.rvPic = rvPic;
    this.rvReason = rvReason;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvDesContent = tvDesContent;
    this.tvLength = tvLength;
    this.tvStar = tvStar;
    this.tvUpload = tvUpload;
    this.tvUploadDes = tvUploadDes;
    this.tvWhy = tvWhy;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * clears the bound text.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent
    // need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the report layout; root supplies layout params, and the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_report layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
