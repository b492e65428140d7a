/*
 * Declares the typed view holder for the fragment_update_nickname layout. It keeps final
 * references to the content EditText, the delete image and the included title layout's own
 * binding, plus one bindable view-model slot. The static inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.PersonalInformationViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentUpdateNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FastImageView imgDelete;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Holds the model last given to setViewModel. It stays null until a subclass stores one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected PersonalInformationViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve for change listeners.
   */
  protected FragmentUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FastImageView imgDelete, LayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgDelete = imgDelete;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract so that the concrete binding can also mark its dirty bits and schedule a rebind
   * whenever the model is replaced.
   */
  public abstract void setViewModel(@Nullable PersonalInformationViewModel viewModel);

  @Nullable
  public PersonalInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_update_nickname. When attachToRoot is false, LayoutInflater uses root only
   * to supply layout params, and the new tree is not added to it.
   */
  @NonNull
  public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateNicknameBinding>inflateInternal(inflater, R.layout.fragment_update_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateNicknameBinding>inflateInternal(inflater, R.layout.fragment_update_nickname, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_update_nickname instead of inflating a
   * new one, so the view passed in must come from that layout.
   */
  public static FragmentUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateNicknameBinding)bind(component, view, R.layout.fragment_update_nickname);
  }
}
