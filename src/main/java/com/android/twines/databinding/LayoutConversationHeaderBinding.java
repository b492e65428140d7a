/*
 * Declares the typed view fields of layout_conversation_header for the data binding library:
 * friend and system message frames, their count frames and the two count texts. The class is
 * abstract, and instances come from ViewDataBinding.inflateInternal and bind, which build the
 * binding matching this layout id and fill the fields through the protected constructor. The
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads taking an explicit component are the ones that do the inflating or binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class LayoutConversationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFriendMessage;

  @NonNull
  public final FrameLayout flFriendMessageCount;

  @NonNull
  public final FrameLayout flSystemMessage;

  @NonNull
  public final FrameLayout flSystemMessageCount;

  @NonNull
  public final TextView tvFriendMessageCount;

  @NonNull
  public final TextView tvSystemMessageCount;

  protected LayoutConversationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFriendMessage, FrameLayout flFriendMessageCount,
      FrameLayout flSystemMessage, FrameLayout flSystemMessageCount,
      TextView tvFriendMessageCount, TextView tvSystemMessageCount) {
    // The superclass keeps the binding component and root, and _localFieldCount sets how many
    // observable field slots it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFriendMessage = flFriendMessage;
    this.flFriendMessageCount = flFriendMessageCount;
    this.flSystemMessage = flSystemMessage;
    this.flSystemMessageCount = flSystemMessageCount;
    this.tvFriendMessageCount = tvFriendMessageCount;
    this.tvSystemMessageCount = tvSystemMessageCount;
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToRoot is true the
    // inflater attaches the view to root itself, so no separate addView is needed here.
    return ViewDataBinding.<LayoutConversationHeaderBinding>inflateInternal(inflater, R.layout.layout_conversation_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutConversationHeaderBinding>inflateInternal(inflater, R.layout.layout_conversation_header, null, false, component);
  }

  public static LayoutConversationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConversationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id, so the library
    // creates the binding mapped to that layout; the cast relies on that mapping returning a
    // subclass of this type.
    return (LayoutConversationHeaderBinding)bind(component, view, R.layout.layout_conversation_header);
  }
}
