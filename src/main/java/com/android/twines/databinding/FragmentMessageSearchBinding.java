/*
 * Holds typed references to the five views of the fragment_message_search layout: a TextView, an
 * EditText, the image view ivClean, a RecyclerView and a ConstraintLayout. No binding variable is
 * declared, so nothing here changes after construction, and any behaviour comes from code that
 * reads these fields. Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_message_search to ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Views of the message search screen: the search bar and the result list.
 */
public abstract class FragmentMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * Arguments are assigned in order to the fields of the same names, so the subclass must supply
   * them in exactly this sequence.
   */
  protected FragmentMessageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, EditText editText, FastImageView ivClean, RecyclerView recyclerView, ConstraintLayout searchTitleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.searchTitleRoot = searchTitleRoot;
  }

  /**
   * Uses the default component; with attachToRoot true the tree is added to root, and otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflates end here with a caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_message_search.
   */
  public static FragmentMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSearchBinding)bind(component, view, R.layout.fragment_message_search);
  }
}
