/*
 * Gives typed access to the views of the fragment_be_current layout: four BaseView2 rows and a
 * nested LayoutTitleBinding for the included title layout. It also holds a bindable
 * BeCurrentFragment.ProxyClick. Instances come from the inflate overloads or from bind, each of
 * which routes through ViewDataBinding with R.layout.fragment_be_current. The concrete subclass
 * supplies the views and the nested binding through the protected constructor and implements
 * setClick.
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

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.me.BeCurrentFragment;

public abstract class FragmentBeCurrentBinding extends ViewDataBinding {
  @NonNull
  public final BaseView2 btnUpdate;

  /**
   * Holds a binding for the included title layout rather than a plain view, so the title's views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewAppearance;

  @NonNull
  public final BaseView2 viewFontSize;

  @NonNull
  public final BaseView2 viewLanguage;

  /**
   * Set by the subclass's setClick and read back by getClick; it is null until a handler is
   * assigned.
   */
  @Bindable
  protected BeCurrentFragment.ProxyClick mClick;

  protected FragmentBeCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseView2 btnUpdate, LayoutTitleBinding titleLayout, BaseView2 viewAppearance,
      BaseView2 viewFontSize, BaseView2 viewLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.titleLayout = titleLayout;
    this.viewAppearance = viewAppearance;
    this.viewFontSize = viewFontSize;
    this.viewLanguage = viewLanguage;
  }

  public abstract void setClick(@Nullable BeCurrentFragment.ProxyClick Click);

  @Nullable
  public BeCurrentFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeCurrentBinding>inflateInternal(inflater, R.layout.fragment_be_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller is responsible for attaching the returned
    // root view.
    return ViewDataBinding.<FragmentBeCurrentBinding>inflateInternal(inflater, R.layout.fragment_be_current, null, false, component);
  }

  public static FragmentBeCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_be_current layout, since the shared
    // bind returns the base type.
    return (FragmentBeCurrentBinding)bind(component, view, R.layout.fragment_be_current);
  }
}
