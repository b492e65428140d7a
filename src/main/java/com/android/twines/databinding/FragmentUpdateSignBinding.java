/*
 * Declares the typed view holder for the fragment_update_sign layout. It keeps final references to
 * the content EditText, the included title layout's binding and a length TextView, plus one
 * bindable view-model slot. The static inflate overloads create the views from that layout, and
 * the bind overloads wrap views already inflated from it. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.PersonalInformationViewModel;

public abstract class FragmentUpdateSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvLength;

  /**
   * Set only through the abstract setViewModel. It stays null until then, and getViewModel returns
   * it as stored.
   */
  @Bindable
  protected PersonalInformationViewModel mViewModel;

  /**
   * Takes the views the subclass mapped, by position. _localFieldCount sets how many observable
   * slots the base class tracks for change callbacks.
   */
  protected FragmentUpdateSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LayoutTitleBinding titleLayout, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleLayout = titleLayout;
    this.tvLength = tvLength;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bits and schedule a rebind along
   * with storing the model.
   */
  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_update_sign. With attachToRoot false, root only supplies layout params, and
   * the new tree is not attached to it.
   */
  @NonNull
  public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateSignBinding>inflateInternal(inflater, R.layout.fragment_update_sign, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout params until it is added to
   * one.
   */
  @NonNull
  public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateSignBinding>inflateInternal(inflater, R.layout.fragment_update_sign, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating. The view must have been inflated
   * from fragment_update_sign.
   */
  public static FragmentUpdateSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateSignBinding)bind(component, view, R.layout.fragment_update_sign);
  }
}
