/*
 * Binds a dialog layout with a ConstraintLayout root that holds a confirm button and two
 * LocalTextView labels, and gives callers typed fields for all three. Both inflate overloads
 * inflate the root without attaching it and delegate to bind. bind checks btn_confirm, tv_content
 * and tv_title in that order and stops at the first one that is missing, reporting it through a
 * NullPointerException. The root itself is reachable only through getRoot.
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
import com.base.baselib.view.LocalTextView;

public final class DialogAccountBannedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView while the two labels are LocalTextView. The view classes in the
   * layout must match these declarations, or the assignments in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final LocalTextView tvTitle;

  private DialogAccountBannedAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LocalTextView tvContent,
      @NonNull LocalTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBannedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBannedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. If attachToParent is true, parent
    // must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_account_banned_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in a fixed order and stop at the first failure. If tv_content is
   * missing, id still holds R.id.tv_content when the block is left, so the message names
   * tv_content even if tv_title is also absent.
   */
  @NonNull
  public static DialogAccountBannedAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LocalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAccountBannedAlertBinding((ConstraintLayout) rootView, btnConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
