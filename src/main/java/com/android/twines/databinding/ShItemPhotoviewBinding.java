/*
 * Holds the four child views of the sh_item_photoview layout under a FrameLayout root: a
 * PhotoView, a FingerDragHelper, a ProgressBar and a SubsamplingScaleImageViewDragClose. inflate
 * creates the hierarchy and passes its root to bind. bind finds the children by ID in the order
 * anim_view, fingerDragHelper, progress_view, static_view, and stops at the first one missing.
 * Only when all four are present does the private constructor run, so every field of a returned
 * instance is non-null.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.library.view.helper.FingerDragHelper;
import com.library.view.helper.SubsamplingScaleImageViewDragClose;
import com.library.view.photoview.PhotoView;

public final class ShItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView animView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose staticView;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private ShItemPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView animView,
      @NonNull FingerDragHelper fingerDragHelper, @NonNull ProgressBar progressView,
      @NonNull SubsamplingScaleImageViewDragClose staticView) {
    this.rootView = rootView;
    this.animView = animView;
    this.fingerDragHelper = fingerDragHelper;
    this.progressView = progressView;
    this.staticView = staticView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it shapes the root's LayoutParams even when the root is not
    // attached; attaching happens separately so that bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.sh_item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemPhotoviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to that view's ID. For example, if anim_view and
    // fingerDragHelper exist but progress_view does not, the exception names progress_view, and
    // static_view is never looked up.
    missingId: {
      id = R.id.anim_view;
      PhotoView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.fingerDragHelper;
      FingerDragHelper fingerDragHelper = ViewBindings.findChildViewById(rootView, id);
      if (fingerDragHelper == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.static_view;
      SubsamplingScaleImageViewDragClose staticView = ViewBindings.findChildViewById(rootView, id);
      if (staticView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if some other view type
      // is passed in.
      return new ShItemPhotoviewBinding((FrameLayout) rootView, animView, fingerDragHelper,
          progressView, staticView);
    }
    // The ID is converted to its resource name so the NullPointerException message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
