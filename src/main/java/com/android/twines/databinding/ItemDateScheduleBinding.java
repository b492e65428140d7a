/*
 * Binds the date schedule row from R.layout.item_date_schedule, holding a ColoredDotView plus
 * content and time text views. inflate creates the tree and delegates to bind, which must find all
 * three children under the root before it builds the holder; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.ColoredDotView;

public final class ItemDateScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColoredDotView coloredDotView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemDateScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColoredDotView coloredDotView, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.coloredDotView = coloredDotView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_schedule, parent, false);
    // Adding the view by hand after inflating with attachToRoot false attaches it like the
    // inflater would, while bind still receives the item root rather than the parent that an
    // attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is coloredDotView, tvContent, tvTime, which decides which id is reported when
      // more than one is missing.
      id = R.id.coloredDotView;
      ColoredDotView coloredDotView = ViewBindings.findChildViewById(rootView, id);
      if (coloredDotView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDateScheduleBinding((ConstraintLayout) rootView, coloredDotView, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
