/*
 * Declares the change-phone screen's binding: public final references to its views, the bindable
 * view model and click handler, and static factories that inflate or bind the
 * fragment_change_phone layout. A subclass must supply setViewModel and setClick to store into
 * mViewModel and mClick. The getters only return those fields, which are null until set. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to the base class.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.twines.ui.fragment.me.ChangePhoneFragment;
import com.android.twines.viewmodel.state.ChangePhoneViewModel;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnLogin;

  @NonNull
  public final LocalEditText etCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvEmailTip2;

  @NonNull
  public final LocalTextView tvEmailTip3;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LocalTextView tvPhoneTip;

  @NonNull
  public final LocalTextView tvUseEmail;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * This is the layout's click variable, and it is read back through getClick.
   */
  @Bindable
  protected ChangePhoneFragment.ProxyClick mClick;

  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnLogin, LocalEditText etCode, RelativeLayout rlCode,
      LayoutTitleBinding titleLayout, LocalTextView tvEmailTip2, LocalTextView tvEmailTip3,
      TextView tvPhone, LocalTextView tvPhoneTip, LocalTextView tvUseEmail,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.rlCode = rlCode;
    this.titleLayout = titleLayout;
    this.tvEmailTip2 = tvEmailTip2;
    this.tvEmailTip3 = tvEmailTip3;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvUseEmail = tvUseEmail;
    this.verifyCodeButton = verifyCodeButton;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ChangePhoneFragment.ProxyClick click);

  @Nullable
  public ChangePhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  /**
   * bind expects a view already inflated from fragment_change_phone. The base class builds the
   * binding for that layout id, and the result is cast to this type.
   */
  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
