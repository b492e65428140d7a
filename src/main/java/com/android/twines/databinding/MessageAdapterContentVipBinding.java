/*
 * Binds the VIP message layout. inflate builds message_adapter_content_vip and hands the root to
 * bind, which finds an image, two TextViews and a LocalTextView by ID. bind also exposes the root
 * itself as llRoot. Construction succeeds only when all four lookups return a view.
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

public final class MessageAdapterContentVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastImageView ivRenewNext;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LocalTextView tvRenew;

  @NonNull
  public final TextView tvTime;

  private MessageAdapterContentVipBinding(@NonNull LinearLayout rootView,
      @NonNull FastImageView ivRenewNext, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent, @NonNull LocalTextView tvRenew, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRenewNext = ivRenewNext;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvRenew = tvRenew;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root that bind expects;
    // addView attaches afterwards when asked.
    View root = inflater.inflate(R.layout.message_adapter_content_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentVipBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. iv_renew_next comes
    // first, so a layout missing every child reports it.
    missingId: {
      id = R.id.iv_renew_next;
      FastImageView ivRenewNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewNext == null) {
        break missingId;
      }

      // Casting the root cannot return null, so no check follows; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      LocalTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageAdapterContentVipBinding((LinearLayout) rootView, ivRenewNext, llRoot,
          tvContent, tvRenew, tvTime);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
