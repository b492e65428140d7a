/*
 * Binds the mine picture item: the root plus eight required children, including images, a state
 * row, a duration text, a ConstraintLayout Group and a plain view. inflate creates the layout
 * without attaching, attaches it if asked, and passes the root to bind. bind searches the children
 * one by one in a fixed order and records each id before its search. It stops at the first miss,
 * so the exception names the earliest missing view even when several are absent. When all eight
 * are found, it builds the binding with the root cast to ConstraintLayout.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemMinePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivEditPhoto;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final FastImageView ivPlay;

  @NonNull
  public final FastImageView ivState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * A Group draws nothing itself; it applies visibility and elevation to the views it references
   * in the ConstraintLayout.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final View view;

  private ItemMinePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivEditPhoto, @NonNull FastImageView ivPhoto,
      @NonNull FastImageView ivPlay, @NonNull FastImageView ivState,
      @NonNull LinearLayout llState, @NonNull TextView tvVideoDuration,
      @NonNull Group videoGroup, @NonNull View view) {
    this.rootView = rootView;
    this.ivEditPhoto = ivEditPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivState = ivState;
    this.llState = llState;
    this.tvVideoDuration = tvVideoDuration;
    this.videoGroup = videoGroup;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind receives the item root itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search, and break out on null.
    missingId: {
      // First in the search order, so it is reported even if later views are also missing.
      id = R.id.ivEditPhoto;
      FastImageView ivEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      FastImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      FastImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.videoGroup;
      // The Group is found by id like any other child view.
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      return new ItemMinePicBinding((ConstraintLayout) rootView, ivEditPhoto, ivPhoto, ivPlay,
          ivState, llState, tvVideoDuration, videoGroup, view);
    }
    // Reached only through a break; id then holds the first id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
