/*
 * Holds typed references to thirteen views of the sh_item_videoview layout: a FingerDragHelper, a
 * FrameLayout containing a UIKitVideoView, an ImageView, a RelativeLayout holding a
 * CircularProgressView and a TextView, a second RelativeLayout, a FastImageView, a SeekBar between
 * two TextViews, and a reload TextView. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout's ID. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). ShItemVideoviewBindingImpl builds the instances and keeps
 * the reload text up to date.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.library.view.CircularProgressView;
import com.library.view.helper.FingerDragHelper;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;
import com.yz.fastimage.FastImageView;

/**
 * This is the public type for the video item. Its fields are assigned once and read by callers;
 * the subclass decides what gets bound into them.
 */
public abstract class ShItemVideoviewBinding extends ViewDataBinding {
  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final FastImageView ivBottomPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView shProgressText;

  @NonNull
  public final CircularProgressView shProgressView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FrameLayout videoBg;

  @NonNull
  public final UIKitVideoView videoPlayView;

  /**
   * ShItemVideoviewBindingImpl passes array slots here by position, so the order of the parameters
   * must match its casts. For example, tvReload receives bindings[1], and videoPlayView receives
   * bindings[4].
   */
  protected ShItemVideoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FingerDragHelper fingerDragHelper, FastImageView ivBottomPlay, ImageView ivCover,
      RelativeLayout progressView, RelativeLayout rlBottom, SeekBar seekBar, TextView shProgressText,
      CircularProgressView shProgressView, TextView tvEndTime, TextView tvReload,
      TextView tvStartTime, FrameLayout videoBg, UIKitVideoView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerDragHelper = fingerDragHelper;
    this.ivBottomPlay = ivBottomPlay;
    this.ivCover = ivCover;
    this.progressView = progressView;
    this.rlBottom = rlBottom;
    this.seekBar = seekBar;
    this.shProgressText = shProgressText;
    this.shProgressView = shProgressView;
    this.tvEndTime = tvEndTime;
    this.tvReload = tvReload;
    this.tvStartTime = tvStartTime;
    this.videoBg = videoBg;
    this.videoPlayView = videoPlayView;
  }

  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so that callers using the three-argument form never handle
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is the only link between this call and sh_item_videoview; the generic argument
    // just types the result.
    return ViewDataBinding.<ShItemVideoviewBinding>inflateInternal(inflater, R.layout.sh_item_videoview, root, attachToRoot, component);
  }

  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams until the caller
    // adds it somewhere.
    return ViewDataBinding.<ShItemVideoviewBinding>inflateInternal(inflater, R.layout.sh_item_videoview, null, false, component);
  }

  public static ShItemVideoviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShItemVideoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from sh_item_videoview, because the layout ID decides which
    // binding is created.
    return (ShItemVideoviewBinding)bind(component, view, R.layout.sh_item_videoview);
  }
}
