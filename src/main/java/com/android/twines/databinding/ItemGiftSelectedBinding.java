/*
 * Declares the typed view fields for R.layout.item_gift_selected as an abstract ViewDataBinding,
 * so instances come from the data binding library rather than from lookups in this class. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id;
 * the non-deprecated forms simply supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ItemGiftSelectedBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LocalTextView tvSend;

  /**
   * _localFieldCount is passed to the ViewDataBinding constructor and the four views are stored as
   * given; no null or type check happens here.
   */
  protected ItemGiftSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivGift, LinearLayout llGift, TextView tvPrice, LocalTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftSelectedBinding>inflateInternal(inflater, R.layout.item_gift_selected, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, going through the deprecated component
   * overload.
   */
  @NonNull
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftSelectedBinding>inflateInternal(inflater, R.layout.item_gift_selected, null, false, component);
  }

  /**
   * Delegates with the default component; the cast in the two-argument form assumes the view was
   * inflated from item_gift_selected.
   */
  public static ItemGiftSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftSelectedBinding)bind(component, view, R.layout.item_gift_selected);
  }
}
