/*
 * Binds the reply-quote image layout: a FrameLayout root and six required children, namely a white
 * content image, the message image, its RelativeLayout container, an error icon, a revoked-message
 * text and a video play icon. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up the six children in field order and builds a binding only when all are
 * present. At the first miss it throws, naming that id, and skips the rest.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class ChatReplyQuoteImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImageWhite;

  @NonNull
  public final ImageView imageMsgIv;

  @NonNull
  public final RelativeLayout imageMsgLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvMessageRevoked;

  @NonNull
  public final ImageView videoPlayIv;

  /**
   * Private; bind is the only caller, after all six lookups have succeeded.
   */
  private ChatReplyQuoteImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImageWhite, @NonNull ImageView imageMsgIv,
      @NonNull RelativeLayout imageMsgLayout, @NonNull ImageView ivError,
      @NonNull TextView tvMessageRevoked, @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.contentImageWhite = contentImageWhite;
    this.imageMsgIv = imageMsgIv;
    this.imageMsgLayout = imageMsgLayout;
    this.ivError = ivError;
    this.tvMessageRevoked = tvMessageRevoked;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root and use parent only for layout
    // params.
    View root = inflater.inflate(R.layout.chat_reply_quote_image_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyQuoteImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups stop at the first miss; for example, if image_msg_iv is found but image_msg_layout
    // is not, id keeps image_msg_layout and the last three views are never searched for.
    missingId: {
      id = R.id.content_image_white;
      // findChildViewById searches the views below rootView, so no child can share an id with the
      // root and still be found as the root.
      ImageView contentImageWhite = ViewBindings.findChildViewById(rootView, id);
      if (contentImageWhite == null) {
        break missingId;
      }

      id = R.id.image_msg_iv;
      ImageView imageMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgIv == null) {
        break missingId;
      }

      id = R.id.image_msg_layout;
      RelativeLayout imageMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_message_revoked;
      TextView tvMessageRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRevoked == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      // Reached only when all six children are non-null; the root must also be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ChatReplyQuoteImageLayoutBinding((FrameLayout) rootView, contentImageWhite,
          imageMsgIv, imageMsgLayout, ivError, tvMessageRevoked, videoPlayIv);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
