/*
 * Wraps the layout_split_line layout, which has no child views bound by id, so the binding holds
 * only its root View. Both inflate overloads create the layout and then call bind, which rejects a
 * null root.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class LayoutSplitLineBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, so getRoot needs no cast.
   */
  @NonNull
  private final View rootView;

  private LayoutSplitLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_split_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplitLineBinding bind(@NonNull View rootView) {
    // No lookups follow, so null is the only input rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted as the root.
    return new LayoutSplitLineBinding(rootView);
  }
}
