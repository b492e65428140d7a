/*
 * Binds the image-message layout, whose root is a RelativeLayout that also serves as
 * rlImageHolder. It holds image views, a duration label and a play button. The inflate overloads
 * load the layout and call bind on its root. bind finds five children by id, one at a time, and
 * returns a binding only when every one exists. The first child not found ends the search and is
 * named in a NullPointerException.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

public final class MessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final ImageView contentImageWhite;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlImageHolder;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Private, so the only way to get an instance is through bind, after all of its null checks
   * pass.
   */
  private MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull ImageView contentImageWhite,
      @NonNull ImageView ivError, @NonNull RelativeLayout rlImageHolder,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.contentImageWhite = contentImageWhite;
    this.ivError = ivError;
    this.rlImageHolder = rlImageHolder;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching. The caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. The root it returns is what bind must
    // receive, and attaching is handled just below.
    View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name the view that failed. For example,
      // a missing iv_error produces a message ending in id/iv_error.
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.content_image_white;
      ImageView contentImageWhite = ViewBindings.findChildViewById(rootView, id);
      if (contentImageWhite == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // rlImageHolder is the root cast to RelativeLayout, with no lookup. A root of any other type
      // throws ClassCastException here.
      RelativeLayout rlImageHolder = (RelativeLayout) rootView;

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      // This is the final check. Passing it means all five looked-up children were found.
      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
          contentImageWhite, ivError, rlImageHolder, videoDurationTv, videoPlayBtn);
    }
    // Reached only after a break, with id left at the failed lookup. getResourceName converts it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
