/*
 * Exposes the title binding and three BaseView2 rows of the update_gener layout, together with
 * static factories that inflate or bind it. Overloads without a component pass DataBindingUtil's
 * default component on to ViewDataBinding, which builds the binding for
 * R.layout.fragment_update_gener. The concrete subclass sets the row texts when it binds.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;

public abstract class FragmentUpdateGenerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BaseView2 viewFemale;

  @NonNull
  public final BaseView2 viewMale;

  @NonNull
  public final BaseView2 viewSecret;

  /**
   * The row references are final and come from the subclass's view lookup, and titleLayout may be
   * null if its view is missing.
   */
  protected FragmentUpdateGenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding titleLayout, BaseView2 viewFemale, BaseView2 viewMale,
      BaseView2 viewSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
    this.viewSecret = viewSecret;
  }

  @NonNull
  public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentUpdateGenerBinding>inflateInternal(inflater, R.layout.fragment_update_gener, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentUpdateGenerBinding>inflateInternal(inflater, R.layout.fragment_update_gener, null, false, component);
  }

  public static FragmentUpdateGenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateGenerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already came from this layout, and the cast expects the matching concrete
    // binding.
    return (FragmentUpdateGenerBinding)bind(component, view, R.layout.fragment_update_gener);
  }
}
