/*
 * Declares the view fields of the adapter_group_all_user row for the androidx data binding
 * library: an avatar, a selection image, a name, a leader label, an id label and an online marker
 * inside a ConstraintLayout. Callers reach it only through the static inflate and bind methods,
 * which pass R.layout.adapter_group_all_user to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass and hands the views to the protected constructor. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupAllUserBinding extends ViewDataBinding {
  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  /**
   * ConstraintLayout holding the row content; the constructor stores it like every other view
   * argument.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final LocalTextView tvLeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewOnline;

  /**
   * Each view is stored as given, in parameter order. _localFieldCount sets how many observable
   * fields ViewDataBinding watches for this binding.
   */
  protected AdapterGroupAllUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesIdLabelView idLabelView, TwinesAvatar imgHeader, FastImageView imgSelect,
      ConstraintLayout rlContent, LocalTextView tvLeader, TextView tvName, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.rlContent = rlContent;
    this.tvLeader = tvLeader;
    this.tvName = tvName;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true, then returns its binding.
    return ViewDataBinding.<AdapterGroupAllUserBinding>inflateInternal(inflater, R.layout.adapter_group_all_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root layout_ attributes yield no layout params until a caller
    // attaches it.
    return ViewDataBinding.<AdapterGroupAllUserBinding>inflateInternal(inflater, R.layout.adapter_group_all_user, null, false, component);
  }

  @NonNull
  public static AdapterGroupAllUserBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupAllUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from adapter_group_all_user.
    return (AdapterGroupAllUserBinding)bind(component, view, R.layout.adapter_group_all_user);
  }
}
