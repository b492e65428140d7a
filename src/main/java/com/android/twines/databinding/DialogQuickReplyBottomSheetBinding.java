/*
 * Binds the quick-reply bottom sheet to typed fields: a close image, an avatar, a list, two text
 * views and a divider. inflate builds the tree from dialog_quick_reply_bottom_sheet and passes the
 * root to bind. bind resolves the six children by ID in a fixed order and stops at the first one
 * that is absent. The result is a final holder whose getRoot returns the inflated
 * ConstraintLayout; the list and texts are not filled here.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class DialogQuickReplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView ivDialogAvatar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDialogNikeName;

  @NonNull
  public final TextView tvOriginalMessage;

  @NonNull
  public final View viewSplitLine;

  private DialogQuickReplyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView imgClose, @NonNull FastImageView ivDialogAvatar,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDialogNikeName,
      @NonNull TextView tvOriginalMessage, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivDialogAvatar = ivDialogAvatar;
    this.recyclerview = recyclerview;
    this.tvDialogNikeName = tvDialogNikeName;
    this.tvOriginalMessage = tvOriginalMessage;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quick_reply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickReplyBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both img_close and recyclerview are missing,
      // the exception names img_close, because the block exits at the first null.
      id = R.id.img_close;
      FastImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_avatar;
      FastImageView ivDialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nike_name;
      TextView tvDialogNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNikeName == null) {
        break missingId;
      }

      id = R.id.tv_original_message;
      TextView tvOriginalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMessage == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout passes all
      // six lookups and then throws ClassCastException.
      return new DialogQuickReplyBottomSheetBinding((ConstraintLayout) rootView, imgClose,
          ivDialogAvatar, recyclerview, tvDialogNikeName, tvOriginalMessage, viewSplitLine);
    }
    // id still holds the last ID tried, which is the missing one, so its resource name is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
