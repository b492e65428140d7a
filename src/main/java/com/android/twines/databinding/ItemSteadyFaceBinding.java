/*
 * Binds the item_steady_face layout, whose root is a LinearLayout, to a FastImageView field and a
 * name TextView field. inflate creates the view tree and hands it to bind. bind finds face_image
 * and then tv_name, and throws a NullPointerException naming the first of them that is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemSteadyFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView faceImage;

  @NonNull
  public final TextView tvName;

  private ItemSteadyFaceBinding(@NonNull LinearLayout rootView, @NonNull FastImageView faceImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteadyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteadyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at this point; attaching is a separate
    // step below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_steady_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteadyFaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.face_image;
      FastImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found by this point; the cast requires the root to be a LinearLayout.
      return new ItemSteadyFaceBinding((LinearLayout) rootView, faceImage, tvName);
    }
    // Example: when face_image is absent, the first break leaves id as R.id.face_image, so tv_name
    // is never searched and only face_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
