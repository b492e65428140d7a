/*
 * Wraps the layout_post_imageview_group layout, whose binding keeps only its RelativeLayout root,
 * stored in both rootView_ and the public rootView. The inflate overloads create the layout and
 * pass it to bind, which checks for null and casts.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class LayoutPostImageviewGroupBinding implements ViewBinding {
  /**
   * This field and rootView refer to the same view; getRoot reads this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  private LayoutPostImageviewGroupBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutPostImageviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostImageviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching, and the add happens only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_post_imageview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostImageviewGroupBinding bind(@NonNull View rootView) {
    // No children are looked up here, so a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast.
    RelativeLayout rootView0 = (RelativeLayout) rootView;

    return new LayoutPostImageviewGroupBinding((RelativeLayout) rootView, rootView0);
  }
}
