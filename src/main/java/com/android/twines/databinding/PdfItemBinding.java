/*
 * Holds typed references to the views of the pdf_item layout: its LinearLayout root and the child
 * ImageView with id imageView. inflate builds the view tree and passes its root to bind, which
 * finds the child by id and returns the instance, or throws if the child is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

/**
 * A view binding class for the layout {@code R.layout.pdf_item}.
 * <p>
 * Auto-generated files should not be edited.
*/
@SuppressWarnings("unchecked")
public final class PdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same LinearLayout object as rootView, cast from the view given to bind, so both fields
   * always refer to the one root.
   */
  @NonNull
  public final LinearLayout root;

  private PdfItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block to the throw below, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself becomes the root field, so a rootView that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new PdfItemBinding((LinearLayout) rootView, imageView, root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
