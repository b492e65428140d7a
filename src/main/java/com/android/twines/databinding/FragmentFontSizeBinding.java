/*
 * Abstract data binding base for the font-size screen. It holds the layout's views as public final
 * fields, and holds the click proxy and view model as bindable fields that the generated subclass
 * reads in its binding pass. Every static inflate and bind overload ends in a ViewDataBinding call
 * with this layout's resource ID. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.fontSize.FontSizeView;
import com.android.twines.ui.fragment.me.FontSizeFragment;
import com.android.twines.viewmodel.state.FontSizeViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final FontSizeView fontSizeView;

  @NonNull
  public final FastImageView ivCheck1;

  @NonNull
  public final FastImageView ivMyHeader;

  /**
   * Binding for the included title layout, not a plain view; the subclass passes null when the
   * include was not found.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvFollowSystem;

  /**
   * Read when a click arrives rather than during binding, so a handler set late still takes
   * effect.
   */
  @Bindable
  protected FontSizeFragment.ProxyClick mClick;

  @Bindable
  protected FontSizeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register;
   * FragmentFontSizeBindingImpl passes 1.
   */
  protected FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSizeView fontSizeView, FastImageView ivCheck1, FastImageView ivMyHeader,
      LayoutTitleBinding titleLayout, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvFollowSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeView = fontSizeView;
    this.ivCheck1 = ivCheck1;
    this.ivMyHeader = ivMyHeader;
    this.titleLayout = titleLayout;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvFollowSystem = tvFollowSystem;
  }

  /**
   * Implemented by the subclass, which also sets a dirty flag and requests a rebind.
   */
  public abstract void setClick(@Nullable FontSizeFragment.ProxyClick click);

  @Nullable
  public FontSizeFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

  @Nullable
  public FontSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set globally through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding created for it, typed to
    // this class.
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, null, false, component);
  }

  public static FragmentFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout ID, so the cast relies on
    // R.layout.fragment_font_size mapping to this class.
    return (FragmentFontSizeBinding)bind(component, view, R.layout.fragment_font_size);
  }
}
