/*
 * Exposes the content editor, its character count view, the main container and the nested title
 * binding of the update announcement layout, together with factories that inflate or bind it.
 * Overloads without a component fill in DataBindingUtil's default component before asking
 * ViewDataBinding to build the binding for R.layout.fragment_update_announcement. There is no
 * variable slot, so the binding only gives typed access to views.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentUpdateAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvContentCount;

  /**
   * All four references are final and set once here from the views the subclass located.
   */
  protected FragmentUpdateAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RelativeLayout main, LayoutTitleBinding titleLayout,
      TextView tvContentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvContentCount = tvContentCount;
  }

  @NonNull
  public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return ViewDataBinding.<FragmentUpdateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_update_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters a parent would supply are not applied, and the caller
    // attaches the returned root.
    return ViewDataBinding.<FragmentUpdateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_update_announcement, null, false, component);
  }

  public static FragmentUpdateAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already came from this layout, and the cast expects the matching concrete
    // binding.
    return (FragmentUpdateAnnouncementBinding)bind(component, view, R.layout.fragment_update_announcement);
  }
}
