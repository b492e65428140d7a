/*
 * Holds typed references to the views of the fragment_matching layout plus two bindable variables,
 * a MatchingFragment.ProxyClick handler and a MatchViewModel, and provides static inflate and bind
 * entry points. Overloads without a component pass DataBindingUtil's default one. All of them end
 * in inflateInternal or ViewDataBinding.bind with R.layout.fragment_matching.
 * FragmentMatchingBindingImpl fills the final fields through the protected constructor and
 * implements both abstract setters, which store the values that getClick and getViewModel return.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.home.MatchingFragment;
import com.android.twines.viewmodel.request.MatchViewModel;
import com.yz.fastimage.FastImageView;

import org.libpag.PAGImageView;

public abstract class FragmentMatchingBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivMatchText;

  @NonNull
  public final LinearLayout llVideoEffects;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PAGImageView pagMatching;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvCancelMatch;

  @NonNull
  public final TextView tvCancelMatch2;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatching2;

  @NonNull
  public final TextView tvVideoEffects;

  /**
   * Read by the subclass when a click happens; while it is null, the cancel and effects clicks do
   * nothing.
   */
  @Bindable
  protected MatchingFragment.ProxyClick mClick;

  /**
   * Source of callTypeEnum, which the subclass watches to choose between two view sets. A null
   * view model gives the same visibility as any call type other than 1.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivMatchText, LinearLayout llVideoEffects, ConstraintLayout main,
      PAGImageView pagMatching, TextureView textureView, TwinesToolBar toolbar,
      TextView tvCancelMatch, TextView tvCancelMatch2, TextView tvMatching, TextView tvMatching2,
      TextView tvVideoEffects) {
    // FragmentMatchingBindingImpl passes 1: one observable field slot, used for
    // viewModel.callTypeEnum.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatchText = ivMatchText;
    this.llVideoEffects = llVideoEffects;
    this.main = main;
    this.pagMatching = pagMatching;
    this.textureView = textureView;
    this.toolbar = toolbar;
    this.tvCancelMatch = tvCancelMatch;
    this.tvCancelMatch2 = tvCancelMatch2;
    this.tvMatching = tvMatching;
    this.tvMatching2 = tvMatching2;
    this.tvVideoEffects = tvVideoEffects;
  }

  public abstract void setClick(@Nullable MatchingFragment.ProxyClick click);

  @Nullable
  public MatchingFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass's version also marks the visibility bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, null, false, component);
  }

  public static FragmentMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_matching.
    return (FragmentMatchingBinding)bind(component, view, R.layout.fragment_matching);
  }
}
