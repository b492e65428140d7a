/*
 * Binds the dating-application message layout: a LinearLayout root holding action buttons, a
 * result label, a ConstraintLayout and several text views. The inflate overloads load the layout
 * and hand the root to bind. bind resolves each child by id in field order and builds the binding
 * only if all ten lookups succeed. Otherwise it throws a NullPointerException naming the first id
 * it could not find. The root doubles as llRoot, so getRoot and llRoot are the same object. All
 * fields are final and set once, so an instance stays tied to one inflated view tree.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

public final class MessageAdapterContentDatingApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalTextView btnDatingAgree;

  @NonNull
  public final LocalTextView btnDatingReject;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final ConstraintLayout clHandle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LocalTextView msgBodyTv;

  @NonNull
  public final TextView tvDatingName;

  @NonNull
  public final TextView tvDatingTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvRemarkTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private MessageAdapterContentDatingApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LocalTextView btnDatingAgree, @NonNull LocalTextView btnDatingReject,
      @NonNull TextView btnResult, @NonNull ConstraintLayout clHandle,
      @NonNull LinearLayout llRoot, @NonNull LocalTextView msgBodyTv,
      @NonNull TextView tvDatingName, @NonNull TextView tvDatingTime, @NonNull TextView tvRemark,
      @NonNull LocalTextView tvRemarkTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDatingAgree = btnDatingAgree;
    this.btnDatingReject = btnDatingReject;
    this.btnResult = btnResult;
    this.clHandle = clHandle;
    this.llRoot = llRoot;
    this.msgBodyTv = msgBodyTv;
    this.tvDatingName = tvDatingName;
    this.tvDatingTime = tvDatingTime;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The returned root has no
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static MessageAdapterContentDatingApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because inflating with attach set to true would return
    // the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.message_adapter_content_dating_application, parent, false);
    if (attachToParent) {
      // Attaching by hand here gives the same result as the inflater's attach flag but still lets
      // bind receive the inflated root. A null parent with attachToParent set to true throws at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentDatingApplicationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the chain. Later ids are never
      // checked, so each failing call reports exactly one missing view.
      id = R.id.btn_dating_agree;
      LocalTextView btnDatingAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDatingAgree == null) {
        break missingId;
      }

      id = R.id.btn_dating_reject;
      LocalTextView btnDatingReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDatingReject == null) {
        break missingId;
      }

      id = R.id.btn_result;
      TextView btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.cl_handle;
      ConstraintLayout clHandle = ViewBindings.findChildViewById(rootView, id);
      if (clHandle == null) {
        break missingId;
      }

      // llRoot has no id lookup: it is the root cast to LinearLayout, and the cast throws
      // ClassCastException for any other root type.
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

      // This is the last check, so reaching the return below means all ten child lookups found a
      // view.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageAdapterContentDatingApplicationBinding((LinearLayout) rootView,
          btnDatingAgree, btnDatingReject, btnResult, clHandle, llRoot, msgBodyTv, tvDatingName,
          tvDatingTime, tvRemark, tvRemarkTitle, tvTime);
    }
    // id still holds the lookup that failed. For example, if btn_result was absent, the readable
    // name from getResourceName ends in id/btn_result and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
