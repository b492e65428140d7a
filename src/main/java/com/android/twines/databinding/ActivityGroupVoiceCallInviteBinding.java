/*
 * Declares the binding for the group voice-call invite screen. It holds final references to a
 * search field, two lists, two constraint layouts and the binding of an included title layout,
 * plus one bindable click-handler variable. Callers get an instance through the static inflate or
 * bind methods, which resolve the concrete subclass from the layout resource; storing the handler
 * is left to that subclass.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.activity.GroupVoiceCallInviteActivity;
import com.base.baselib.view.LocalEditText;

public abstract class ActivityGroupVoiceCallInviteBinding extends ViewDataBinding {
  @NonNull
  public final LocalEditText editText;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchTitleRoot;

  /**
   * Typed as the included layout's own binding rather than a raw view, so the title bar's child
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Backing field for the click variable: the subclass assigns it in setClick, and getClick
   * returns it as is. It stays null until set.
   */
  @Bindable
  protected GroupVoiceCallInviteActivity.ProxyClick mClick;

  /**
   * Receives views the subclass has already looked up and cast, in this fixed order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityGroupVoiceCallInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalEditText editText, RecyclerView recyclerViewMembers,
      RecyclerView recyclerViewSelected, ConstraintLayout rootView,
      ConstraintLayout searchTitleRoot, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerViewMembers = recyclerViewMembers;
    this.recyclerViewSelected = recyclerViewSelected;
    this.rootView = rootView;
    this.searchTitleRoot = searchTitleRoot;
    this.titleLayout = titleLayout;
  }

  public abstract void setClick(@Nullable GroupVoiceCallInviteActivity.ProxyClick click);

  @Nullable
  public GroupVoiceCallInviteActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout parameters,
   * and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a component ends in inflateInternal with
   * activity_group_voice_call_invite, so renaming the layout means updating each of them.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoiceCallInviteBinding>inflateInternal(inflater, R.layout.activity_group_voice_call_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached.
   */
  @NonNull
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupVoiceCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVoiceCallInviteBinding>inflateInternal(inflater, R.layout.activity_group_voice_call_invite, null, false, component);
  }

  /**
   * Attaches to an existing tree instead of inflating. The view must be the root of this layout,
   * and the cast assumes the binding found for it is of this type.
   */
  public static ActivityGroupVoiceCallInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupVoiceCallInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupVoiceCallInviteBinding)bind(component, view, R.layout.activity_group_voice_call_invite);
  }
}
