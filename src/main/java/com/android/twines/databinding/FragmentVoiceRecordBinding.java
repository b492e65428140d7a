/*
 * Declares the typed view holder for the fragment_voice_record layout. It keeps final references
 * to the layout's views, among them a Chronometer, a LottieAnimationView, a toolbar and several
 * image and text views. Two bindable slots hold a click handler of VoiceRecordFragment.ProxyClick
 * and a SettingViewModel, each with an abstract setter and a plain getter. The static inflate
 * overloads create the views from the layout, and the bind overloads wrap an existing view tree.
 * The forms without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.me.VoiceRecordFragment;
import com.android.twines.viewmodel.state.SettingViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FastImageView ivRecord1;

  @NonNull
  public final FastImageView ivRecord2;

  @NonNull
  public final FastImageView ivRecord3;

  @NonNull
  public final FastImageView ivVoiceRecordIcon;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvRecord1;

  @NonNull
  public final LocalTextView tvRecord2;

  @NonNull
  public final LocalTextView tvRecord3;

  @NonNull
  public final LocalTextView tvSubTitle;

  @NonNull
  public final LottieAnimationView viewVoiceAnimate;

  /**
   * Both bindable fields start null and are changed only through the abstract setters. The getters
   * return them as stored.
   */
  @Bindable
  protected VoiceRecordFragment.ProxyClick mClick;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Every view arrives in a fixed parameter order. Swapping two arguments of the same type, such
   * as the FastImageView or LocalTextView ones, would still compile but attach the wrong view to
   * each field.
   */
  protected FragmentVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, FastImageView ivRecord1, FastImageView ivRecord2,
      FastImageView ivRecord3, FastImageView ivVoiceRecordIcon, ConstraintLayout main,
      TwinesToolBar toolbar, LocalTextView tvRecord1, LocalTextView tvRecord2,
      LocalTextView tvRecord3, LocalTextView tvSubTitle, LottieAnimationView viewVoiceAnimate) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // callbacks before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.ivRecord1 = ivRecord1;
    this.ivRecord2 = ivRecord2;
    this.ivRecord3 = ivRecord3;
    this.ivVoiceRecordIcon = ivVoiceRecordIcon;
    this.main = main;
    this.toolbar = toolbar;
    this.tvRecord1 = tvRecord1;
    this.tvRecord2 = tvRecord2;
    this.tvRecord3 = tvRecord3;
    this.tvSubTitle = tvSubTitle;
    this.viewVoiceAnimate = viewVoiceAnimate;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored and when the views are
   * bound again.
   */
  public abstract void setClick(@Nullable VoiceRecordFragment.ProxyClick click);

  /**
   * Returns the handler last stored, or null if none has been set.
   */
  @Nullable
  public VoiceRecordFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick. Storing the model and scheduling the rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_voice_record. When attachToRoot is false, root only supplies layout params
   * and the tree is not added to it.
   */
  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root lacks container layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_voice_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_voice_record rather than inflating a new tree, so
   * the view must come from that layout.
   */
  public static FragmentVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceRecordBinding)bind(component, view, R.layout.fragment_voice_record);
  }
}
