/*
 * Holds typed references to the views of the activity_my_qrcode layout, plus two bindable
 * variables: a MyQRCodeViewModel and a MyQRCodeActivity.ProxyClick. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_qrcode. Those calls build the concrete subclass, which fills these fields
 * through the protected constructor. Subclasses implement the two abstract setters, and the
 * getters here read the protected fields those setters write.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.MyQRCodeActivity;
import com.android.twines.viewmodel.state.MyQRCodeViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that the concrete class, ActivityMyQrcodeBindingImpl, supplies setViewModel and
 * setClick.
 */
public abstract class ActivityMyQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyInfo;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgMyQrCode;

  /**
   * This is a binding object for the included title layout rather than a View, and the subclass
   * passes null when the include's view is absent.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Null until the subclass's setViewModel stores a value, and getViewModel simply returns it.
   */
  @Bindable
  protected MyQRCodeViewModel mViewModel;

  /**
   * Null until setClick runs in the subclass.
   */
  @Bindable
  protected MyQRCodeActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * ActivityMyQrcodeBindingImpl passes 0.
   */
  protected ActivityMyQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyInfo, FastImageView imgHeader, FastImageView imgMyQrCode,
      LayoutTitleBinding titleLayout, TextView tvId, TextView tvNickName, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyInfo = clMyInfo;
    this.imgHeader = imgHeader;
    this.imgMyQrCode = imgMyQrCode;
    this.titleLayout = titleLayout;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
  }

  public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

  @Nullable
  public MyQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable MyQRCodeActivity.ProxyClick click);

  @Nullable
  public MyQRCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the library picks the
    // binding class registered for this layout.
    return ViewDataBinding.<ActivityMyQrcodeBinding>inflateInternal(inflater, R.layout.activity_my_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityMyQrcodeBinding>inflateInternal(inflater, R.layout.activity_my_qrcode, null, false, component);
  }

  public static ActivityMyQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_qrcode layout.
    return (ActivityMyQrcodeBinding)bind(component, view, R.layout.activity_my_qrcode);
  }
}
