/*
 * Gives typed access to the views of the dialog_gift_list layout through the data binding library,
 * including a RecyclerView and a MagicIndicator. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.dialog_gift_list. The
 * library has the concrete subclass look up the views and pass them to the protected constructor.
 * Callers then use the public fields, for example tvDiamond and tvRecharge in the title area and
 * recyclerView for the list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FastImageView ivDiamond;

  @NonNull
  public final FastImageView ivNext;

  @NonNull
  public final FastImageView ivReceiver;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the layout's outermost ConstraintLayout, the view mapped to slot 0. The
   * ViewGroup parameter named root in inflate is a different view: the parent to inflate into.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final LocalTextView tvRecharge;

  @NonNull
  public final LocalTextView tvSendTitle;

  /**
   * Three parameters share the ConstraintLayout type (clTitle, content, root) and three share
   * FastImageView. A subclass that passes views out of this order would compile and silently mix
   * them up.
   */
  protected DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout content, FastImageView ivDiamond,
      FastImageView ivNext, FastImageView ivReceiver, MagicIndicator magicIndicator,
      RecyclerView recyclerView, ConstraintLayout root, TextView tvDiamond, LocalTextView tvRecharge,
      LocalTextView tvSendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.content = content;
    this.ivDiamond = ivDiamond;
    this.ivNext = ivNext;
    this.ivReceiver = ivReceiver;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvDiamond = tvDiamond;
    this.tvRecharge = tvRecharge;
    this.tvSendTitle = tvSendTitle;
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root here is the parent ViewGroup, not the root field. It may be null when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library unchanged and may be null.
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
  }

  @NonNull
  public static DialogGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_gift_list layout, since that id is what the library
    // binds it against.
    return (DialogGiftListBinding)bind(component, view, R.layout.dialog_gift_list);
  }
}
