/*
 * Binds the chat pop menu layout's views to typed fields so callers reach them without repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that was not found. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as the rootCl field. The binding
 * holds only final references, so each newly inflated tree needs its own binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rootCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final ImageView imageCopyBitmap;

  @NonNull
  public final FastImageView moreSticker;

  @NonNull
  public final FastImageView myEmojiContainer;

  @NonNull
  public final NestedScrollView popScrollView;

  /**
   * Not found by id: bind casts the root itself into this field, so rootCl and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final FastImageView triangle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ChatPopMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSticker, @NonNull FrameLayout flMsgContainer,
      @NonNull ImageView imageCopyBitmap, @NonNull FastImageView moreSticker,
      @NonNull FastImageView myEmojiContainer, @NonNull NestedScrollView popScrollView,
      @NonNull ConstraintLayout rootCl, @NonNull RecyclerView rvSticker,
      @NonNull FastImageView triangle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.clRootLayout = clRootLayout;
    this.clSticker = clSticker;
    this.flMsgContainer = flMsgContainer;
    this.imageCopyBitmap = imageCopyBitmap;
    this.moreSticker = moreSticker;
    this.myEmojiContainer = myEmojiContainer;
    this.popScrollView = popScrollView;
    this.rootCl = rootCl;
    this.rvSticker = rvSticker;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params and
    // returns the layout's own root; attaching, when asked, is done by hand below so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if bgView is found but
    // chat_pop_menu_content_view is not, id still holds the latter's id and no later lookup runs.
    missingId: {
      id = R.id.bgView;
      // findChildViewById searches the views below rootView, not rootView itself.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      id = R.id.cl_root_layout;
      ConstraintLayout clRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.cl_sticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.flMsgContainer;
      FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContainer == null) {
        break missingId;
      }

      id = R.id.image_copy_bitmap;
      ImageView imageCopyBitmap = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyBitmap == null) {
        break missingId;
      }

      id = R.id.moreSticker;
      FastImageView moreSticker = ViewBindings.findChildViewById(rootView, id);
      if (moreSticker == null) {
        break missingId;
      }

      id = R.id.myEmojiContainer;
      FastImageView myEmojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEmojiContainer == null) {
        break missingId;
      }

      id = R.id.popScrollView;
      NestedScrollView popScrollView = ViewBindings.findChildViewById(rootView, id);
      if (popScrollView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error; the lookups above it have already run by then.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.triangle;
      FastImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views are non-null; the same root is passed twice,
      // as rootView and as rootCl.
      return new ChatPopMenuLayoutBinding((ConstraintLayout) rootView, bgView,
          chatPopMenuContentView, clRootLayout, clSticker, flMsgContainer, imageCopyBitmap,
          moreSticker, myEmojiContainer, popScrollView, rootCl, rvSticker, triangle);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
