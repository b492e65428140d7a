/*
 * Declares the binding for the activity_maintain layout. It holds only an exit button and a
 * finish-time text view, and has no bindable variables. Its static inflate and bind methods either
 * create the tree from that resource or attach to one already inflated.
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
import com.android.twines.app.widget.TwinesButton;

public abstract class ActivityMaintainBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnExit;

  @NonNull
  public final TextView tvFinishTime;

  /**
   * Takes the two views in field order after the local field count; the subclass supplies them
   * already cast.
   */
  protected ActivityMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnExit, TextView tvFinishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.tvFinishTime = tvFinishTime;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a component ends in inflateInternal with R.layout.activity_maintain.
   */
  @NonNull
  @Deprecated
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of activity_maintain; the cast fails if the
   * binding found for it is of another type.
   */
  public static ActivityMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaintainBinding)bind(component, view, R.layout.activity_maintain);
  }
}
