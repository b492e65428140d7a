/*
 * View-binding holder for the video viewer layout, built without data binding. It keeps a root
 * RelativeLayout and eleven required child views as final fields. inflate creates the layout and
 * passes it to bind, which looks up each child by id in a fixed order and builds the holder only
 * if every view is found. There are no variables or rebinds, so once bind returns the fields stay
 * fixed for the life of the holder.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;
import com.yz.fastimage.FastImageView;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView ivBottomPlay;

  @NonNull
  public final FastImageView ivClose;

  @NonNull
  public final FastImageView ivCover;

  @NonNull
  public final FastImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final UIKitVideoView videoPlayView;

  @NonNull
  public final RelativeLayout videoViewBack;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView ivBottomPlay, @NonNull FastImageView ivClose,
      @NonNull FastImageView ivCover, @NonNull FastImageView ivPlay,
      @NonNull RelativeLayout rlBottom, @NonNull SeekBar seekBar,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull UIKitVideoView videoPlayView,
      @NonNull RelativeLayout videoViewBack) {
    this.rootView = rootView;
    this.ivBottomPlay = ivBottomPlay;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.rlBottom = rlBottom;
    this.seekBar = seekBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.videoPlayView = videoPlayView;
    this.videoViewBack = videoViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first required view that is missing.
    int id;
    // Each step puts the id it is about to search for into id, so a break leaves id naming the
    // view that was not found. For example, if ivCover is missing, the block exits with id equal
    // to R.id.ivCover.
    missingId: {
      id = R.id.ivBottomPlay;
      // ViewBindings.findChildViewById searches below rootView, and the result type is taken from
      // the local variable it is assigned to.
      FastImageView ivBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPlay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FastImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      FastImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      FastImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      UIKitVideoView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_view_back;
      RelativeLayout videoViewBack = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBack == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, ivBottomPlay, ivClose, ivCover,
          ivPlay, rlBottom, seekBar, tvDownloadProgress, tvEndTime, tvStartTime, videoPlayView,
          videoViewBack);
    }
    // getResourceName turns the saved id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never gets a half-filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
