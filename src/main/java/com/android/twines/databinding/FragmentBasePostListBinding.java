/*
 * Gives typed access to the views of the fragment_base_post_list layout, which include a title bar
 * with an icon, a title and a divider line, a SmartRefreshLayout around a RecyclerView, a
 * LocalTextView search entry and the LinearLayout root. It also holds a bindable
 * BasePostListViewModel. Instances come from the inflate overloads or from bind, and all of them
 * go through ViewDataBinding with R.layout.fragment_base_post_list. The subclass passes the
 * located views into the protected constructor and implements setViewModel.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.BasePostListViewModel;
import com.base.baselib.view.LocalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yz.fastimage.FastImageView;

public abstract class FragmentBasePostListBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView leftIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LocalTextView tvSearch;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is supplied.
   */
  @Bindable
  protected BasePostListViewModel mViewModel;

  /**
   * Each view parameter is stored in the public final field of the same name, and the fields
   * cannot be reassigned afterwards.
   */
  protected FragmentBasePostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView leftIcon, View line, LinearLayout llRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView title, RelativeLayout titleLayout,
      LocalTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.line = line;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable BasePostListViewModel ViewModel);

  @Nullable
  public BasePostListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflate path that takes an explicit root, and the three-argument overload
    // funnels into it.
    return ViewDataBinding.<FragmentBasePostListBinding>inflateInternal(inflater, R.layout.fragment_base_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied and
    // attaching the returned root is left to the caller.
    return ViewDataBinding.<FragmentBasePostListBinding>inflateInternal(inflater, R.layout.fragment_base_post_list, null, false, component);
  }

  public static FragmentBasePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePostListBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout for the cast to hold, because the shared bind returns
    // the base binding type.
    return (FragmentBasePostListBinding)bind(component, view, R.layout.fragment_base_post_list);
  }
}
