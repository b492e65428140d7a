/*
 * Holds typed references to the views of the fragment_register_phone layout, among them the phone,
 * email, code and password inputs, the area selector, the agreement row and the Google and
 * Facebook icons. It also holds two bindable variables, a RegisterPhoneFragment.ProxyClick and a
 * LoginRegisterViewModel, whose setters a subclass implements. Instances come from the static
 * inflate overloads, which build the layout through ViewDataBinding.inflateInternal, or from bind
 * on a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.button.VerifyCodeButton;
import com.android.twines.ui.fragment.login.RegisterPhoneFragment;
import com.android.twines.viewmodel.state.LoginRegisterViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Declared as a FastImageView, like the icon fields, rather than as a checkbox widget.
   */
  @NonNull
  public final FastImageView checkBox;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clThird;

  /**
   * The code and password inputs are AppCompatEditText, while the email and phone inputs are plain
   * EditText.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FastImageView ivDown;

  @NonNull
  public final FastImageView ivFacebook;

  @NonNull
  public final FastImageView ivGoogle;

  @NonNull
  public final FastImageView ivShowPassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The toolbar is held directly as a TwinesToolBar view; no nested binding is used for it.
   */
  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNoticePsw;

  @NonNull
  public final TextView tvSignByEmail;

  @NonNull
  public final VerifyCodeButton verifyCodeButton;

  /**
   * Protected so the subclass can read it while binding; the getter returns null until setClick
   * has run.
   */
  @Bindable
  protected RegisterPhoneFragment.ProxyClick mClick;

  /**
   * Likewise null until setViewModel has run; the subclass reads it when binding.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The subclass finds each view and passes it in, and each argument is stored in its matching
   * final field for the binding's life. _localFieldCount is the number of observable slots
   * ViewDataBinding reserves.
   */
  protected FragmentRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, FastImageView checkBox, ConstraintLayout clCard,
      ConstraintLayout clPhone, ConstraintLayout clThird, AppCompatEditText etCode, EditText etEmail,
      AppCompatEditText etPassword, EditText etPhone, FrameLayout flAccount, FastImageView ivDown,
      FastImageView ivFacebook, FastImageView ivGoogle, FastImageView ivShowPassword,
      LinearLayout llAgree, LinearLayout llArea, ConstraintLayout main, TwinesToolBar toolbar,
      TextView tvAgree, TextView tvArea, TextView tvNoticePsw, TextView tvSignByEmail,
      VerifyCodeButton verifyCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.clCard = clCard;
    this.clPhone = clPhone;
    this.clThird = clThird;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivDown = ivDown;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivShowPassword = ivShowPassword;
    this.llAgree = llAgree;
    this.llArea = llArea;
    this.main = main;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvArea = tvArea;
    this.tvNoticePsw = tvNoticePsw;
    this.tvSignByEmail = tvSignByEmail;
    this.verifyCodeButton = verifyCodeButton;
  }

  /**
   * Abstract, so the subclass decides how a new proxy is recorded and rebound; the base class only
   * keeps the field.
   */
  public abstract void setClick(@Nullable RegisterPhoneFragment.ProxyClick click);

  @Nullable
  public RegisterPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<FragmentRegisterPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_phone, null, false, component);
  }

  public static FragmentRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_register_phone layout id is passed so the binding created is the one for that
    // layout; view is expected to be that layout's root.
    return (FragmentRegisterPhoneBinding)bind(component, view, R.layout.fragment_register_phone);
  }
}
