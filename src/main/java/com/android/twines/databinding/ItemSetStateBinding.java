/*
 * Binds the item_set_state layout, which has a LinearLayout root, to typed fields for a
 * ConstraintLayout, a FastImageView and a TextView found below that root. The root is also exposed
 * a second time as llRoot. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order and throws on the first id it cannot find, so the returned binding
 * never holds a null view.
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
import com.yz.fastimage.FastImageView;

public final class ItemSetStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusBg;

  @NonNull
  public final FastImageView ivState;

  /**
   * Always the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvState;

  private ItemSetStateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStatusBg, @NonNull FastImageView ivState,
      @NonNull LinearLayout llRoot, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clStatusBg = clStatusBg;
    this.ivState = ivState;
    this.llRoot = llRoot;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_set_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clStatusBg;
      ConstraintLayout clStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBg == null) {
        break missingId;
      }

      id = R.id.ivState;
      FastImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so llRoot and rootView are one
      // object. A root of another type throws ClassCastException before tvState is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemSetStateBinding((LinearLayout) rootView, clStatusBg, ivState, llRoot,
          tvState);
    }
    // id names the first lookup that failed; for example, with clStatusBg and ivState present but
    // tvState absent, it holds R.id.tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
