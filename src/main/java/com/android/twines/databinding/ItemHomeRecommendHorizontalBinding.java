/*
 * Declares the views of the horizontal home recommendation item in
 * R.layout.item_home_recommend_horizontal: a gender view, three FastImageViews, a name text and a
 * plain mask View. As an abstract ViewDataBinding it leaves instance creation to the data binding
 * library; each inflate overload calls inflateInternal with this layout id, and the bind overloads
 * go through ViewDataBinding's bind with the same id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesColorGenderView;
import com.yz.fastimage.FastImageView;

public abstract class ItemHomeRecommendHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TwinesColorGenderView genderView;

  @NonNull
  public final FastImageView ivEmptyIcon;

  @NonNull
  public final FastImageView ivHotBadge;

  @NonNull
  public final FastImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMask;

  /**
   * The super call runs first; the six view references are then stored as final fields without
   * checks, and _localFieldCount is passed through unchanged.
   */
  protected ItemHomeRecommendHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinesColorGenderView genderView, FastImageView ivEmptyIcon,
      FastImageView ivHotBadge, FastImageView ivPhoto, TextView tvName, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivHotBadge = ivHotBadge;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.viewMask = viewMask;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so the deprecated four-argument form is needed
   * only to supply a different component.
   */
  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendHorizontalBinding>inflateInternal(inflater, R.layout.item_home_recommend_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument path with a null root and attachToRoot false, so the returned root
   * is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeRecommendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendHorizontalBinding>inflateInternal(inflater, R.layout.item_home_recommend_horizontal, null, false, component);
  }

  public static ItemHomeRecommendHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommendHorizontalBinding)bind(component, view, R.layout.item_home_recommend_horizontal);
  }
}
