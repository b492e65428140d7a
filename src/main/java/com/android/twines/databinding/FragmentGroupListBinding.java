/*
 * Declares the typed view holder for the fragment_group_list layout: six final fields expose the
 * search field, clear icon, root LinearLayout, two RecyclerViews and the toolbar, and a concrete
 * subclass fills them through the constructor. The static inflate overloads send
 * R.layout.fragment_group_list to ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in one of two
 * library calls.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TwinesToolBar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track; the view arguments arrive already cast and are stored unchanged.
   */
  protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FastImageView ivClean, LinearLayout main, RecyclerView rlList,
      RecyclerView rvGroup, TwinesToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivClean = ivClean;
    this.main = main;
    this.rlList = rlList;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the deprecated overload inflates with a null root and attachToRoot
    // false, and the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  public static FragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a plain ViewDataBinding, so the cast gives the result this
    // layout's type; view is expected to be the root of an inflated fragment_group_list.
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
