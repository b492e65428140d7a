/*
 * Holds the views of one date record row from R.layout.item_date_record: an image, and text views
 * for the date name, fee, payment method, remark, state and time. The static inflate overloads
 * create the view tree and funnel into bind, which resolves each child by id in a fixed order and
 * either returns a fully populated holder or throws. Every field is final and set once in the
 * private constructor, so a holder never has a missing view.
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
import com.yz.fastimage.FastImageView;

public final class ItemDateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastImageView fastImageView5;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemDateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastImageView fastImageView5, @NonNull TextView tvDateName, @NonNull TextView tvFee,
      @NonNull TextView tvPayMethod, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fastImageView5 = fastImageView5;
    this.tvDateName = tvDateName;
    this.tvFee = tvFee;
    this.tvPayMethod = tvPayMethod;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout_ attributes on the layout's root are not turned
   * into layout params and the view is attached nowhere.
   */
  @NonNull
  public static ItemDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow, each guarded the same way; if, say, tvFee is absent, id equals
      // R.id.tvFee at the break and the fastImageView5 and tvDateName found earlier are simply
      // dropped.
      id = R.id.fastImageView5;
      FastImageView fastImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (fastImageView5 == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ItemDateRecordBinding((ConstraintLayout) rootView, fastImageView5, tvDateName,
          tvFee, tvPayMethod, tvRemark, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
