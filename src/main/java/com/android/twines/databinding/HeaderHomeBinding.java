/*
 * Exposes three views of the header_home layout as final fields filled once by the constructor: a
 * constraint Group, a RecyclerView and a TextView. The static inflate and bind methods obtain an
 * instance from ViewDataBinding for that layout. The deprecated overloads let a caller pass its
 * own binding component, and the others use DataBindingUtil's default.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class HeaderHomeBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group applies its visibility to all of its referenced views together, so
   * hiding it hides every view it lists.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Views arrive in the order group, rvRecommend, tvRecommend. No bindable variables are declared,
   * so callers only read views.
   */
  protected HeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, RecyclerView rvRecommend, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.rvRecommend = rvRecommend;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_home and builds its binding; attachToRoot true adds
    // it to root.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast then narrows it to
    // this type.
    return (HeaderHomeBinding)bind(component, view, R.layout.header_home);
  }
}
