/*
 * Holds typed references to views of the fragment_voice_telephone layout, plus two bindable
 * variables: a VoiceTelephoneViewModel and a VoiceTelephoneActivity.ProxyClick. The static inflate
 * and bind methods get an instance through ViewDataBinding, which builds the concrete subclass.
 * That subclass passes the located views to this class's constructor, which stores each one in a
 * final field. Callers then read the fields directly and pass data in through setViewModel and
 * setClick, whose effect the subclass defines.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.floatActionLayout.FloatActionLayout;
import com.android.twines.ui.activity.VoiceTelephoneActivity;
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentVoiceTelephoneBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned exactly once in the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final FrameLayout bigVideoViewContainer;

  /**
   * The FastImageView fields are public, so code outside the binding reaches these views without a
   * findViewById lookup.
   */
  @NonNull
  public final FastImageView btnAnswer;

  @NonNull
  public final FastImageView btnCameraClose;

  @NonNull
  public final FastImageView btnChangeSound;

  @NonNull
  public final FastImageView btnClose;

  @NonNull
  public final FastImageView btnEffects;

  @NonNull
  public final FastImageView btnGift;

  @NonNull
  public final FastImageView btnHangUp;

  @NonNull
  public final FastImageView btnHangUp2;

  @NonNull
  public final FastImageView btnMute;

  @NonNull
  public final FastImageView btnMuteTop;

  /**
   * btnRecharge is typed as a plain TextView, unlike the other btn fields, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final FastImageView btnSpeaker;

  @NonNull
  public final FastImageView btnSpeakerTop;

  @NonNull
  public final FastImageView btnSwitch;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDurationCountdown;

  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final FrameLayout flSmallHeader;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * The four Guideline references let code move these constraint anchors at run time, for example
   * through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline20Bottom;

  @NonNull
  public final Guideline guideline20Top;

  @NonNull
  public final Guideline guideline80Bottom;

  @NonNull
  public final Guideline guideline80Top;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView ivCountDown;

  @NonNull
  public final FastImageView ivSmallHeader;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llChangeSound;

  @NonNull
  public final LinearLayout llEffects;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llMuteTop;

  @NonNull
  public final LinearLayout llPerMinConsume;

  @NonNull
  public final LinearLayout llSpeakerBottom;

  @NonNull
  public final LinearLayout llSpeakerTop;

  /**
   * Typed as the project's FloatActionLayout rather than a FrameLayout like bigVideoViewContainer,
   * so that widget's own methods are reachable without a cast.
   */
  @NonNull
  public final FloatActionLayout smallVideoViewContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDurationAlert;

  @NonNull
  public final TextView tvDurationCountdown;

  @NonNull
  public final TextView tvFreeDurationAlert;

  @NonNull
  public final TextView tvLeftover;

  @NonNull
  public final TextView tvPerMinConsume;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  /**
   * Both variables are protected so the subclass can write them; each starts as null, and the
   * getters below return whatever the field holds.
   */
  @Bindable
  protected VoiceTelephoneViewModel mViewModel;

  @Bindable
  protected VoiceTelephoneActivity.ProxyClick mClick;

  /**
   * Arguments are positional and long runs of them share a type, such as the FastImageView
   * buttons, so a swapped pair would still compile and store the wrong view in a field.
   */
  protected FragmentVoiceTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bigVideoViewContainer, FastImageView btnAnswer, FastImageView btnCameraClose,
      FastImageView btnChangeSound, FastImageView btnClose, FastImageView btnEffects,
      FastImageView btnGift, FastImageView btnHangUp, FastImageView btnHangUp2,
      FastImageView btnMute, FastImageView btnMuteTop, TextView btnRecharge,
      FastImageView btnSpeaker, FastImageView btnSpeakerTop, FastImageView btnSwitch,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clBottom,
      ConstraintLayout clDurationCountdown, ConstraintLayout clFunction,
      ConstraintLayout clNickname, ConstraintLayout clRecharge, FrameLayout flSmallHeader,
      FrameLayout flVideoContainer, Guideline guideline20Bottom, Guideline guideline20Top,
      Guideline guideline80Bottom, Guideline guideline80Top, TwinesIdLabelView idLabelView,
      FastImageView imgHeader, FastImageView ivCountDown, FastImageView ivSmallHeader,
      LinearLayout ll2, LinearLayout ll4, LinearLayout ll5, LinearLayout llAmount,
      LinearLayout llChangeSound, LinearLayout llEffects, LinearLayout llGift, LinearLayout llMute,
      LinearLayout llMuteTop, LinearLayout llPerMinConsume, LinearLayout llSpeakerBottom,
      LinearLayout llSpeakerTop, FloatActionLayout smallVideoViewContainer, TextView tvAmount,
      TextView tvDurationAlert, TextView tvDurationCountdown, TextView tvFreeDurationAlert,
      TextView tvLeftover, TextView tvPerMinConsume, TextView tvRemarks, TextView tvTime) {
    // _localFieldCount is handed to the base class, which sizes its tracking of observable fields
    // from it; this class keeps no copy.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigVideoViewContainer = bigVideoViewContainer;
    this.btnAnswer = btnAnswer;
    this.btnCameraClose = btnCameraClose;
    this.btnChangeSound = btnChangeSound;
    this.btnClose = btnClose;
    this.btnEffects = btnEffects;
    this.btnGift = btnGift;
    this.btnHangUp = btnHangUp;
    this.btnHangUp2 = btnHangUp2;
    this.btnMute = btnMute;
    this.btnMuteTop = btnMuteTop;
    this.btnRecharge = btnRecharge;
    this.btnSpeaker = btnSpeaker;
    this.btnSpeakerTop = btnSpeakerTop;
    this.btnSwitch = btnSwitch;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.clDurationCountdown = clDurationCountdown;
    this.clFunction = clFunction;
    this.clNickname = clNickname;
    this.clRecharge = clRecharge;
    this.flSmallHeader = flSmallHeader;
    this.flVideoContainer = flVideoContainer;
    this.guideline20Bottom = guideline20Bottom;
    this.guideline20Top = guideline20Top;
    this.guideline80Bottom = guideline80Bottom;
    this.guideline80Top = guideline80Top;
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.ivCountDown = ivCountDown;
    this.ivSmallHeader = ivSmallHeader;
    this.ll2 = ll2;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llAmount = llAmount;
    this.llChangeSound = llChangeSound;
    this.llEffects = llEffects;
    this.llGift = llGift;
    this.llMute = llMute;
    this.llMuteTop = llMuteTop;
    this.llPerMinConsume = llPerMinConsume;
    this.llSpeakerBottom = llSpeakerBottom;
    this.llSpeakerTop = llSpeakerTop;
    this.smallVideoViewContainer = smallVideoViewContainer;
    this.tvAmount = tvAmount;
    this.tvDurationAlert = tvDurationAlert;
    this.tvDurationCountdown = tvDurationCountdown;
    this.tvFreeDurationAlert = tvFreeDurationAlert;
    this.tvLeftover = tvLeftover;
    this.tvPerMinConsume = tvPerMinConsume;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the subclass decides whether storing a new view model marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceTelephoneViewModel viewModel);

  @Nullable
  public VoiceTelephoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: the subclass decides whether a new handler triggers any rebind.
   */
  public abstract void setClick(@Nullable VoiceTelephoneActivity.ProxyClick click);

  @Nullable
  public VoiceTelephoneActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot true adds the view to root,
   * and a non-null root still supplies layout params when attachToRoot is false.
   */
  @NonNull
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_voice_telephone and builds the binding for it;
    // the component argument is passed through unchanged.
    return ViewDataBinding.<FragmentVoiceTelephoneBinding>inflateInternal(inflater, R.layout.fragment_voice_telephone, root, attachToRoot, component);
  }

  /**
   * Leads to inflateInternal with a null parent and attach false, so the root gets no container
   * layout params and the caller must add it to a parent.
   */
  @NonNull
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceTelephoneBinding>inflateInternal(inflater, R.layout.fragment_voice_telephone, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_voice_telephone, since the layout id handed to the base
   * bind names that layout.
   */
  @NonNull
  public static FragmentVoiceTelephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceTelephoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result, which is built for this layout id, to this binding type.
    return (FragmentVoiceTelephoneBinding)bind(component, view, R.layout.fragment_voice_telephone);
  }
}
