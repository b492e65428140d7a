/*
 * Declares the data-binding base for the add-friend screen: a root LinearLayout, an included
 * empty-result layout and an included search title. The empty-result part is a ViewBinding, while
 * searchTitle is itself a data binding that the Impl drives. No bindable variables are declared.
 * Each inflate and bind overload resolves to the ViewDataBinding helpers with this screen's layout
 * id, and the default component is used when none is given.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  /**
   * Built with LayoutEmptyBinding.bind by the Impl, and null when mapBindings found no view for
   * it.
   */
  @NonNull
  public final LayoutEmptyBinding noSearchResult;

  /**
   * A child data binding whose invalidation, pending state and lifecycle owner the Impl forwards.
   */
  @NonNull
  public final LayoutSearchTitleBinding searchTitle;

  protected FragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, LayoutEmptyBinding noSearchResult, LayoutSearchTitleBinding searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.noSearchResult = noSearchResult;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root supplies only
    // the layout parameters.
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, null, false, component);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from fragment_add_friend, because the generic bind checks
    // the layout tag.
    return (FragmentAddFriendBinding)bind(component, view, R.layout.fragment_add_friend);
  }
}
