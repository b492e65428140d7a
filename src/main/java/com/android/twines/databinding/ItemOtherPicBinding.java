/*
 * Builds a view binding for the item_other_pic layout: a ConstraintLayout root with four required
 * child views. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each child by ID and returns an instance holding direct references. If a child is absent, bind
 * stops at the first missing one and throws with its resource name, so a layout change surfaces at
 * bind time rather than as a later null.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Views of a photo or video tile on another user's profile: the picture, its review state and the
 * video duration group.
 */
public final class ItemOtherPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final FastImageView ivState;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final Group videoGroup;

  private ItemOtherPicBinding(@NonNull ConstraintLayout rootView, @NonNull FastImageView ivPhoto,
      @NonNull FastImageView ivState, @NonNull TextView tvVideoDuration,
      @NonNull Group videoGroup) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.tvVideoDuration = tvVideoDuration;
    this.videoGroup = videoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then adds it by
    // hand. Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_other_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ivPhoto;
      FastImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemOtherPicBinding((ConstraintLayout) rootView, ivPhoto, ivState, tvVideoDuration,
          videoGroup);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
