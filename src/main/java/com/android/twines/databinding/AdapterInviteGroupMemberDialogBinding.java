/*
 * Binds the adapter_invite_group_member_dialog layout without data binding: a RelativeLayout root
 * holding an avatar FastImageView and a nickname TextView. Both inflate overloads inflate a
 * detached row and pass it to bind. bind looks up each required child by id and builds the holder
 * only when every child is found; otherwise it throws an exception that names the first missing
 * id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class AdapterInviteGroupMemberDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final TextView tvNickname;

  private AdapterInviteGroupMemberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView imgHeader, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach false and added afterward because inflate with attach true
    // would return the parent instead of the row; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_invite_group_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteGroupMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first view
    // that is missing. For example, if img_header is found but tv_nickname is absent, the
    // exception text names tv_nickname's resource.
    missingId: {
      id = R.id.img_header;
      FastImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new AdapterInviteGroupMemberDialogBinding((RelativeLayout) rootView, imgHeader,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
