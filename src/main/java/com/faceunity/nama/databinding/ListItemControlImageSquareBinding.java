/*
 * Binds the list_item_control_image_square layout, exposing its ImageView as ivControl next to the
 * LinearLayout root. inflate creates the item tree and passes it to bind, which throws an
 * exception naming iv_control when that child is missing.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;

public final class ListItemControlImageSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivControl;

  private ListItemControlImageSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivControl) {
    this.rootView = rootView;
    this.ivControl = ivControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemControlImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemControlImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item's own root is returned; addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_control_image_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemControlImageSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_control;
      // Typed as a plain ImageView, so any ImageView subclass carrying this ID passes the cast.
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      // Reached only when iv_control was found; the root is cast to LinearLayout.
      return new ListItemControlImageSquareBinding((LinearLayout) rootView, ivControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
