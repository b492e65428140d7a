/*
 * Data-binding base for the personal_home_pic layout, exposing its ConstraintLayout clRoot and
 * RecyclerView rvPic. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.personal_home_pic. Because this class is abstract, the object returned is
 * always a concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class PersonalHomePicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes the view arguments after locating them in the inflated tree.
   */
  protected PersonalHomePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvPic = rvPic;
  }

  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<PersonalHomePicBinding>inflateInternal(inflater, R.layout.personal_home_pic, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the result is detached and takes no layout params from a parent.
    return ViewDataBinding.<PersonalHomePicBinding>inflateInternal(inflater, R.layout.personal_home_pic, null, false, component);
  }

  public static PersonalHomePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalHomePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; view must be the root of an
    // inflated personal_home_pic layout.
    return (PersonalHomePicBinding)bind(component, view, R.layout.personal_home_pic);
  }
}
