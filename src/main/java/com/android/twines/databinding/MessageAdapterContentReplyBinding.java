/*
 * Binds the reply-message layout. inflate builds the view tree from message_adapter_content_reply
 * and hands its root to bind, which looks up nine child views by ID. bind keeps those children in
 * public final fields next to the LinearLayout root. Callers either call inflate, or call bind on
 * a root they inflated themselves. Both paths end in bind, so a layout missing any required child
 * fails when the binding is built, not later when a field is read. The fields never change after
 * construction, so one instance stays tied to one view tree.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.AutoFixFrameLayout;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivStatus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tvSourceNikeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AutoFixFrameLayout vLeftLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MessageAdapterContentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivStatus, @NonNull View line, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull TextView replyContentTv, @NonNull TextView tvSourceNikeName,
      @NonNull TextView tvTime, @NonNull AutoFixFrameLayout vLeftLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.line = line;
    this.llTime = llTime;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContentTv = replyContentTv;
    this.tvSourceNikeName = tvSourceNikeName;
    this.tvTime = tvTime;
    this.vLeftLine = vLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build the root's layout params, then attaches by hand below. Inflating
    // with attach set to true would return parent instead of the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the ID of the lookup that just failed, so the exception names it. Lookups run in field
    // order, so if both ll_time and tv_time are absent, the message names ll_time.
    missingId: {
      id = R.id.iv_status;
      FastImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.origin_msg_abs_layout;
      RelativeLayout originMsgAbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.tv_source_nike_name;
      TextView tvSourceNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNikeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_left_line;
      AutoFixFrameLayout vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new MessageAdapterContentReplyBinding((LinearLayout) rootView, ivStatus, line, llTime,
          originMsgAbsLayout, quoteFrameLayout, replyContentTv, tvSourceNikeName, tvTime,
          vLeftLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
