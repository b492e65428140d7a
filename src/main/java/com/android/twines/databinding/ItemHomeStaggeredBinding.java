/*
 * Declares public, typed handles to seventeen views of the staggered home item layout, plus the
 * static factories that produce them. Every inflate and bind overload forwards to ViewDataBinding
 * with this layout's resource id, and the base class returns the concrete binding subclass. That
 * subclass finds the views and passes them to the protected constructor. Overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesColorGenderView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract, so a binding can only be created by a subclass that knows the layout's view slots;
 * callers work through this type.
 */
public abstract class ItemHomeStaggeredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoPhoto;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TwinesColorGenderView genderView;

  @NonNull
  public final FastImageView ivEmptyIcon;

  @NonNull
  public final FastImageView ivLike;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final FastImageView ivVipLogo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LottieAnimationView lvVoice;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  /**
   * Unlike the other views, its text is written by the binding during a rebind rather than left to
   * callers.
   */
  @NonNull
  public final TextView tvOffLineMeet;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final View viewMask1;

  @NonNull
  public final View viewOnline;

  /**
   * Each argument is stored unchanged in the matching final field, so a subclass must pass the
   * views in exactly this order.
   */
  protected ItemHomeStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoPhoto, ConstraintLayout clVoice, TwinesColorGenderView genderView,
      FastImageView ivEmptyIcon, FastImageView ivLike, FastImageView ivPhoto,
      FastImageView ivVipLogo, LinearLayout llLike, LinearLayout llProfile,
      LottieAnimationView lvVoice, TextView tvLikeCount, TextView tvNickName,
      TextView tvOffLineMeet, TextView tvProfile, TextView tvVoiceDuration, View viewMask1,
      View viewOnline) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // in this document passes 0.
    super( _bindingComponent, _root, _localFieldCount);
    this.clNoPhoto = clNoPhoto;
    this.clVoice = clVoice;
    this.genderView = genderView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.ivVipLogo = ivVipLogo;
    this.llLike = llLike;
    this.llProfile = llProfile;
    this.lvVoice = lvVoice;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvOffLineMeet = tvOffLineMeet;
    this.tvProfile = tvProfile;
    this.tvVoiceDuration = tvVoiceDuration;
    this.viewMask1 = viewMask1;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_staggered into the given parent and returns the binding
    // attached to the new root.
    return ViewDataBinding.<ItemHomeStaggeredBinding>inflateInternal(inflater, R.layout.item_home_staggered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container itself.
    return ViewDataBinding.<ItemHomeStaggeredBinding>inflateInternal(inflater, R.layout.item_home_staggered, null, false, component);
  }

  public static ItemHomeStaggeredBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_staggered.
    return (ItemHomeStaggeredBinding)bind(component, view, R.layout.item_home_staggered);
  }
}
