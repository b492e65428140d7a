/*
 * Binds one heart helper row from R.layout.item_heart_helper: an avatar image, name, help count
 * and go text views, and a TwinesIdLabelView. inflate creates the tree and hands it to bind, which
 * locates the five children by id and either builds the immutable holder or throws a
 * NullPointerException naming the first missing id.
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
import com.android.twines.app.widget.TwinesIdLabelView;
import com.yz.fastimage.FastImageView;

public final class ItemHeartHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHelpCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as TwinesIdLabelView; findChildViewById returns the found view through a generic type,
   * so a different view class under vInfo fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TwinesIdLabelView vInfo;

  private ItemHeartHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvGo, @NonNull TextView tvHelpCount,
      @NonNull TextView tvName, @NonNull TwinesIdLabelView vInfo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGo = tvGo;
    this.tvHelpCount = tvHelpCount;
    this.tvName = tvName;
    this.vInfo = vInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater use it for the root's
    // layout params without adding the view yet.
    View root = inflater.inflate(R.layout.item_heart_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartHelperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivAvatar, tvGo, tvHelpCount, tvName, vInfo; for example, if tvName and vInfo
      // are both absent, only R.id.tvName is reported because the block is left at the first
      // failure.
      id = R.id.ivAvatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvHelpCount;
      TextView tvHelpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vInfo;
      TwinesIdLabelView vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      return new ItemHeartHelperBinding((ConstraintLayout) rootView, ivAvatar, tvGo, tvHelpCount,
          tvName, vInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
