/*
 * Binds the video_select_method_item layout: a LinearLayout root holding one TextView with ID
 * tv_text. inflate builds the tree and delegates to bind, which finds tv_text among the root's
 * descendants. bind either returns the binding or throws NullPointerException naming the missing
 * ID.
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

public final class VideoSelectMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private VideoSelectMethodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root stays detached and has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_select_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block keeps id set to tv_text, which the error path then
    // reports.
    missingId: {
      id = R.id.tv_text;
      // Null here means the root has no descendant with ID tv_text.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VideoSelectMethodItemBinding((LinearLayout) rootView, tvText);
    }
    // Resolves the ID to its resource name so the message shows the view's name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
