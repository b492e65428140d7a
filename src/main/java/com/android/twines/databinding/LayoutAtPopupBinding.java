/*
 * Binds the layout_at_popup layout, whose root is a RelativeLayout, to typed fields for an
 * IndexBar, an EditText, two RelativeLayouts, two FastImageViews, a VerticalRecyclerView and a
 * title TextView. The root is also kept a second time as root. inflate builds the tree and hands
 * it to bind. bind searches eight child ids in a fixed order, takes the root itself by cast, and
 * throws on the first id not found. The constructor only stores what bind supplies.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;
import com.yz.fastimage.FastImageView;

public final class LayoutAtPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final EditText editText;

  /**
   * flBg is found by id below the root, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final FastImageView ivClean;

  @NonNull
  public final FastImageView popupClose;

  @NonNull
  public final RelativeLayout rlIndexBar;

  /**
   * Always the same object as rootView, because bind casts the root view for both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VerticalRecyclerView rvFriends;

  @NonNull
  public final TextView tvTitle;

  private LayoutAtPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexBar contactIndexBar, @NonNull EditText editText, @NonNull RelativeLayout flBg,
      @NonNull FastImageView ivClean, @NonNull FastImageView popupClose,
      @NonNull RelativeLayout rlIndexBar, @NonNull RelativeLayout root,
      @NonNull VerticalRecyclerView rvFriends, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.flBg = flBg;
    this.ivClean = ivClean;
    this.popupClose = popupClose;
    this.rlIndexBar = rlIndexBar;
    this.root = root;
    this.rvFriends = rvFriends;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAtPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAtPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the explicit
    // addView; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_at_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAtPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both contact_indexBar and rv_friends were absent, only
      // contact_indexBar would be reported.
      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      FastImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.popup_close;
      FastImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.rl_indexBar;
      RelativeLayout rlIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexBar == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because it is the root itself. A root of another type
      // throws ClassCastException before rv_friends is searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_friends;
      VerticalRecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views, so every field of the new binding is
      // non-null.
      return new LayoutAtPopupBinding((RelativeLayout) rootView, contactIndexBar, editText, flBg,
          ivClean, popupClose, rlIndexBar, root, rvFriends, tvTitle);
    }
    // Example: with the first six views present and rv_friends absent, id holds R.id.rv_friends,
    // and the message names rv_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
