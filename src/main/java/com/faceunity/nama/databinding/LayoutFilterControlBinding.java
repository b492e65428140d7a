/*
 * Binds the layout_filter_control layout, exposing its bottom LinearLayout container, RecyclerView
 * and DiscreteSeekBar as typed fields. inflate inflates the layout, optionally adds it to a parent
 * and passes the root to bind. bind looks up the three children in order and throws on the first
 * one it cannot find, naming its ID.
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
import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class LayoutFilterControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fytBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  private LayoutFilterControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fytBottomView, @NonNull RecyclerView recyclerView,
      @NonNull DiscreteSeekBar seekBar) {
    this.rootView = rootView;
    this.fytBottomView = fytBottomView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterControlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. For example, if
    // fyt_bottom_view and recycler_view are found but seek_bar is not, id equals R.id.seek_bar
    // when the exception is built.
    missingId: {
      id = R.id.fyt_bottom_view;
      LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fytBottomView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout.
      return new LayoutFilterControlBinding((LinearLayout) rootView, fytBottomView, recyclerView,
          seekBar);
    }
    // Converts the failing ID to its resource name so the message identifies which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
