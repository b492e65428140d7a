/*
 * Gives typed access to the views of the fragment_steady_emoji layout: a FastImageView, a
 * TextView, a GridView and an inner RelativeLayout inside a RelativeLayout root. bind finds each
 * child by id in a fixed order and either returns a fully filled binding or throws naming the
 * first view it could not find. Both inflate overloads end in bind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class FragmentSteadyEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FastImageView btnDelete;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final GridView chartFaceGv;

  @NonNull
  public final RelativeLayout rlBtn;

  private FragmentSteadyEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView btnDelete, @NonNull TextView btnSend, @NonNull GridView chartFaceGv,
      @NonNull RelativeLayout rlBtn) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.chartFaceGv = chartFaceGv;
    this.rlBtn = rlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteadyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteadyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a non-null parent only supplies layout parameters and
    // adding the view is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_steady_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteadyEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it still holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.btn_delete;
      FastImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chart_face_gv;
      GridView chartFaceGv = ViewBindings.findChildViewById(rootView, id);
      if (chartFaceGv == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException at this
      // cast.
      return new FragmentSteadyEmojiBinding((RelativeLayout) rootView, btnDelete, btnSend,
          chartFaceGv, rlBtn);
    }
    // Converts the id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
