/*
 * View binding for the twines_avatar layout: it holds the layout's root ConstraintLayout and its
 * two FastImageView children, ivAvatarFrame and ivTAvatar. The inflate methods inflate the layout
 * and pass its root to bind, which looks up each child by id and builds the binding, or throws
 * naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.yz.fastimage.FastImageView;

public final class TwinesAvatarBinding implements ViewBinding {
  /**
   * Same object as avatarRoot; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarRoot;

  @NonNull
  public final FastImageView ivAvatarFrame;

  @NonNull
  public final FastImageView ivTAvatar;

  private TwinesAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarRoot, @NonNull FastImageView ivAvatarFrame,
      @NonNull FastImageView ivTAvatar) {
    this.rootView = rootView;
    this.avatarRoot = avatarRoot;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivTAvatar = ivTAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwinesAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwinesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout's own root, which bind
    // expects; when attachToParent is true the root is added to parent by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.twines_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwinesAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as avatarRoot, so a root that is not a ConstraintLayout fails with
      // a ClassCastException.
      ConstraintLayout avatarRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, the code below can name the view that
      // was missing.
      id = R.id.ivAvatarFrame;
      FastImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivTAvatar;
      FastImageView ivTAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTAvatar == null) {
        break missingId;
      }

      return new TwinesAvatarBinding((ConstraintLayout) rootView, avatarRoot, ivAvatarFrame,
          ivTAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
