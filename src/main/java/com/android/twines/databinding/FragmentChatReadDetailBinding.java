/*
 * Declares typed handles for the fragment_chat_read_detail layout: an indicator, an included title
 * layout and a ViewPager. It also holds a ChatReadDetailViewModel slot whose setter a subclass
 * supplies. The subclass constructor hands over the located views. The static inflate and bind
 * overloads create or attach a binding for that layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.twines.R;
import com.android.twines.viewmodel.state.ChatReadDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentChatReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Wraps the included title layout, so that layout's child views are reached through this
   * binding.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ChatReadDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observer registrations
   * from it.
   */
  protected FragmentChatReadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, LayoutTitleBinding titleLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ChatReadDetailViewModel viewModel);

  @Nullable
  public ChatReadDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the read-detail layout against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChatReadDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_read_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentChatReadDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_read_detail, null, false, component);
  }

  public static FragmentChatReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the read-detail layout.
    return (FragmentChatReadDetailBinding)bind(component, view, R.layout.fragment_chat_read_detail);
  }
}
