/*
 * Declares the data-binding base for the item_search_result layout. Its five views with IDs are
 * public final fields, set once by the constructor. The static inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both with
 * R.layout.item_search_result. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). Subclasses fill the fields in the constructor's parameter
 * order.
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
import com.tencent.qcloud.tuikit.TwinesAvatar;

/**
 * Views of a search result row (users, groups, messages and the more row).
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TwinesAvatar ivAvatar;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TwinesAvatar ivAvatar, LinearLayout moreLayout, TextView subTitle, TextView title, TextView tvTime) {
    // _localFieldCount sizes the observable-field slots the superclass tracks;
    // ItemSearchResultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.moreLayout = moreLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is handed this layout's id so the library can build the matching binding for view. The
    // result is cast to this type.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
