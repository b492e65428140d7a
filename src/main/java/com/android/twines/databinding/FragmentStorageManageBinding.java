/*
 * Gives typed access to the views of the fragment_storage_manage layout and to the two values its
 * binding expressions use: a click proxy and a view model. Each public final view field is
 * assigned once, in the constructor, from views the concrete subclass finds in the inflated tree.
 * Callers get an instance from the static inflate or bind factories, which pass this layout's
 * resource id to ViewDataBinding and cast the result. The subclass implements the abstract
 * setters, which store the bindable values and decide whether a rebind is needed.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.StorageInfoView;
import com.android.twines.ui.fragment.me.StorageManageFragment;
import com.android.twines.viewmodel.state.StorageManageViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentStorageManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadingBg;

  @NonNull
  public final ConstraintLayout clStorageCard1;

  @NonNull
  public final ConstraintLayout clStorageCard2;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final StorageInfoView storageInfoView;

  @NonNull
  public final TextView textView4;

  /**
   * A nested binding for an included title layout rather than a plain view; the subclass passes
   * null when no view with that id is found.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvManageChatHistory;

  @NonNull
  public final TextView tvSteadyChatHistory;

  @NonNull
  public final TextView tvSteadyChatHistoryNotice;

  @NonNull
  public final TextView tvSteadyChatHistorySize;

  @NonNull
  public final TextView tvSteadyStorageCacheSize;

  @NonNull
  public final TextView tvSteadyStorageUsed;

  @NonNull
  public final TextView tvSteadyUsedPercent;

  @NonNull
  public final TextView tvStorageCacheNotice;

  @NonNull
  public final TextView tvStorageCacheTitle;

  @NonNull
  public final TextView tvStorageLegend1;

  @NonNull
  public final TextView tvStorageLegend2;

  @NonNull
  public final TextView tvStorageLegend3;

  @NonNull
  public final TextView tvStorageSteadyData;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Read by the click listeners at the moment of each click, not when bindings run; null means
   * clicks on the bound buttons do nothing.
   */
  @Bindable
  protected StorageManageFragment.ProxyClick mClick;

  @Bindable
  protected StorageManageViewModel mViewModel;

  /**
   * The view parameters arrive in a fixed order that the subclass must match slot by slot.
   * _localFieldCount tells ViewDataBinding how many observable fields it should track for change
   * callbacks.
   */
  protected FragmentStorageManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoadingBg, ConstraintLayout clStorageCard1,
      ConstraintLayout clStorageCard2, FlowLayout flowLayout, ProgressBar progressBar2,
      StorageInfoView storageInfoView, TextView textView4, LayoutTitleBinding titleLayout,
      TextView tvClearCache, TextView tvManageChatHistory, TextView tvSteadyChatHistory,
      TextView tvSteadyChatHistoryNotice, TextView tvSteadyChatHistorySize,
      TextView tvSteadyStorageCacheSize, TextView tvSteadyStorageUsed,
      TextView tvSteadyUsedPercent, TextView tvStorageCacheNotice, TextView tvStorageCacheTitle,
      TextView tvStorageLegend1, TextView tvStorageLegend2, TextView tvStorageLegend3,
      TextView tvStorageSteadyData, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingBg = clLoadingBg;
    this.clStorageCard1 = clStorageCard1;
    this.clStorageCard2 = clStorageCard2;
    this.flowLayout = flowLayout;
    this.progressBar2 = progressBar2;
    this.storageInfoView = storageInfoView;
    this.textView4 = textView4;
    this.titleLayout = titleLayout;
    this.tvClearCache = tvClearCache;
    this.tvManageChatHistory = tvManageChatHistory;
    this.tvSteadyChatHistory = tvSteadyChatHistory;
    this.tvSteadyChatHistoryNotice = tvSteadyChatHistoryNotice;
    this.tvSteadyChatHistorySize = tvSteadyChatHistorySize;
    this.tvSteadyStorageCacheSize = tvSteadyStorageCacheSize;
    this.tvSteadyStorageUsed = tvSteadyStorageUsed;
    this.tvSteadyUsedPercent = tvSteadyUsedPercent;
    this.tvStorageCacheNotice = tvStorageCacheNotice;
    this.tvStorageCacheTitle = tvStorageCacheTitle;
    this.tvStorageLegend1 = tvStorageLegend1;
    this.tvStorageLegend2 = tvStorageLegend2;
    this.tvStorageLegend3 = tvStorageLegend3;
    this.tvStorageSteadyData = tvStorageSteadyData;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The implementation stores the proxy, marks it dirty and requests a rebind, so it may be called
   * before or after the view is attached.
   */
  public abstract void setClick(@Nullable StorageManageFragment.ProxyClick Click);

  @Nullable
  public StorageManageFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The implementation only stores the reference, so a new view model does not by itself cause
   * views to refresh.
   */
  public abstract void setViewModel(@Nullable StorageManageViewModel ViewModel);

  @Nullable
  public StorageManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, a non-null root with
   * attachToRoot false only supplies layout params for the inflated root and does not attach it.
   */
  @NonNull
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which ViewDataBinding passes
   * on to the binding it creates.
   */
  @NonNull
  @Deprecated
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManageBinding>inflateInternal(inflater, R.layout.fragment_storage_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against a parent until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageManageBinding>inflateInternal(inflater, R.layout.fragment_storage_manage, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentStorageManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by this layout id; the cast holds because that id
    // maps to this class's subclass.
    return (FragmentStorageManageBinding)bind(component, view, R.layout.fragment_storage_manage);
  }
}
