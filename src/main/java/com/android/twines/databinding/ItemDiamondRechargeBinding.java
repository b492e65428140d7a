/*
 * Binds the diamond recharge item from R.layout.item_diamond_recharge, a FrameLayout root holding
 * an image, count, price and symbol text views and a plain View. Creation goes through inflate
 * into bind, which checks the five children by id before building the holder, and getRoot returns
 * the FrameLayout typed as such.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class ItemDiamondRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastImageView ivTop;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewStoker;

  private ItemDiamondRechargeBinding(@NonNull FrameLayout rootView, @NonNull FastImageView ivTop,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull View viewStoker) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvDiamondCount = tvDiamondCount;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.viewStoker = viewStoker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and fails with
   * NullPointerException, so this form needs a parent whenever it attaches.
   */
  @NonNull
  public static ItemDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diamond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top;
      FastImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The last of five checks; the holder below is constructed only after ivTop, tvDiamondCount,
      // tvPrice, tvSymbol and viewStoker have all resolved to non-null views.
      id = R.id.view_stoker;
      View viewStoker = ViewBindings.findChildViewById(rootView, id);
      if (viewStoker == null) {
        break missingId;
      }

      return new ItemDiamondRechargeBinding((FrameLayout) rootView, ivTop, tvDiamondCount, tvPrice,
          tvSymbol, viewStoker);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it can
    // itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
