/*
 * Binds the message_adapter_item_empty layout, rooted at a RelativeLayout, to typed references for
 * four descendants. inflate builds the tree and passes it to bind, which searches for each ID in
 * turn and constructs the binding only if all four are found; otherwise it throws, naming the
 * first missing one.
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

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields it is not found by ID but is the view handed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ConstraintLayout clNewMessageAlert;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LocalTextView tvNewMessageAlert;

  private MessageAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull ConstraintLayout clNewMessageAlert,
      @NonNull FrameLayout msgContentFl, @NonNull LocalTextView tvNewMessageAlert) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.msgContentFl = msgContentFl;
    this.tvNewMessageAlert = tvNewMessageAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching is done by addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it holds the ID of the view that was not
    // found, e.g. R.id.msg_content_fl when the first two lookups succeed but the third fails.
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

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, and it only
      // runs after all lookups pass.
      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, chatTimeTv,
          clNewMessageAlert, msgContentFl, tvNewMessageAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
