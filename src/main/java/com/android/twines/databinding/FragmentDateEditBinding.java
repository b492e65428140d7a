/*
 * Declares the view references and handler variable for the fragment_date_edit layout, along with
 * the static ways to obtain a binding for it. inflate builds the view tree from
 * R.layout.fragment_date_edit and returns its binding, while bind wraps a view already inflated
 * from that layout. The protected constructor sets each public view field once, called by
 * FragmentDateEditBindingImpl with views it looked up by index. setClick is abstract so that
 * subclass can record the handler and schedule a rebind, and getClick reads the shared mClick
 * field.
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
import com.android.twines.ui.fragment.schedule.ScheduleEditFragment;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentDateEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final FastImageView ivFeesUnit;

  @NonNull
  public final FastImageView ivGetUnit;

  @NonNull
  public final FastImageView ivPromoterAvatar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvActivityFees;

  @NonNull
  public final LocalTextView tvActivityFeesTitle;

  @NonNull
  public final TextView tvActivityGet;

  @NonNull
  public final LocalTextView tvActivityGetTitle;

  @NonNull
  public final LocalTextView tvEndDateTimeTitle;

  /**
   * A tap on this view reaches chooseDate(3) on the handler through the listener
   * FragmentDateEditBindingImpl attaches; tvEndTime gives 4, tvStartDay 1 and tvStartTime 2.
   */
  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final LocalTextView tvPaymentMethodTitle;

  @NonNull
  public final LocalTextView tvPromoter;

  @NonNull
  public final TextView tvPromoterName;

  @NonNull
  public final TextView tvRemarkTextLengthLimit;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final LocalTextView tvStartDateTimeTitle;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected ScheduleEditFragment.ProxyClick mClick;

  protected FragmentDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout cl5, ConstraintLayout clEndTime, ConstraintLayout clStartTime,
      LocalEditText etRemark, FastImageView ivFeesUnit, FastImageView ivGetUnit,
      FastImageView ivPromoterAvatar, ConstraintLayout main, TwinesToolBar toolbar,
      TextView tvActivityFees, LocalTextView tvActivityFeesTitle, TextView tvActivityGet,
      LocalTextView tvActivityGetTitle, LocalTextView tvEndDateTimeTitle, TextView tvEndDay,
      TextView tvEndTime, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4,
      TextView tvNum5, TextView tvPaymentMethod, LocalTextView tvPaymentMethodTitle,
      LocalTextView tvPromoter, TextView tvPromoterName, TextView tvRemarkTextLengthLimit,
      LocalTextView tvRemarkTitle, TextView tvScheduleTitle, LocalTextView tvStartDateTimeTitle,
      TextView tvStartDay, TextView tvStartTime) {
    // _localFieldCount sizes the base class's tracking of observable fields, and
    // FragmentDateEditBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.etRemark = etRemark;
    this.ivFeesUnit = ivFeesUnit;
    this.ivGetUnit = ivGetUnit;
    this.ivPromoterAvatar = ivPromoterAvatar;
    this.main = main;
    this.toolbar = toolbar;
    this.tvActivityFees = tvActivityFees;
    this.tvActivityFeesTitle = tvActivityFeesTitle;
    this.tvActivityGet = tvActivityGet;
    this.tvActivityGetTitle = tvActivityGetTitle;
    this.tvEndDateTimeTitle = tvEndDateTimeTitle;
    this.tvEndDay = tvEndDay;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPromoter = tvPromoter;
    this.tvPromoterName = tvPromoterName;
    this.tvRemarkTextLengthLimit = tvRemarkTextLengthLimit;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvStartDateTimeTitle = tvStartDateTimeTitle;
    this.tvStartDay = tvStartDay;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implemented by FragmentDateEditBindingImpl, which stores the handler in mClick and requests a
   * rebind; null is accepted and makes taps do nothing.
   */
  public abstract void setClick(@Nullable ScheduleEditFragment.ProxyClick click);

  @Nullable
  public ScheduleEditFragment.ProxyClick getClick() {
    // Null until setClick runs, and null again after setClick(null).
    return mClick;
  }

  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the new view is
    // added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this binding type to fragment_date_edit; inflateInternal inflates
    // it under root and returns the binding typed to this class.
    return ViewDataBinding.<FragmentDateEditBinding>inflateInternal(inflater, R.layout.fragment_date_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root element's layout parameters
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateEditBinding>inflateInternal(inflater, R.layout.fragment_date_edit, null, false, component);
  }

  public static FragmentDateEditBinding bind(@NonNull View view) {
    // The view must come from fragment_date_edit; otherwise the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout is a FragmentDateEditBinding.
    return (FragmentDateEditBinding)bind(component, view, R.layout.fragment_date_edit);
  }
}
