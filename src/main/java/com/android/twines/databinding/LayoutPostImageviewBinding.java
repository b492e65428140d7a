/*
 * Binds the two FastImageViews of layout_post_imageview, ivLogo and ivPost, and keeps the
 * FrameLayout root twice: rootView_ backs getRoot and rootView is a public field. Both inflate
 * overloads end in bind. bind looks up each required child in turn and throws with the missing
 * id's resource name if one is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutPostImageviewBinding implements ViewBinding {
  /**
   * This field holds the same object as the public rootView field; the separate name keeps the
   * getRoot backing field apart from it.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final FastImageView ivPost;

  @NonNull
  public final FrameLayout rootView;

  private LayoutPostImageviewBinding(@NonNull FrameLayout rootView_,
      @NonNull FastImageView ivLogo, @NonNull FastImageView ivPost,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.ivLogo = ivLogo;
    this.ivPost = ivPost;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutPostImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only afterwards, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_post_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLogo is checked before ivPost, so when both are absent the error reports R.id.ivLogo.
      id = R.id.ivLogo;
      FastImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPost;
      FastImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      // The public rootView field is the root itself; a root that is not a FrameLayout fails this
      // cast.
      FrameLayout rootView0 = (FrameLayout) rootView;

      return new LayoutPostImageviewBinding((FrameLayout) rootView, ivLogo, ivPost, rootView0);
    }
    // id holds the last id looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
