/*
 * Binds the adapter_quick_reply_emoji_tag layout, a LinearLayout holding an emoji FastImageView
 * and a number TextView, without data binding. The inflate overloads inflate a detached row and
 * then call bind. bind checks for each child by id, reuses the root itself as the public rootView
 * field, and throws with the name of the first missing id if a child is absent.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class AdapterQuickReplyEmojiTagBinding implements ViewBinding {
  /**
   * Holds what getRoot returns; the trailing underscore keeps it separate from the public rootView
   * field, which bind fills with the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FastImageView imgEmoji;

  /**
   * Points to the same LinearLayout as getRoot(), so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private AdapterQuickReplyEmojiTagBinding(@NonNull LinearLayout rootView_,
      @NonNull FastImageView imgEmoji, @NonNull LinearLayout rootView,
      @NonNull TextView tvNumber) {
    this.rootView_ = rootView_;
    this.imgEmoji = imgEmoji;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the row afterward lets bind receive the row rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_quick_reply_emoji_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuickReplyEmojiTagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if img_emoji is present but tv_number is missing, the
    // thrown message carries tv_number's resource name.
    missingId: {
      id = R.id.img_emoji;
      FastImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new AdapterQuickReplyEmojiTagBinding((LinearLayout) rootView, imgEmoji, rootView_,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
