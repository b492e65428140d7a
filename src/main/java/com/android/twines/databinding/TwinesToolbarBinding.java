/*
 * Binds the twines_toolbar layout: a ConstraintLayout root with three FastImageView icons and two
 * TextViews. inflate builds the tree and hands it to bind. bind resolves ivLeft, ivRight1,
 * ivRight2, tvRight and tvTitle in that order and throws NullPointerException naming the first one
 * not found. toolbarRoot is not looked up at all; it is the root view itself, so toolbarRoot and
 * getRoot() give the same object.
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

public final class TwinesToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivLeft;

  @NonNull
  public final FastImageView ivRight1;

  @NonNull
  public final FastImageView ivRight2;

  /**
   * Same object as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout toolbarRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TwinesToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FastImageView ivLeft,
      @NonNull FastImageView ivRight1, @NonNull FastImageView ivRight2,
      @NonNull ConstraintLayout toolbarRoot, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.toolbarRoot = toolbarRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwinesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar root has no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwinesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.twines_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwinesToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so breaking out of this block leaves id naming the missing
    // view.
    missingId: {
      id = R.id.ivLeft;
      FastImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      FastImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      // Example: if ivLeft and ivRight1 are found but ivRight2 is not, the break happens here and
      // the message names ivRight2. tvRight and tvTitle are never searched in that case.
      id = R.id.ivRight2;
      FastImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // The root itself serves as toolbarRoot, so no lookup or failure path applies to it.
      ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and toolbarRoot are passed as the
      // same view.
      return new TwinesToolbarBinding((ConstraintLayout) rootView, ivLeft, ivRight1, ivRight2,
          toolbarRoot, tvRight, tvTitle);
    }
    // getResourceName supplies the package-qualified name of the missing ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
