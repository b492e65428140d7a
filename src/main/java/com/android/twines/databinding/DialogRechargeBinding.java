/*
 * Declares the data-binding holder for the recharge dialog: twelve view fields, and static
 * factories that all reduce to two ViewDataBinding helpers. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those call inflateInternal with the dialog_recharge layout, and bind works the same way
 * through the base bind. A concrete subclass such as DialogRechargeBindingImpl supplies the view
 * references through the protected constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TwinesButton btnRecharge;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FastImageView imgEmpty;

  @NonNull
  public final FastImageView ivClose;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final LocalTextView tvEmpty;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; DialogRechargeBindingImpl
   * passes 0 because this layout declares no variables.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesButton btnRecharge, ConstraintLayout clContent, FrameLayout flRoot,
      FastImageView imgEmpty, FastImageView ivClose, LinearLayout llBalance, LinearLayout llEmpty,
      RecyclerView recyclerView, TextView tvAgreement, TextView tvDiamondBalance,
      LocalTextView tvEmpty, LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.clContent = clContent;
    this.flRoot = flRoot;
    this.imgEmpty = imgEmpty;
    this.ivClose = ivClose;
    this.llBalance = llBalance;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil holds, which is null unless one was set,
    // and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_recharge and binds it in one step, so the object returned is
    // a concrete subclass, not this abstract type.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching, routed through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is returned detached and without layout params
    // from a parent.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    // The view must come from dialog_recharge, because the layout ID passed below decides which
    // binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind building a DialogRechargeBinding for the dialog_recharge
    // ID; a view from another layout does not give that result.
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
