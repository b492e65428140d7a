/*
 * Declares the base binding for the change-email layout: it exposes the layout's views as final
 * fields and holds the ChangeEmailViewModel and ProxyClick variables. Subclasses supply the
 * variable setters and the rebinding. The static inflate and bind methods produce instances for
 * R.layout.fragment_change_email, using the default binding component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.me.ChangeEmailFragment;
import com.android.twines.viewmodel.state.ChangeEmailViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final LocalTextView tvEmailTip;

  @NonNull
  public final LocalTextView tvEmailTip2;

  @NonNull
  public final LocalTextView tvEmailTip3;

  @NonNull
  public final LocalTextView tvUsePhone;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it and gives null until it is
   * set.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * Holds the last value given to setClick; getClick returns it and gives null until it is set.
   */
  @Bindable
  protected ChangeEmailFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. titleLayout is the
   * binding of an included layout rather than a plain view.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, EditText etCode, RelativeLayout rlCode, LayoutTitleBinding titleLayout,
      TextView tvEmail, LocalTextView tvEmailTip, LocalTextView tvEmailTip2,
      LocalTextView tvEmailTip3, LocalTextView tvUsePhone, VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvEmailTip2 = tvEmailTip2;
    this.tvEmailTip3 = tvEmailTip3;
    this.tvUsePhone = tvUsePhone;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind when it changes.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ChangeEmailFragment.ProxyClick click);

  @Nullable
  public ChangeEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the layout no parent; the caller must add the root
    // view itself.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the returned binding to this type.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
