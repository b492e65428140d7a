/*
 * Declares the typed view holder for the fragment_call_finish layout: sixteen non-null view
 * references given once to the constructor, plus two bindable variables, a
 * CallFinishFragment.ProxyClick handler and a CallFinishViewModel. Callers obtain an instance
 * through the static inflate or bind factories, which pass this layout id to ViewDataBinding. They
 * then assign the handler and view model through abstract setters that a concrete subclass
 * implements.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.call.CallFinishFragment;
import com.android.twines.viewmodel.state.CallFinishViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentCallFinishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvBack;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallEndWait;

  @NonNull
  public final TextView tvCallFinish;

  @NonNull
  public final TextView tvCallPay;

  @NonNull
  public final TextView tvCallPayTitle;

  @NonNull
  public final TextView tvGiftPay;

  @NonNull
  public final TextView tvGiftPayTitle;

  @NonNull
  public final TextView tvNickname;

  /**
   * Handler for this screen's click events; null until setClick runs, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected CallFinishFragment.ProxyClick mClick;

  /**
   * View model for the screen; nullable, so any code reading it has to handle the case where no
   * model was set.
   */
  @Bindable
  protected CallFinishViewModel mViewModel;

  /**
   * Keeps each passed view as a final field in the given order; _localFieldCount is forwarded so
   * ViewDataBinding can size its table of observable-field listeners.
   */
  protected FragmentCallFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNickname, TwinesIdLabelView idLabelView, FastImageView imgHeader,
      LinearLayout llBalance, LinearLayout llPay, ConstraintLayout main, TwinesToolBar toolbar,
      LocalTextView tvBack, TextView tvCallDuration, TextView tvCallEndWait, TextView tvCallFinish,
      TextView tvCallPay, TextView tvCallPayTitle, TextView tvGiftPay, TextView tvGiftPayTitle,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNickname = clNickname;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.llBalance = llBalance;
    this.llPay = llPay;
    this.main = main;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCallDuration = tvCallDuration;
    this.tvCallEndWait = tvCallEndWait;
    this.tvCallFinish = tvCallFinish;
    this.tvCallPay = tvCallPay;
    this.tvCallPayTitle = tvCallPayTitle;
    this.tvGiftPay = tvGiftPay;
    this.tvGiftPayTitle = tvGiftPayTitle;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract: the concrete binding stores the handler and decides which rebinding it triggers.
   */
  public abstract void setClick(@Nullable CallFinishFragment.ProxyClick Click);

  @Nullable
  public CallFinishFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable CallFinishViewModel ViewModel);

  @Nullable
  public CallFinishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new root is added
   * to root.
   */
  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the fragment_call_finish layout id, which
   * returns the concrete binding for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallFinishBinding>inflateInternal(inflater, R.layout.fragment_call_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallFinishBinding>inflateInternal(inflater, R.layout.fragment_call_finish, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one; the cast in the two-argument form
   * assumes the view was inflated from fragment_call_finish.
   */
  @NonNull
  public static FragmentCallFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallFinishBinding)bind(component, view, R.layout.fragment_call_finish);
  }
}
