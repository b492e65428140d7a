/*
 * Abstract data binding for the activity_start layout. It holds the login, sign-up and retry
 * buttons, the logo image, a Lottie loading animation, a NoTouchSeekBar, the tvProgress text and
 * the splashRoot container. Two bindable variables, a SplashViewModel and a
 * StartActivity.ProxyClick, get their setters from the concrete subclass, and their getters here
 * read the protected fields. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_start, which constructs the subclass and fills these fields through the
 * protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.progressbar.NoTouchSeekBar;
import com.android.twines.ui.activity.StartActivity;
import com.android.twines.viewmodel.state.SplashViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that the concrete class registered for activity_start supplies setViewModel and
 * setClick.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * A TwinesButton, unlike btnLogin and btnSignUp, which are AppCompatButton.
   */
  @NonNull
  public final TwinesButton btnRetry;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final FastImageView ivLogo;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final NoTouchSeekBar seekBar;

  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final TextView tvProgress;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Null until the subclass's setClick stores a value.
   */
  @Bindable
  protected StartActivity.ProxyClick mClick;

  /**
   * View parameters follow the fields' alphabetical order after the three base-class arguments.
   * btnLogin and btnSignUp share a type, so a subclass that swapped them would still compile but
   * wire the wrong views.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TwinesButton btnRetry, AppCompatButton btnSignUp,
      FastImageView ivLogo, LottieAnimationView loadingLottie, NoTouchSeekBar seekBar,
      ConstraintLayout splashRoot, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRetry = btnRetry;
    this.btnSignUp = btnSignUp;
    this.ivLogo = ivLogo;
    this.loadingLottie = loadingLottie;
    this.seekBar = seekBar;
    this.splashRoot = splashRoot;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable StartActivity.ProxyClick click);

  @Nullable
  public StartActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_start layout.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
