/*
 * Gives typed access to the image and video search layout: a RecyclerView, the binding of an
 * included title bar, and one bindable click-proxy variable. The static inflate methods build a
 * binding from R.layout.fragment_message_search_image_and_video. The bind methods attach a binding
 * to a view tree already inflated from that layout. Both routes pass the layout id to the androidx
 * ViewDataBinding helpers, which return the concrete subclass instance. Callers read the view
 * fields directly and hand over the click proxy through setClick, which the subclass implements.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchImageAndVideoFragment;

/**
 * Views of the image and video search screen: title bar and the media grid.
 */
public abstract class FragmentMessageSearchImageAndVideoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found in the layout, and final, so it stays the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementing subclass passes null here when no view with the title id is found in the
   * tree, so callers should not assume it is present.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @Bindable
  protected MessageSearchImageAndVideoFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FragmentMessageSearchImageAndVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass's body also marks the binding dirty and schedules a rebind, so setting the field
   * directly would skip both.
   */
  public abstract void setClick(@Nullable MessageSearchImageAndVideoFragment.ProxyClick click);

  @Nullable
  public MessageSearchImageAndVideoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchImageAndVideoBinding>inflateInternal(inflater, R.layout.fragment_message_search_image_and_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSearchImageAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSearchImageAndVideoBinding>inflateInternal(inflater, R.layout.fragment_message_search_image_and_video, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_message_search_image_and_video. Unlike the inflate
   * methods, the result is not marked non-null.
   */
  public static FragmentMessageSearchImageAndVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSearchImageAndVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSearchImageAndVideoBinding)bind(component, view, R.layout.fragment_message_search_image_and_video);
  }
}
