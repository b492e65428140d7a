/*
 * Gives typed access to the views of the fragment_setting layout and holds the click handler
 * object that the layout's bindings use. The base class stores the logout text, the BaseView2
 * rows, the main container and the nested title binding. The concrete subclass sets mClick through
 * setClick. The inflate and bind factories pass R.layout.fragment_setting to ViewDataBinding, and
 * each overload without a component fills in DataBindingUtil's default and forwards to the
 * deprecated overload.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.me.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final BaseView2 btnMessageNotification;

  @NonNull
  public final BaseView2 btnPrivacy;

  @NonNull
  public final LinearLayout main;

  /**
   * titleLayout is the binding of an included layout, not a view; its children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewAbout;

  @NonNull
  public final BaseView2 viewAppearance;

  @NonNull
  public final BaseView2 viewLanguage;

  @Bindable
  protected SettingFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the views
   * are only stored here.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, BaseView2 btnMessageNotification, BaseView2 btnPrivacy,
      LinearLayout main, LayoutTitleBinding titleLayout, BaseView2 viewAbout,
      BaseView2 viewAppearance, BaseView2 viewLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnMessageNotification = btnMessageNotification;
    this.btnPrivacy = btnPrivacy;
    this.main = main;
    this.titleLayout = titleLayout;
    this.viewAbout = viewAbout;
    this.viewAppearance = viewAppearance;
    this.viewLanguage = viewLanguage;
  }

  /**
   * Implementations store the handler for the layout's bindings to read; the change takes effect
   * on the next binding pass.
   */
  public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

  /**
   * Returns the last handler passed to setClick, or null if none has been set.
   */
  @Nullable
  public SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so no parent is used.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view must come from fragment_setting, because the result is cast to this type.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
