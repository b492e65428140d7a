/*
 * Exposes five views of layout_search_title: a ConstraintLayout root, an EditText, two
 * FastImageViews and a LocalTextView named btnSearch. Static factories either inflate that layout
 * or bind an existing view. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through the base bind helper, both using R.layout.layout_search_title. The shorter overloads add
 * DataBindingUtil's default component. A subclass resolves the views and hands them to the
 * protected constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class LayoutSearchTitleBinding extends ViewDataBinding {
  public final LocalTextView btnSearch;

  public final EditText editText;

  public final FastImageView ivClean;

  public final FastImageView ivSearch;

  /**
   * LayoutSearchTitleBindingImpl fills this from bindings[0], the root of the inflated tree.
   */
  public final ConstraintLayout searchTitleRoot;

  /**
   * The view parameters are cast by the subclass in this order, so their order here and there must
   * match.
   */
  protected LayoutSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnSearch, EditText editText, FastImageView ivClean, FastImageView ivSearch,
      ConstraintLayout searchTitleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.searchTitleRoot = searchTitleRoot;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point; attachToRoot decides whether the new view joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchTitleBinding>inflateInternal(inflater, R.layout.layout_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<LayoutSearchTitleBinding>inflateInternal(inflater, R.layout.layout_search_title, null, false, component);
  }

  public static LayoutSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must belong to layout_search_title, since binding is keyed to that layout
    // id.
    return (LayoutSearchTitleBinding)bind(component, view, R.layout.layout_search_title);
  }
}
