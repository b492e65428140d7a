/*
 * Holds typed references to the views of layout_id_label, a LinearLayout root with a gender view
 * and two image views. Both inflate overloads end in bind, which looks the three children up by id
 * in a fixed order and throws on the first that is missing, so a built instance always has all
 * three fields set.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesColorGenderView;
import com.yz.fastimage.FastImageView;

public final class LayoutIdLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinesColorGenderView genderView;

  @NonNull
  public final FastImageView ivId;

  @NonNull
  public final FastImageView ivStranger;

  private LayoutIdLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TwinesColorGenderView genderView, @NonNull FastImageView ivId,
      @NonNull FastImageView ivStranger) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.ivId = ivId;
    this.ivStranger = ivStranger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root, then adds it by hand;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_id_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this block with id holding the missing view's id; gender_view
    // is checked first, then iv_id, then iv_stranger, so with several views absent only the
    // earliest is named.
    missingId: {
      id = R.id.gender_view;
      TwinesColorGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.iv_id;
      FastImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_stranger;
      FastImageView ivStranger = ViewBindings.findChildViewById(rootView, id);
      if (ivStranger == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view of another type throws ClassCastException
      // after all three children were found.
      return new LayoutIdLabelBinding((LinearLayout) rootView, genderView, ivId, ivStranger);
    }
    // getResourceName turns the numeric id into its resource name so the exception message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
