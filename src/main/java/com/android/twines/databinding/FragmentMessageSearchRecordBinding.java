/*
 * Holds typed references to the views of the fragment_message_search_record layout and one
 * bindable click handler, and offers static factories that either inflate that layout or attach to
 * an already inflated root. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_message_search_record. A concrete subclass supplies the view instances through
 * the protected constructor and implements setClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so instances come from the static factories, which return the subclass that the
 * library resolves for this layout.
 */
public abstract class FragmentMessageSearchRecordBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the view
   * that existed when the binding was built.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FastImageView rightArrow;

  @NonNull
  public final LinearLayout rlFunction;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  @NonNull
  public final TextView tvImgVideo;

  /**
   * Handler that the layout's click bindings call into; it stays null until setClick runs, so
   * anything reading it must tolerate null.
   */
  @Bindable
  protected MessageSearchRecordFragment.ProxyClick mClick;

  /**
   * Views are passed by position, so the subclass's call must follow this order; swapping two
   * views of the same type would compile but bind the wrong view.
   */
  protected FragmentMessageSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, EditText editText, FastImageView ivAvatar,
      FastImageView ivClean, FastImageView ivSearch, LinearLayout llHeader, LinearLayout main,
      TextView name, RecyclerView recyclerView, FastImageView rightArrow,
      LinearLayout rlFunction, RelativeLayout rlItem, ConstraintLayout searchTitleRoot,
      TextView tvImgVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.ivAvatar = ivAvatar;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.main = main;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.rlFunction = rlFunction;
    this.rlItem = rlItem;
    this.searchTitleRoot = searchTitleRoot;
    this.tvImgVideo = tvImgVideo;
  }

  /**
   * The subclass stores the handler in mClick and schedules a rebind.
   */
  public abstract void setClick(@Nullable MessageSearchRecordFragment.ProxyClick Click);

  @Nullable
  public MessageSearchRecordFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // layout parameters for the layout's top element.
    return ViewDataBinding.<FragmentMessageSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_message_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's top-level layout parameters are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentMessageSearchRecordBinding>inflateInternal(inflater, R.layout.fragment_message_search_record, null, false, component);
  }

  @NonNull
  public static FragmentMessageSearchRecordBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_message_search_record layout; the cast
    // relies on the library returning a binding of this class for that layout id.
    return (FragmentMessageSearchRecordBinding)bind(component, view, R.layout.fragment_message_search_record);
  }
}
