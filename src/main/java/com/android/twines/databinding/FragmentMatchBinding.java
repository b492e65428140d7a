/*
 * Holds typed references to the views of the fragment_match layout and one bindable click handler,
 * and offers static inflate and bind entry points. Overloads that take no component pass
 * DataBindingUtil's default one. Every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_match. FragmentMatchBindingImpl fills the final view fields through the
 * protected constructor and implements setClick, which stores the mClick that getClick returns.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesSlider;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.home.MatchFragment;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.libpag.PAGImageView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final TwinesSlider ageSlider;

  @NonNull
  public final TwinesButton btnVideo;

  @NonNull
  public final AppCompatButton btnVoice;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final TagFlowLayout flowGender;

  @NonNull
  public final TagFlowLayout flowTarget;

  @NonNull
  public final FastImageView ivVideoCall;

  @NonNull
  public final FastImageView ivVip;

  @NonNull
  public final FastImageView ivVoiceCall;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View maskView;

  @NonNull
  public final PAGImageView pagPreMatch;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVoiceCall;

  /**
   * Current click handler, written only by the subclass's setClick. It stays null until one is
   * set, and getClick then returns null.
   */
  @Bindable
  protected MatchFragment.ProxyClick mClick;

  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesSlider ageSlider, TwinesButton btnVideo, AppCompatButton btnVoice,
      ConstraintLayout clFilter, TagFlowLayout flowGender, TagFlowLayout flowTarget,
      FastImageView ivVideoCall, FastImageView ivVip, FastImageView ivVoiceCall,
      ConstraintLayout main, View maskView, PAGImageView pagPreMatch, TwinesToolBar toolbar,
      TextView tvAge, TextView tvFilterTitle, TextView tvGender, TextView tvTarget,
      TextView tvVideoCall, TextView tvVoiceCall) {
    // The local field count is the number of observable fields the binding watches.
    // FragmentMatchBindingImpl passes 0, so nothing in this layout is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSlider = ageSlider;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.clFilter = clFilter;
    this.flowGender = flowGender;
    this.flowTarget = flowTarget;
    this.ivVideoCall = ivVideoCall;
    this.ivVip = ivVip;
    this.ivVoiceCall = ivVoiceCall;
    this.main = main;
    this.maskView = maskView;
    this.pagPreMatch = pagPreMatch;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvFilterTitle = tvFilterTitle;
    this.tvGender = tvGender;
    this.tvTarget = tvTarget;
    this.tvVideoCall = tvVideoCall;
    this.tvVoiceCall = tvVoiceCall;
  }

  /**
   * FragmentMatchBindingImpl's version also marks the binding dirty and schedules a rebind. Button
   * clicks read the handler when they happen, so a null handler makes them do nothing.
   */
  public abstract void setClick(@Nullable MatchFragment.ProxyClick click);

  @Nullable
  public MatchFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // with root null, no params are applied.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_match, because the layout id decides
    // which binding class bind builds.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
