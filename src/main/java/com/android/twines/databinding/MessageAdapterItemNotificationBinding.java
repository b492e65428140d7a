/*
 * Binds the message_adapter_item_notification layout, rooted at a RelativeLayout, to typed
 * references for three descendants found by ID and to the root itself. inflate builds the tree and
 * passes it to bind; bind returns a binding only when every lookup succeeds, and otherwise throws
 * with the missing ID's resource name.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  /**
   * Typed as FastImageView here, so a layout whose left_user_icon_view is another view class fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final FastImageView leftUserIconView;

  @NonNull
  public final FrameLayout msgContentFl;

  /**
   * Same object as rootView: bind assigns the root here instead of searching by ID, so this field
   * can never be missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private MessageAdapterItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull FastImageView leftUserIconView,
      @NonNull FrameLayout msgContentFl, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.leftUserIconView = leftUserIconView;
    this.msgContentFl = msgContentFl;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      FastImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // This cast happens only after the three lookups pass, so a root that is not a
      // RelativeLayout but also lacks a child reports the missing ID first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new MessageAdapterItemNotificationBinding((RelativeLayout) rootView, chatTimeTv,
          leftUserIconView, msgContentFl, rlRoot);
    }
    // id still holds the failed lookup's ID because each search sets it just before running; e.g.
    // a missing msg_content_fl yields that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
