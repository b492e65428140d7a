/*
 * Holds typed references to the views of the sh_layout_preview layout, including a button, a view
 * pager and three FastImageView icons. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sh_layout_preview. The
 * data-binding library then returns the concrete subclass, ShLayoutPreviewBindingImpl, which fills
 * these fields and sets the button text. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.library.view.HackyViewPager;
import com.yz.fastimage.FastImageView;

public abstract class ShLayoutPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final RelativeLayout clBg;

  @NonNull
  public final FrameLayout fmImageShowOriginContainer;

  @NonNull
  public final FastImageView imgCloseButton;

  @NonNull
  public final FastImageView imgDownload;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final FastImageView videoCloseButton;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * The subclass resolves every view before calling this constructor. _localFieldCount is handed
   * to ViewDataBinding unchanged; ShLayoutPreviewBindingImpl passes 0.
   */
  protected ShLayoutPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowOrigin, RelativeLayout clBg, FrameLayout fmImageShowOriginContainer,
      FastImageView imgCloseButton, FastImageView imgDownload, RelativeLayout rootView,
      TextView tvIndicator, FastImageView videoCloseButton, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOrigin = btnShowOrigin;
    this.clBg = clBg;
    this.fmImageShowOriginContainer = fmImageShowOriginContainer;
    this.imgCloseButton = imgCloseButton;
    this.imgDownload = imgDownload;
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.videoCloseButton = videoCloseButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params to the inflated view even when attachToRoot is false.
    // attachToRoot only decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call. The cast to this abstract type holds because
    // the library maps this layout id to ShLayoutPreviewBindingImpl.
    return ViewDataBinding.<ShLayoutPreviewBinding>inflateInternal(inflater, R.layout.sh_layout_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent layout params and is not
    // attached anywhere. The caller must add it to a container.
    return ViewDataBinding.<ShLayoutPreviewBinding>inflateInternal(inflater, R.layout.sh_layout_preview, null, false, component);
  }

  public static ShLayoutPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShLayoutPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sh_layout_preview so the library can tie it to this
    // binding. If it already holds a binding, the library returns that one.
    return (ShLayoutPreviewBinding)bind(component, view, R.layout.sh_layout_preview);
  }
}
