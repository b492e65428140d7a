/*
 * Holds typed references to the file search screen's views from fragment_message_search_file, plus
 * a ProxyClick handler. Four of the fields are plain views, and titleLayout is the binding of an
 * included layout. Instances come from the static inflate and bind methods, which pass
 * R.layout.fragment_message_search_file to ViewDataBinding. FragmentMessageSearchFileBindingImpl
 * extends this class, supplies the five values and implements setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchFileFragment;

/**
 * Views of the file search screen: title bar, search bar and the file list.
 */
public abstract class FragmentMessageSearchFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * An included layout's own binding object, whose views are reached through its fields rather
   * than directly.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @Bindable
  protected MessageSearchFileFragment.ProxyClick mClick;

  /**
   * Each argument lands in the field of the same name, so callers must keep this order;
   * titleLayout comes last.
   */
  protected FragmentMessageSearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, EditText editText, RecyclerView recyclerView, ConstraintLayout searchTitleRoot, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.searchTitleRoot = searchTitleRoot;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass stores the handler; null is allowed by the annotation.
   */
  public abstract void setClick(@Nullable MessageSearchFileFragment.ProxyClick click);

  @Nullable
  public MessageSearchFileFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parented inflates finish here with the caller's component.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchFileBinding>inflateInternal(inflater, R.layout.fragment_message_search_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchFileBinding>inflateInternal(inflater, R.layout.fragment_message_search_file, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_message_search_file.
   */
  public static FragmentMessageSearchFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSearchFileBinding)bind(component, view, R.layout.fragment_message_search_file);
  }
}
