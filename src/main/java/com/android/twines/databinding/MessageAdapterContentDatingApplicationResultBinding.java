/*
 * Binds the layout for the result of a dating application, rooted at a LinearLayout, holding an
 * avatar image and a set of text views for names, times and remarks. Both inflate overloads load
 * the layout and forward the root to bind. bind checks each required child by id, stops at the
 * first missing one and throws a NullPointerException naming it. A binding comes back only when
 * all eight lookups succeed, and its llRoot field is the root view itself.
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
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentDatingApplicationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView msgBodyTv;

  @NonNull
  public final TextView tvDatingName;

  @NonNull
  public final TextView tvDatingTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, which passes in views it has already checked for null.
   */
  private MessageAdapterContentDatingApplicationResultBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull LinearLayout llRoot,
      @NonNull LocalTextView msgBodyTv, @NonNull TextView tvDatingName,
      @NonNull TextView tvDatingTime, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.msgBodyTv = msgBodyTv;
    this.tvDatingName = tvDatingName;
    this.tvDatingTime = tvDatingTime;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that uses a null parent and does not attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here. Attaching is left to the
    // check below so that bind always gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.message_adapter_content_dating_application_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationResultBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The id is stored before each lookup so the error path can report it. On a break it names
      // the first view that was not found.
      id = R.id.iv_avatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llRoot is not looked up because it is the root view cast to LinearLayout. A root of
      // another type fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.msg_body_tv;
      LocalTextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      id = R.id.tv_dating_name;
      TextView tvDatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingName == null) {
        break missingId;
      }

      id = R.id.tv_dating_time;
      TextView tvDatingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingTime == null) {
        break missingId;
      }

      // This view is checked after tv_dating_time, so if both are missing only tv_dating_time is
      // reported.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      LocalTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llRoot hold the same
      // object.
      return new MessageAdapterContentDatingApplicationResultBinding((LinearLayout) rootView,
          ivAvatar, llRoot, msgBodyTv, tvDatingName, tvDatingTime, tvName, tvRemark, tvRemarkTitle,
          tvTime);
    }
    // getResourceName turns the int id into a readable resource name, for example one ending in
    // id/tv_name if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
