/*
 * Abstract data-binding base for the fragment_dark_mode layout. It keeps final references to the
 * layout's views, including a nested binding for the title bar, and two bindable variables: a
 * click handler and a view model. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dark_mode, which
 * produce the concrete subclass. That subclass supplies the setters and turns changes to these
 * variables into view updates.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.DarkModeFragment;
import com.android.twines.viewmodel.state.DarkModeViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentDarkModeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClick and returned as-is by getClick; it stays null until a
   * handler is set.
   */
  @Bindable
  protected DarkModeFragment.ProxyClick mClick;

  /**
   * Written only by the subclass's setViewModel; a null value is allowed and is handled when
   * bindings run.
   */
  @Bindable
  protected DarkModeViewModel mViewModel;

  /**
   * View fields are assigned once in the constructor from the mapped layout and never reassigned,
   * so they refer to the same views for the life of the binding.
   */
  public final FastImageView ivCheck1;

  public final FastImageView ivCheck2;

  public final FastImageView ivCheck3;

  public final LinearLayout llFollowSystem;

  public final RelativeLayout rlDarkMode1;

  public final RelativeLayout rlDarkMode2;

  public final RelativeLayout rlDarkMode3;

  /**
   * A binding object for the included title layout rather than a plain view; the subclass passes
   * null when that view is absent.
   */
  public final LayoutTitleBinding titleLayout;

  public final LocalTextView tvDarkMode1;

  public final LocalTextView tvDarkMode2;

  public final LocalTextView tvDarkMode3;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners on.
   */
  protected FragmentDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView ivCheck1, FastImageView ivCheck2, FastImageView ivCheck3,
      LinearLayout llFollowSystem, RelativeLayout rlDarkMode1, RelativeLayout rlDarkMode2,
      RelativeLayout rlDarkMode3, LayoutTitleBinding titleLayout, LocalTextView tvDarkMode1,
      LocalTextView tvDarkMode2, LocalTextView tvDarkMode3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.llFollowSystem = llFollowSystem;
    this.rlDarkMode1 = rlDarkMode1;
    this.rlDarkMode2 = rlDarkMode2;
    this.rlDarkMode3 = rlDarkMode3;
    this.titleLayout = titleLayout;
    this.tvDarkMode1 = tvDarkMode1;
    this.tvDarkMode2 = tvDarkMode2;
    this.tvDarkMode3 = tvDarkMode3;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable DarkModeFragment.ProxyClick click);

  public abstract void setViewModel(@Nullable DarkModeViewModel viewModel);

  @Nullable
  public DarkModeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DarkModeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates to the component overload, filling in the default binding component.
   */
  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The boolean and parent work as in LayoutInflater.inflate: when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree.
   */
  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, null, false, component);
  }

  /**
   * The view must be the root of a fragment_dark_mode inflation, because the layout id is passed
   * along to pick the binding class and the result is cast to this type.
   */
  public static FragmentDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDarkModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDarkModeBinding)bind(component, view, R.layout.fragment_dark_mode);
  }
}
