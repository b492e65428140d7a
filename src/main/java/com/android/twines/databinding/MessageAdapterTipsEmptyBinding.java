/*
 * Binds the message_adapter_tips_empty layout, rooted at a RelativeLayout, to typed references for
 * four descendants found by ID and to the root itself. inflate builds the tree and hands it to
 * bind, which returns a binding only if every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing ID in lookup order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class MessageAdapterTipsEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ConstraintLayout clNewMessageAlert;

  @NonNull
  public final FrameLayout msgContentFl;

  /**
   * Same object as rootView; bind takes it from the root rather than by ID, so it is never the
   * cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LocalTextView tvNewMessageAlert;

  private MessageAdapterTipsEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull ConstraintLayout clNewMessageAlert,
      @NonNull FrameLayout msgContentFl, @NonNull RelativeLayout root,
      @NonNull LocalTextView tvNewMessageAlert) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.msgContentFl = msgContentFl;
    this.root = root;
    this.tvNewMessageAlert = tvNewMessageAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterTipsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterTipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than the inflater, so parent only supplies layout params
    // here; a null parent with attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R.layout.message_adapter_tips_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterTipsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.cl_new_message_alert;
      ConstraintLayout clNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (clNewMessageAlert == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // The cast sits between the msg_content_fl and tv_new_message_alert checks, so a root that
      // is not a RelativeLayout throws ClassCastException here before tv_new_message_alert is
      // searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      return new MessageAdapterTipsEmptyBinding((RelativeLayout) rootView, chatTimeTv,
          clNewMessageAlert, msgContentFl, root, tvNewMessageAlert);
    }
    // Worked case: if only tv_new_message_alert is absent, id equals R.id.tv_new_message_alert at
    // the break and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
