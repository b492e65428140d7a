/*
 * Exposes typed references to the views of the fragment_personal_homepage layout, together with
 * two bindable variables: a PersonalHomepageViewModel and a PersonalHomepageFragment.ProxyClick. A
 * concrete implementation passes the views to the constructor, which stores each one in a final
 * field. That implementation also provides both abstract setters, which write the protected fields
 * that the getters return. The static inflate and bind methods create or look up the
 * implementation through ViewDataBinding using this layout's id. They use the default binding
 * component unless one is passed in.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesColorGenderView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.PersonalHomepageFragment;
import com.android.twines.viewmodel.state.PersonalHomepageViewModel;
import com.base.baselib.view.LocalTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TwinesAvatar avatarView;

  @NonNull
  public final TwinesButton btnApplicationView;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clLikeMe;

  @NonNull
  public final ConstraintLayout clMediaTitle;

  @NonNull
  public final ConstraintLayout clMyLike;

  @NonNull
  public final ConstraintLayout clUid;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TwinesColorGenderView genderView;

  @NonNull
  public final FastImageView ivAuthentication;

  @NonNull
  public final FastImageView ivCopy;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LottieAnimationView lvVoice;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final FrameLayout mediaFragmentContainer;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAuthentic;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final LocalTextView tvLikeMe;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final TextView tvMBTI;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final LocalTextView tvMyLike;

  @NonNull
  public final TextView tvMyLikeNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final View viewOnline;

  /**
   * Stays null until the implementation's setViewModel runs, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PersonalHomepageViewModel mViewModel;

  /**
   * Click handler for the page. Like mViewModel, it is written only through the abstract setter
   * and may be null.
   */
  @Bindable
  protected PersonalHomepageFragment.ProxyClick mClick;

  /**
   * Each view argument arrives from the implementation in the order declared here.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected FragmentPersonalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, TwinesAvatar avatarView,
      TwinesButton btnApplicationView, AppCompatButton btnSendMessage, ConstraintLayout cl1,
      ConstraintLayout cl2, ConstraintLayout clLikeMe, ConstraintLayout clMediaTitle,
      ConstraintLayout clMyLike, ConstraintLayout clUid, ConstraintLayout clVoice,
      TwinesColorGenderView genderView, FastImageView ivAuthentication, FastImageView ivCopy,
      FastImageView ivVip, LinearLayout linearLayout, LinearLayout llTag,
      LottieAnimationView lvVoice, CoordinatorLayout main, FrameLayout mediaFragmentContainer,
      TwinesToolBar toolbar, TextView tvAuthentic, TextView tvConstellation, TextView tvInReview,
      LocalTextView tvLikeMe, TextView tvLikeMeNum, TextView tvMBTI, TextView tvMediaTitle,
      LocalTextView tvMyLike, TextView tvMyLikeNum, TextView tvNickName, TextView tvSign,
      TextView tvUid, TextView tvVoiceDuration, View viewOnline) {
    // The superclass call must come first. After it, each final view field is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatarView = avatarView;
    this.btnApplicationView = btnApplicationView;
    this.btnSendMessage = btnSendMessage;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clLikeMe = clLikeMe;
    this.clMediaTitle = clMediaTitle;
    this.clMyLike = clMyLike;
    this.clUid = clUid;
    this.clVoice = clVoice;
    this.genderView = genderView;
    this.ivAuthentication = ivAuthentication;
    this.ivCopy = ivCopy;
    this.ivVip = ivVip;
    this.linearLayout = linearLayout;
    this.llTag = llTag;
    this.lvVoice = lvVoice;
    this.main = main;
    this.mediaFragmentContainer = mediaFragmentContainer;
    this.toolbar = toolbar;
    this.tvAuthentic = tvAuthentic;
    this.tvConstellation = tvConstellation;
    this.tvInReview = tvInReview;
    this.tvLikeMe = tvLikeMe;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvMBTI = tvMBTI;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMyLike = tvMyLike;
    this.tvMyLikeNum = tvMyLikeNum;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvUid = tvUid;
    this.tvVoiceDuration = tvVoiceDuration;
    this.viewOnline = viewOnline;
  }

  /**
   * Abstract, so the implementation stores the view model and schedules whatever rebind its views
   * need.
   */
  public abstract void setViewModel(@Nullable PersonalHomepageViewModel viewModel);

  @Nullable
  public PersonalHomepageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel. The implementation decides how a new handler
   * reaches the views.
   */
  public abstract void setClick(@Nullable PersonalHomepageFragment.ProxyClick click);

  @Nullable
  public PersonalHomepageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_personal_homepage under the given parent. When attachToRoot is false, the
    // parent is used only for layout params.
    return ViewDataBinding.<FragmentPersonalHomepageBinding>inflateInternal(inflater, R.layout.fragment_personal_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params are not resolved.
    return ViewDataBinding.<FragmentPersonalHomepageBinding>inflateInternal(inflater, R.layout.fragment_personal_homepage, null, false, component);
  }

  public static FragmentPersonalHomepageBinding bind(@NonNull View view) {
    // Uses the default binding component to find the binding for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout's id to this type.
    return (FragmentPersonalHomepageBinding)bind(component, view, R.layout.fragment_personal_homepage);
  }
}
