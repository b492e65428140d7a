/*
 * Gives typed access to the views of the dialog_not_vip layout, so callers need no findViewById.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up the three
 * required children by ID and uses the root itself as dialogRoot, then builds the immutable
 * holder. A missing child ends in a NullPointerException that names its ID.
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
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public final class DialogNotVipBinding implements ViewBinding {
  /**
   * Same ConstraintLayout object as dialogRoot, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalTextView buyVip;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final FastImageView ivPic;

  @NonNull
  public final LocalTextView tvBack;

  private DialogNotVipBinding(@NonNull ConstraintLayout rootView, @NonNull LocalTextView buyVip,
      @NonNull ConstraintLayout dialogRoot, @NonNull FastImageView ivPic,
      @NonNull LocalTextView tvBack) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.dialogRoot = dialogRoot;
    this.ivPic = ivPic;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by addView below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_not_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotVipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.buy_vip;
      LocalTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException, after buy_vip has already been found.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.ivPic;
      FastImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBack;
      LocalTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new DialogNotVipBinding((ConstraintLayout) rootView, buyVip, dialogRoot, ivPic, tvBack);
    }
    // getResourceName turns the int ID back into its qualified resource name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
