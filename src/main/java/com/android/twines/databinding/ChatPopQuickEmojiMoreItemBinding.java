/*
 * Binds the quick-emoji "more" item layout, a FrameLayout root with one required child, emojiMore.
 * inflate creates the layout and passes its root to bind. bind either returns a binding holding
 * both views or throws, naming the missing child.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ChatPopQuickEmojiMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastImageView emojiMore;

  /**
   * Private, so instances come only from bind once emojiMore has been found.
   */
  private ChatPopQuickEmojiMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull FastImageView emojiMore) {
    this.rootView = rootView;
    this.emojiMore = emojiMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned is the item itself even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.chat_pop_quick_emoji_more_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopQuickEmojiMoreItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // There is only one lookup, so when this block is left early the error always names emojiMore.
    missingId: {
      id = R.id.emojiMore;
      FastImageView emojiMore = ViewBindings.findChildViewById(rootView, id);
      if (emojiMore == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ChatPopQuickEmojiMoreItemBinding((FrameLayout) rootView, emojiMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
