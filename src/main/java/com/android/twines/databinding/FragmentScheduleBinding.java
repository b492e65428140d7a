/*
 * Gives typed access to the schedule layout: a TabLayout, a TwinesToolBar and a ViewPager2, plus
 * one bindable click-proxy variable. The inflate methods create a binding from
 * R.layout.fragment_schedule. The bind methods wrap a view tree already inflated from that layout.
 * Each goes through the androidx ViewDataBinding helpers, using the default component unless one
 * is passed. The click proxy is set through setClick, which the subclass implements and which also
 * schedules a rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.schedule.ScheduleFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the dating record screen: toolbar, status tabs and their pager.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor and are final.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ScheduleFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields to watch; the subclass passes 0.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TwinesToolBar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable ScheduleFragment.ProxyClick click);

  @Nullable
  public ScheduleFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  /**
   * Expects a view tree inflated from fragment_schedule, and the result is not marked non-null.
   */
  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
