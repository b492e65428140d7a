/*
 * Holds typed references to the personal_photo_empty_view layout: its ConstraintLayout root and
 * the TextView tvNoPhoto. inflate builds the view tree without attaching it, optionally adds it to
 * parent, and passes the root to bind. bind finds tvNoPhoto among the root's descendants and
 * throws if it is missing.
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

/**
 * A view binding class for the layout {@code R.layout.personal_photo_empty_view}.
 * <p>
 * Auto-generated files should not be edited.
*/
@SuppressWarnings("unchecked")
public final class PersonalPhotoEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoPhoto;

  private PersonalPhotoEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoPhoto) {
    this.rootView = rootView;
    this.tvNoPhoto = tvNoPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPhotoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPhotoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; a true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.personal_photo_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPhotoEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id holding the id that was not found.
    missingId: {
      id = R.id.tvNoPhoto;
      TextView tvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      // The cast requires the bound view to be the ConstraintLayout root of this layout, or
      // ClassCastException is thrown.
      return new PersonalPhotoEmptyViewBinding((ConstraintLayout) rootView, tvNoPhoto);
    }
    // Converts the numeric id to its package:type/name string so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
