/*
 * Binds the reply-quote file layout: a FrameLayout root, a LinearLayout file_msg_layout and a
 * TextView file_msg_name_tv. Either inflate overload creates the layout and hands its root to
 * bind. bind finds both children in order and returns a binding, or throws with the resource name
 * of the first child it could not find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class ChatReplyQuoteFileLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fileMsgLayout;

  @NonNull
  public final TextView fileMsgNameTv;

  /**
   * Private; instances come only from bind, with both children already found.
   */
  private ChatReplyQuoteFileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fileMsgLayout, @NonNull TextView fileMsgNameTv) {
    this.rootView = rootView;
    this.fileMsgLayout = fileMsgLayout;
    this.fileMsgNameTv = fileMsgNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the file layout's own root is returned; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.chat_reply_quote_file_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteFileLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The layout is searched before the name text; if both are missing, only file_msg_layout is
    // reported, because the search stops at the first miss.
    missingId: {
      id = R.id.file_msg_layout;
      LinearLayout fileMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgLayout == null) {
        break missingId;
      }

      id = R.id.file_msg_name_tv;
      // The generic lookup returns whatever type the call site expects, so a view of another type
      // under this id fails with ClassCastException, not the missing-view error.
      TextView fileMsgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgNameTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ChatReplyQuoteFileLayoutBinding((FrameLayout) rootView, fileMsgLayout,
          fileMsgNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
