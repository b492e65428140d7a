/*
 * Data-binding base for the pickerview_time_common layout. It holds six WheelView columns (year,
 * month, day, hour, min and second), the timepicker LinearLayout, the TextView tvTitle, and the
 * LocalTextView views tvCancel and tvOk. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.pickerview_time_common. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and since this class is abstract the object returned is a
 * concrete subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.contrarywind.view.WheelView;

public abstract class PickerviewTimeCommonBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final LocalTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Parameters run in alphabetical order of field name, not screen order: day, hour, min, month,
   * second, then timepicker, tvCancel, tvOk, tvTitle, year. Swapping two WheelView arguments still
   * compiles but binds the wrong column.
   */
  protected PickerviewTimeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, WheelView min, WheelView month, WheelView second,
      LinearLayout timepicker, LocalTextView tvCancel, LocalTextView tvOk, TextView tvTitle,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because attaching needs a parent.
    return ViewDataBinding.<PickerviewTimeCommonBinding>inflateInternal(inflater, R.layout.pickerview_time_common, root, attachToRoot, component);
  }

  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewTimeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached tree with no parent layout params.
    return ViewDataBinding.<PickerviewTimeCommonBinding>inflateInternal(inflater, R.layout.pickerview_time_common, null, false, component);
  }

  public static PickerviewTimeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewTimeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated pickerview_time_common layout for the cast to hold.
    return (PickerviewTimeCommonBinding)bind(component, view, R.layout.pickerview_time_common);
  }
}
