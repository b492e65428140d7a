/*
 * Abstract data-binding base for the fragment_date_application layout. It exposes final references
 * to the form's views and one bindable variable, a click handler held in mClick. The views are the
 * start and end day and time displays, the remark editor with its length-limit text, the title
 * labels, the counters and the toolbar. The static inflate and bind factories go through
 * ViewDataBinding with R.layout.fragment_date_application to produce the concrete subclass, which
 * implements setClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.date.DateApplicationFragment;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentDateApplicationBinding extends ViewDataBinding {
  /**
   * The only bindable variable here. Only the subclass's setClick writes it and getClick returns
   * it as-is, so it stays null until a handler is set.
   */
  @Bindable
  protected DateApplicationFragment.ProxyClick mClick;

  /**
   * Each view field is assigned once in the constructor from the mapped layout and never
   * reassigned, so it refers to the same view for the life of the binding.
   */
  public final ConstraintLayout cl1;

  public final ConstraintLayout cl2;

  public final ConstraintLayout clEndTime;

  public final ConstraintLayout clStartTime;

  public final LocalEditText etRemark;

  public final ConstraintLayout main;

  public final TwinesToolBar toolbar;

  public final TextView tvDateCount;

  public final LocalTextView tvEndDateTimeTitle;

  public final TextView tvEndDay;

  public final TextView tvEndTime;

  public final TextView tvNum1;

  public final TextView tvNum2;

  public final TextView tvRemarkTextLengthLimit;

  public final LocalTextView tvRemarkTitle;

  public final LocalTextView tvStartDateTimeTitle;

  public final TextView tvStartDay;

  public final TextView tvStartTime;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners on. The remaining arguments are stored directly into the matching final fields.
   */
  protected FragmentDateApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clEndTime,
      ConstraintLayout clStartTime, LocalEditText etRemark, ConstraintLayout main,
      TwinesToolBar toolbar, TextView tvDateCount, LocalTextView tvEndDateTimeTitle,
      TextView tvEndDay, TextView tvEndTime, TextView tvNum1, TextView tvNum2,
      TextView tvRemarkTextLengthLimit, LocalTextView tvRemarkTitle,
      LocalTextView tvStartDateTimeTitle, TextView tvStartDay, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.etRemark = etRemark;
    this.main = main;
    this.toolbar = toolbar;
    this.tvDateCount = tvDateCount;
    this.tvEndDateTimeTitle = tvEndDateTimeTitle;
    this.tvEndDay = tvEndDay;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvRemarkTextLengthLimit = tvRemarkTextLengthLimit;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvStartDateTimeTitle = tvStartDateTimeTitle;
    this.tvStartDay = tvStartDay;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the handler and request a rebind; a null clears it.
   */
  public abstract void setClick(@Nullable DateApplicationFragment.ProxyClick click);

  @Nullable
  public DateApplicationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateApplicationBinding>inflateInternal(inflater, R.layout.fragment_date_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateApplicationBinding>inflateInternal(inflater, R.layout.fragment_date_application, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a fragment_date_application
   * inflation, because the layout id is passed along and the result is cast to this type.
   */
  public static FragmentDateApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDateApplicationBinding)bind(component, view, R.layout.fragment_date_application);
  }
}
