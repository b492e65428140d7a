/*
 * Binds a message-attachment layout with a LinearLayout root to typed fields. bind takes the root
 * itself as attachmentView, then looks up five child views in order and returns a binding only
 * when all of them are present; otherwise it throws NullPointerException naming the first missing
 * id. inflate builds R.layout.message_adapter_attachment_text and hands it to bind.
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

public final class MessageAdapterAttachmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the private root that getRoot returns.
   */
  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final TextView tvSourceNikeName;

  @NonNull
  public final View vLeftLine;

  /**
   * Private, so instances are built only by bind.
   */
  private MessageAdapterAttachmentTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentView, @NonNull LinearLayout llImage,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull TextView tvSourceNikeName, @NonNull View vLeftLine) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.llImage = llImage;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.tvSourceNikeName = tvSourceNikeName;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root while still taking layout
    // params from parent; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_attachment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterAttachmentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is used directly with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout attachmentView = (LinearLayout) rootView;

      // Checked in this order, so if both ll_image and v_left_line are missing, the error names
      // ll_image.
      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_source_nike_name;
      TextView tvSourceNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNikeName == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      return new MessageAdapterAttachmentTextBinding((LinearLayout) rootView, attachmentView,
          llImage, originMsgAbsLayout, quoteFrameLayout, tvSourceNikeName, vLeftLine);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
