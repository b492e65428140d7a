/*
 * Declares the view fields and bindable variables for the phone-number reset layout, plus static
 * factories that inflate fragment_forget_password_by_phone or bind a view of it that is already
 * inflated. A concrete subclass passes in the views it finds and implements setViewModel and
 * setClick, which decide which change bits to set and when to rebind. The getters only return the
 * protected mViewModel and mClick fields. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentForgetPasswordByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Binding object for the included title layout rather than a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvArea;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Handler whose methods the concrete binding calls when the layout's controls are clicked.
   */
  @Bindable
  protected ForgetPasswordByPhoneFragment.ProxyClick mClick;

  /**
   * Each view is assigned once here and stays final. _localFieldCount tells the base class how
   * many observables the subclass will track.
   */
  protected FragmentForgetPasswordByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnLogin, EditText etPhone, FastImageView ivDown,
      LinearLayout llArea, RelativeLayout rlPhone, LayoutTitleBinding titleLayout, TextView tv1,
      TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.llArea = llArea;
    this.rlPhone = rlPhone;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tvArea = tvArea;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ForgetPasswordByPhoneFragment.ProxyClick click);

  @Nullable
  public ForgetPasswordByPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the phone layout through inflateInternal, with the given component used for binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordByPhoneBinding>inflateInternal(inflater, R.layout.fragment_forget_password_by_phone, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentForgetPasswordByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPasswordByPhoneBinding)bind(component, view, R.layout.fragment_forget_password_by_phone);
  }
}
