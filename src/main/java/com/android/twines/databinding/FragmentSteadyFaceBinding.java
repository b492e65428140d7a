/*
 * Wraps the fragment_steady_face layout, whose root view is itself the grid. bind searches for no
 * children: it checks that a view was given and exposes the same GridView both as the root and as
 * chartFaceGv.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class FragmentSteadyFaceBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private FragmentSteadyFaceBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteadyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteadyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: inflate detached, attach with addView on
    // request, then bind.
    View root = inflater.inflate(R.layout.fragment_steady_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteadyFaceBinding bind(@NonNull View rootView) {
    // This is the only check, since no child lookup can fail; a root that is not a GridView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and rootView refer to one object, so changes made through either one affect the
    // same grid.
    GridView chartFaceGv = (GridView) rootView;

    return new FragmentSteadyFaceBinding((GridView) rootView, chartFaceGv);
  }
}
