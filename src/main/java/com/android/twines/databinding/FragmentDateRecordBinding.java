/*
 * Holds the two views of the fragment_date_record layout, a SmartRefreshLayout and a RecyclerView,
 * together with a SettingViewModel variable. It also offers static inflate and bind factories for
 * that layout. setViewModel is abstract, so the subclass that the factories return decides how a
 * new model is stored, and getViewModel reads the shared mViewModel field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDateRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDateRecord;

  @Bindable
  protected SettingViewModel mViewModel;

  protected FragmentDateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvDateRecord) {
    // Each view is stored once; _localFieldCount goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDateRecord = rvDateRecord;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_date_record is what ties this binding type to its layout.
    return ViewDataBinding.<FragmentDateRecordBinding>inflateInternal(inflater, R.layout.fragment_date_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the result is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentDateRecordBinding>inflateInternal(inflater, R.layout.fragment_date_record, null, false, component);
  }

  public static FragmentDateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_date_record, or the cast to this type fails.
    return (FragmentDateRecordBinding)bind(component, view, R.layout.fragment_date_record);
  }
}
