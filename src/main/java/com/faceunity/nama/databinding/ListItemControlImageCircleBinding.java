/*
 * Binds the list_item_control_image_circle layout, exposing its single CircleImageView as
 * ivControl beside the LinearLayout root. inflate creates the item and hands the root to bind,
 * which throws an exception naming iv_control if that view is absent.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemControlImageCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivControl;

  private ListItemControlImageCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivControl) {
    this.rootView = rootView;
    this.ivControl = ivControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back even when a parent is given; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_control_image_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemControlImageCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_control;
      // The result is cast to CircleImageView, so a view with ID iv_control but another class
      // throws a ClassCastException here rather than reaching the null check.
      CircleImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemControlImageCircleBinding((LinearLayout) rootView, ivControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
