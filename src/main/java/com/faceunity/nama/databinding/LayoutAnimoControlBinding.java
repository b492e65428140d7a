/*
 * Wraps an inflated layout_animo_control view in an object whose final fields give typed access to
 * its two CheckBoxCompat toggles, its CheckGroup, its RecyclerView and its root LinearLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each child by ID
 * and builds the instance through the private constructor. bind can also be given a view inflated
 * elsewhere. The object keeps no state beyond these references.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;

public final class LayoutAnimoControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat cbAnimoji;

  @NonNull
  public final CheckBoxCompat cbFilter;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckGroup rgAnim;

  private LayoutAnimoControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCompat cbAnimoji, @NonNull CheckBoxCompat cbFilter,
      @NonNull LinearLayout lytBottom, @NonNull RecyclerView recyclerView,
      @NonNull CheckGroup rgAnim) {
    this.rootView = rootView;
    this.cbAnimoji = cbAnimoji;
    this.cbFilter = cbFilter;
    this.lytBottom = lytBottom;
    this.recyclerView = recyclerView;
    this.rgAnim = rgAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters for the root
    // without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_animo_control, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimoControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID not found;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cb_animoji;
      CheckBoxCompat cbAnimoji = ViewBindings.findChildViewById(rootView, id);
      if (cbAnimoji == null) {
        break missingId;
      }

      id = R.id.cb_filter;
      CheckBoxCompat cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the two checkbox
      // lookups but before the rest.
      LinearLayout lytBottom = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_anim;
      CheckGroup rgAnim = ViewBindings.findChildViewById(rootView, id);
      if (rgAnim == null) {
        break missingId;
      }

      return new LayoutAnimoControlBinding((LinearLayout) rootView, cbAnimoji, cbFilter, lytBottom,
          recyclerView, rgAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
