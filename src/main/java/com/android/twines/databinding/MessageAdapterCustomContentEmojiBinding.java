/*
 * Binds the custom emoji message layout under a FrameLayout root. inflate builds
 * message_adapter_custom_content_emoji, and bind exposes the root as flRoot and finds five
 * children by ID. Both entry points end in bind, so a layout lacking any of the five throws before
 * a binding is made. Every field then stays fixed to that one view tree.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.view.AutoResizeTextView;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterCustomContentEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final FastImageView telephoneIv;

  @NonNull
  public final LinearLayout telephoneLl;

  @NonNull
  public final AutoResizeTextView telephoneTv;

  @NonNull
  public final TextView tvTimeChild;

  private MessageAdapterCustomContentEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull FastImageView imgEmoji,
      @NonNull FastImageView telephoneIv, @NonNull LinearLayout telephoneLl,
      @NonNull AutoResizeTextView telephoneTv, @NonNull TextView tvTimeChild) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.imgEmoji = imgEmoji;
    this.telephoneIv = telephoneIv;
    this.telephoneLl = telephoneLl;
    this.telephoneTv = telephoneTv;
    this.tvTimeChild = tvTimeChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns this layout's root for bind rather than parent;
    // addView then does the attach if requested.
    View root = inflater.inflate(R.layout.message_adapter_custom_content_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterCustomContentEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still set. telephone_iv is looked up before
    // telephone_ll, so a layout missing both reports telephone_iv.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-view error.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.img_emoji;
      FastImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.telephone_iv;
      FastImageView telephoneIv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneIv == null) {
        break missingId;
      }

      id = R.id.telephone_ll;
      LinearLayout telephoneLl = ViewBindings.findChildViewById(rootView, id);
      if (telephoneLl == null) {
        break missingId;
      }

      id = R.id.telephone_tv;
      AutoResizeTextView telephoneTv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTv == null) {
        break missingId;
      }

      id = R.id.tv_time_child;
      TextView tvTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChild == null) {
        break missingId;
      }

      return new MessageAdapterCustomContentEmojiBinding((FrameLayout) rootView, flRoot, imgEmoji,
          telephoneIv, telephoneLl, telephoneTv, tvTimeChild);
    }
    // getResourceName gives the missing ID's full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
