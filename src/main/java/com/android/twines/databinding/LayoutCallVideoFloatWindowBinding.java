/*
 * Holds typed references to the views of the layout_call_video_float_window layout: a
 * ConstraintLayout root with an avatar image, a header, a time text and a rounded video container.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or hand an already inflated view straight to bind. Because the constructor is private and
 * bind refuses to build an instance while any child lookup returns null, a binding that exists has
 * all four child fields set.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.RoundFrameLayout;
import com.yz.fastimage.FastImageView;

public final class LayoutCallVideoFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundFrameLayout videoViewContainer;

  private LayoutCallVideoFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvTime, @NonNull RoundFrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlHeader = rlHeader;
    this.tvTime = tvTime;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the view is
    // added by hand afterwards, which lets bind receive the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_call_video_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallVideoFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, with id still
    // holding the id that was not found. The children are checked in the order written here, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RoundFrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing a view of another type to
      // bind throws ClassCastException here, after every child was found.
      return new LayoutCallVideoFloatWindowBinding((ConstraintLayout) rootView, ivAvatar, rlHeader,
          tvTime, videoViewContainer);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
