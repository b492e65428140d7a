/*
 * Holds the match item's root and two required children, found by id during binding. inflate
 * always inflates without attaching, attaches by hand if asked, and then calls bind. bind looks up
 * each child in turn and throws as soon as one is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;

import org.libpag.PAGImageView;

/**
 * Immutable after construction; every field is set once by the private constructor, which only
 * bind calls.
 */
public final class ItemHomeStaggeredMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final View view;

  private ItemHomeStaggeredMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagView, @NonNull View view) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards means bind always receives the layout's
    // own root, not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_staggered_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStaggeredMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found.
    missingId: {
      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemHomeStaggeredMatchBinding((ConstraintLayout) rootView, pagView, view);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
