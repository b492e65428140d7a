/*
 * Binds the layout for an examine-result message. A LinearLayout root holds a nested result
 * container and text views for title, content, result, reason and time. inflate loads the layout
 * and passes its root to bind. bind requires each of six children, looked up by id in field order,
 * and throws on the first one missing. The root itself fills llRoot, so no lookup is done for it.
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
import com.base.baselib.view.LocalTextView;

public final class MessageAdapterContentExamineResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView tvContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private MessageAdapterContentExamineResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llRoot,
      @NonNull LocalTextView tvContent, @NonNull TextView tvReason, @NonNull TextView tvResult,
      @NonNull TextView tvTime, @NonNull LocalTextView tvTitle) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater because an attached inflate would return the parent
    // and not this layout's root. Attaching happens just below instead.
    View root = inflater.inflate(R.layout.message_adapter_content_examine_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentExamineResultBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup first records its id, so when a child is absent the exception can name that
      // child. For example, a missing ll_result is reported as a name ending in id/ll_result.
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // llRoot is the root itself, cast to LinearLayout, and needs no lookup. The cast throws
      // ClassCastException if the layout's root is of another type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      LocalTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last check. Passing it means all six looked-up children exist.
      id = R.id.tv_title;
      LocalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageAdapterContentExamineResultBinding((LinearLayout) rootView, llResult,
          llRoot, tvContent, tvReason, tvResult, tvTime, tvTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
