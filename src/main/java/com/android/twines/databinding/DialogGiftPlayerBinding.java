/*
 * Inflates the dialog_gift_player layout with view binding, without the data binding library, and
 * exposes its SVGAPlayer. Both inflate methods funnel into bind, which looks up the player by id
 * and requires the root to be a FrameLayout.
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
import com.opensource.svgaplayer.SVGAPlayer;

public final class DialogGiftPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAPlayer svgaPlayer;

  private DialogGiftPlayerBinding(@NonNull FrameLayout rootView, @NonNull SVGAPlayer svgaPlayer) {
    this.rootView = rootView;
    this.svgaPlayer = svgaPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, and adds the view
    // afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_gift_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block via break jumps to the error path. A successful lookup returns
    // from inside the block.
    missingId: {
      id = R.id.svga_player;
      SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new DialogGiftPlayerBinding((FrameLayout) rootView, svgaPlayer);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
