/*
 * Holds the views of the item_chat_read layout, whose root is a LinearLayout. inflate inflates the
 * layout without attaching, adds it to the parent only when asked, then calls bind. bind looks up
 * bottom_space, ivAvatar and tv_nick_name in that order and throws NullPointerException naming the
 * first one missing. Otherwise it builds the binding.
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

public final class ItemChatReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility are available through this field.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  private ItemChatReadBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull FastImageView ivAvatar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the layout root.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failure reports the id that was actually missing; for
    // example, a missing ivAvatar names the ivAvatar resource.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      FastImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only when all three
      // views were found.
      return new ItemChatReadBinding((LinearLayout) rootView, bottomSpace, ivAvatar, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
