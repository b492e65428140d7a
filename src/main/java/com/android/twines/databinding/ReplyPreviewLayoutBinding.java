/*
 * Holds typed references to the reply_preview_layout views: the ConstraintLayout root, a
 * FastImageView replyCloseBtn, and the TextViews replyText and tvReplySenderNickname. inflate
 * creates the tree detached, optionally adds it to parent, and hands the root to bind. bind looks
 * up the three children in a fixed order and either returns a binding or throws naming the first
 * id it could not find.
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

/**
 * A view binding class for the layout {@code R.layout.reply_preview_layout}.
 * <p>
 * Auto-generated files should not be edited.
*/
@SuppressWarnings("unchecked")
public final class ReplyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the same ConstraintLayout as rootView, the root of the inflated layout, not to a child
   * view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final FastImageView replyCloseBtn;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView tvReplySenderNickname;

  private ReplyPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull FastImageView replyCloseBtn,
      @NonNull TextView replyText, @NonNull TextView tvReplySenderNickname) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.replyCloseBtn = replyCloseBtn;
    this.replyText = replyText;
    this.tvReplySenderNickname = tvReplySenderNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params; addView then attaches
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, so the throw
    // below reports it.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // Lookups run close button, then reply text, then nickname; if both the close button and the
      // nickname are missing, only the close button's id is reported.
      id = R.id.reply_close_btn;
      FastImageView replyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCloseBtn == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_reply_sender_nickname;
      TextView tvReplySenderNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySenderNickname == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relativeLayout.
      return new ReplyPreviewLayoutBinding((ConstraintLayout) rootView, relativeLayout,
          replyCloseBtn, replyText, tvReplySenderNickname);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
