/*
 * Holds typed references to seven views of the sh_item_photoview1 layout: a PhotoView, a
 * FingerDragHelper, a SubsamplingScaleImageViewDragClose, a RelativeLayout holding a
 * CircularProgressView and a TextView, and a LocalTextView. The static inflate and bind overloads
 * all route into ViewDataBinding with that layout ID. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent(). ShItemPhotoview1BindingImpl fills these fields from an
 * array of views that it finds by ID.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.library.view.CircularProgressView;
import com.library.view.helper.FingerDragHelper;
import com.library.view.helper.SubsamplingScaleImageViewDragClose;
import com.library.view.photoview.PhotoView;

/**
 * Callers work with this abstract type, and the subclass carries the dirty-flag state and the
 * rebind logic.
 */
public abstract class ShItemPhotoview1Binding extends ViewDataBinding {
  @NonNull
  public final PhotoView animView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView shProgressText;

  @NonNull
  public final CircularProgressView shProgressView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose staticView;

  @NonNull
  public final LocalTextView tvReload;

  /**
   * Argument order matters, because ShItemPhotoview1BindingImpl passes array slots positionally.
   * For example, its bindings[3] must arrive as animView and its bindings[1] as fingerDragHelper.
   */
  protected ShItemPhotoview1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView animView, FingerDragHelper fingerDragHelper, RelativeLayout progressView,
      TextView shProgressText, CircularProgressView shProgressView,
      SubsamplingScaleImageViewDragClose staticView, LocalTextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.fingerDragHelper = fingerDragHelper;
    this.progressView = progressView;
    this.shProgressText = shProgressText;
    this.shProgressView = shProgressView;
    this.staticView = staticView;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. If the layout maps to another binding type,
    // the error shows up at runtime, not at compile time.
    return ViewDataBinding.<ShItemPhotoview1Binding>inflateInternal(inflater, R.layout.sh_item_photoview1, root, attachToRoot, component);
  }

  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShItemPhotoview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in the view
    // tree itself.
    return ViewDataBinding.<ShItemPhotoview1Binding>inflateInternal(inflater, R.layout.sh_item_photoview1, null, false, component);
  }

  public static ShItemPhotoview1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShItemPhotoview1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from sh_item_photoview1, because the layout ID tells the library
    // which binding to build.
    return (ShItemPhotoview1Binding)bind(component, view, R.layout.sh_item_photoview1);
  }
}
