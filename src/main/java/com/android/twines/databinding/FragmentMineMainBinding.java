/*
 * Holds typed references to the views of the fragment_mine_main layout plus two bindable
 * variables, a click handler and a SettingViewModel. It also offers static factories that inflate
 * that layout or attach to an existing root. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_mine_main; the
 * overloads without a component first fetch DataBindingUtil's default component. A concrete
 * subclass passes the views to the protected constructor and implements both setters, while the
 * getters here return whatever is held in the two protected fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesColorGenderView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.MineMainFragment;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so instances come from the static factories, which return the subclass the library
 * resolves for fragment_mine_main.
 */
public abstract class FragmentMineMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is assigned once in the constructor, so
   * it keeps the view instance handed over when the binding was built.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TwinesAvatar avatarView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clLikeMe;

  @NonNull
  public final ConstraintLayout clMediaTitle;

  @NonNull
  public final ConstraintLayout clMyLike;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final TwinesColorGenderView genderView;

  @NonNull
  public final FastImageView imgEdit;

  @NonNull
  public final FastImageView ivCopy;

  @NonNull
  public final FastImageView ivLikeMeArrow;

  @NonNull
  public final FastImageView ivMyLikeArrow;

  @NonNull
  public final FastImageView ivMyVip;

  @NonNull
  public final FastImageView ivMyWallet;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final FastImageView ivVipText;

  @NonNull
  public final FastImageView ivWalletText;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LottieAnimationView lvVoice;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final FrameLayout mediaFragmentContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final LocalTextView tvLikeMeNumTitle;

  @NonNull
  public final TextView tvMBTI;

  @NonNull
  public final LocalTextView tvMediaTitle;

  @NonNull
  public final TextView tvMyLikeNum;

  @NonNull
  public final LocalTextView tvMyLikeNumTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final LocalTextView tvVipTitle;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * Handler for the layout's click bindings; it stays null until a subclass sets it, so getClick
   * may return null.
   */
  @Bindable
  protected MineMainFragment.ProxyClick mClick;

  /**
   * View model that the layout reads from; it is also null until set, so getViewModel may return
   * null.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive by position, so the subclass's call must follow this exact order; several
   * neighbours share a type, such as the ConstraintLayout and FastImageView runs, and a swap there
   * would compile but bind the wrong view.
   */
  protected FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TwinesAvatar avatarView, ConstraintLayout cl1,
      ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout clLikeMe,
      ConstraintLayout clMediaTitle, ConstraintLayout clMyLike, ConstraintLayout clTop,
      ConstraintLayout clVip, ConstraintLayout clVoice, ConstraintLayout clWallet,
      TwinesColorGenderView genderView, FastImageView imgEdit, FastImageView ivCopy,
      FastImageView ivLikeMeArrow, FastImageView ivMyLikeArrow, FastImageView ivMyVip,
      FastImageView ivMyWallet, FastImageView ivVip, FastImageView ivVipText,
      FastImageView ivWalletText, LinearLayout llTag, LottieAnimationView lvVoice,
      CoordinatorLayout main, FrameLayout mediaFragmentContainer, TextView textView2,
      TwinesToolBar toolbar, TextView tvConstellation, TextView tvLikeMeNum,
      LocalTextView tvLikeMeNumTitle, TextView tvMBTI, LocalTextView tvMediaTitle,
      TextView tvMyLikeNum, LocalTextView tvMyLikeNumTitle, TextView tvNickName, TextView tvSign,
      TextView tvUid, LocalTextView tvVipTitle, TextView tvVoiceDuration) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // must be known before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatarView = avatarView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clLikeMe = clLikeMe;
    this.clMediaTitle = clMediaTitle;
    this.clMyLike = clMyLike;
    this.clTop = clTop;
    this.clVip = clVip;
    this.clVoice = clVoice;
    this.clWallet = clWallet;
    this.genderView = genderView;
    this.imgEdit = imgEdit;
    this.ivCopy = ivCopy;
    this.ivLikeMeArrow = ivLikeMeArrow;
    this.ivMyLikeArrow = ivMyLikeArrow;
    this.ivMyVip = ivMyVip;
    this.ivMyWallet = ivMyWallet;
    this.ivVip = ivVip;
    this.ivVipText = ivVipText;
    this.ivWalletText = ivWalletText;
    this.llTag = llTag;
    this.lvVoice = lvVoice;
    this.main = main;
    this.mediaFragmentContainer = mediaFragmentContainer;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvConstellation = tvConstellation;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvLikeMeNumTitle = tvLikeMeNumTitle;
    this.tvMBTI = tvMBTI;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMyLikeNum = tvMyLikeNum;
    this.tvMyLikeNumTitle = tvMyLikeNumTitle;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvUid = tvUid;
    this.tvVipTitle = tvVipTitle;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  /**
   * Abstract, so the subclass decides how a new handler reaches mClick and the views; getClick
   * only returns the field.
   */
  public abstract void setClick(@Nullable MineMainFragment.ProxyClick Click);

  @Nullable
  public MineMainFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick; getViewModel returns mViewModel as last stored.
   */
  public abstract void setViewModel(@Nullable SettingViewModel ViewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // layout parameters for the top element of fragment_mine_main.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, but without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top element's layout parameters are only applied once
    // the caller adds the view to a parent.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  @NonNull
  public static FragmentMineMainBinding bind(@NonNull View view) {
      // Delegates with the default component so callers need not fetch it themselves.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine_main layout; the cast assumes the
    // library returns a binding of this type for that layout id.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
