/*
 * Declares the typed handles for the switch-button layout: two check images, two RelativeLayout
 * rows with their LocalTextView labels, and the included title. It also declares two bindable
 * variables, a SwitchBtnFragment.ProxyClick handler and a SwitchBtnViewModel. Subclasses implement
 * setClick and setViewModel. The static inflate and bind overloads all resolve to
 * R.layout.fragment_switch_btn and return an instance whose view fields the constructor has
 * filled.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.SwitchBtnFragment;
import com.android.twines.viewmodel.state.SwitchBtnViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentSwitchBtnBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView ivCheck2;

  @NonNull
  public final FastImageView ivCheck3;

  @NonNull
  public final RelativeLayout rlDarkMode2;

  @NonNull
  public final RelativeLayout rlDarkMode3;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvDarkMode2;

  @NonNull
  public final LocalTextView tvDarkMode3;

  /**
   * Holds the handler given to setClick and returned by getClick; it stays null until one is set.
   */
  @Bindable
  protected SwitchBtnFragment.ProxyClick mClick;

  @Bindable
  protected SwitchBtnViewModel mViewModel;

  /**
   * Receives views the subclass has already located and assigns each once to its final field.
   * _localFieldCount goes to the base class to size its observable-field registrations.
   */
  protected FragmentSwitchBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivCheck2, FastImageView ivCheck3, RelativeLayout rlDarkMode2,
      RelativeLayout rlDarkMode3, LayoutTitleBinding titleLayout, LocalTextView tvDarkMode2,
      LocalTextView tvDarkMode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.rlDarkMode2 = rlDarkMode2;
    this.rlDarkMode3 = rlDarkMode3;
    this.titleLayout = titleLayout;
    this.tvDarkMode2 = tvDarkMode2;
    this.tvDarkMode3 = tvDarkMode3;
  }

  public abstract void setClick(@Nullable SwitchBtnFragment.ProxyClick click);

  @Nullable
  public SwitchBtnFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SwitchBtnViewModel viewModel);

  @Nullable
  public SwitchBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchBtnBinding>inflateInternal(inflater, R.layout.fragment_switch_btn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentSwitchBtnBinding>inflateInternal(inflater, R.layout.fragment_switch_btn, null, false, component);
  }

  public static FragmentSwitchBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated and casts it, so the view should
    // come from fragment_switch_btn.
    return (FragmentSwitchBtnBinding)bind(component, view, R.layout.fragment_switch_btn);
  }
}
