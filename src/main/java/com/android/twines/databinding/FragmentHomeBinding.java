/*
 * Holds typed references to the home tab's views from the fragment_home layout, plus a click
 * handler object that the layout can read. An instance comes from one of the static inflate or
 * bind methods, and each of them passes R.layout.fragment_home to ViewDataBinding. The concrete
 * subclass created there calls the constructor with the views it located. The nine view fields are
 * final and set once, so only mClick can change afterwards, through the subclass's setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.home.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

/**
 * Views of the home tab: toolbar buttons, the refresh layout and the recommendation list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FastImageView ivDrawer;

  @NonNull
  public final FastImageView ivFilter;

  @NonNull
  public final FastImageView ivQgTest;

  @NonNull
  public final FastImageView ivRing;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvQgTest;

  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * Each argument goes to the field of the same name, so the subclass must pass views in exactly
   * this order; swapping two of the FastImageView arguments would still compile and silently mix
   * up the icons.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clToolbar, FastImageView ivDrawer, FastImageView ivFilter, FastImageView ivQgTest, FastImageView ivRing, ConstraintLayout main, SmartRefreshLayout refreshLayout, RecyclerView rvMain, TextView tvQgTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivDrawer = ivDrawer;
    this.ivFilter = ivFilter;
    this.ivQgTest = ivQgTest;
    this.ivRing = ivRing;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvQgTest = tvQgTest;
  }

  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  /**
   * Returns the last handler given to setClick, or null before any call.
   */
  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters, and
   * with true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflate ends here, with the component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parented form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
