/*
 * Declares the typed view holder for the fragment_heart_helper layout: five final fields expose
 * the top picture, the root ConstraintLayout, a SmartRefreshLayout, the main RecyclerView and the
 * toolbar, and a concrete subclass fills them through the constructor. The inflate overloads pass
 * R.layout.fragment_heart_helper to ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentHeartHelperBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivTopPic;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * The count is forwarded to ViewDataBinding unchanged; each view argument is assigned once to
   * its final field.
   */
  protected FragmentHeartHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivTopPic, ConstraintLayout main, SmartRefreshLayout refreshLayout,
      RecyclerView rvMain, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopPic = ivTopPic;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as the platform LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartHelperBinding>inflateInternal(inflater, R.layout.fragment_heart_helper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the tree is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartHelperBinding>inflateInternal(inflater, R.layout.fragment_heart_helper, null, false, component);
  }

  public static FragmentHeartHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns the base ViewDataBinding type; view
    // should be the root of this layout.
    return (FragmentHeartHelperBinding)bind(component, view, R.layout.fragment_heart_helper);
  }
}
