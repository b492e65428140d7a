/*
 * Binds the layout_call_in_float_window layout, whose root is a ConstraintLayout, to typed fields
 * for three FastImageViews, two TextViews, and the root again under the name root. inflate builds
 * the tree and hands it to bind. bind searches five child ids in a fixed order and takes the root
 * by cast between them. Any absent id ends binding with a NullPointerException that names it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutCallInFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView acceptIcon;

  @NonNull
  public final FastImageView declineIcon;

  @NonNull
  public final FastImageView ivHeaderFloat;

  /**
   * Always the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private LayoutCallInFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView acceptIcon, @NonNull FastImageView declineIcon,
      @NonNull FastImageView ivHeaderFloat, @NonNull ConstraintLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.declineIcon = declineIcon;
    this.ivHeaderFloat = ivHeaderFloat;
    this.root = root;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; if attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_in_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallInFloatWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.accept_icon;
      FastImageView acceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.decline_icon;
      FastImageView declineIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineIcon == null) {
        break missingId;
      }

      id = R.id.iv_header_float;
      FastImageView ivHeaderFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFloat == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the binding holds it twice. A root of another type
      // throws ClassCastException before tv_content is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the returned binding is null.
      return new LayoutCallInFloatWindowBinding((ConstraintLayout) rootView, acceptIcon, declineIcon,
          ivHeaderFloat, root, tvContent, tvName);
    }
    // Example: when the three image views are found but tv_content is not, id holds
    // R.id.tv_content, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
