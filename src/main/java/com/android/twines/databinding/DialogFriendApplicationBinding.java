/*
 * Gives typed access to the seven views of the dialog_friend_application layout through the data
 * binding library. Each static inflate and bind method goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_friend_application.
 * The library then has the concrete subclass pass the views it found to the protected constructor.
 * Callers read fields such as btnAgree, btnDelete and tvRemark directly. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogFriendApplicationBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnAgree;

  @NonNull
  public final LocalTextView btnDelete;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LocalTextView tvTitle;

  /**
   * A subclass must pass the views in this alphabetical field order. Swapping two views of the
   * same type, such as tvName and tvRemark, would compile but would put each view in the other's
   * field.
   */
  protected DialogFriendApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LocalTextView btnAgree, LocalTextView btnDelete,
      FastImageView imgClose, FastImageView imgHeader, TextView tvName, TextView tvRemark,
      LocalTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDelete = btnDelete;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. In that case it contributes no layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to the library unchanged and may be null.
    return ViewDataBinding.<DialogFriendApplicationBinding>inflateInternal(inflater, R.layout.dialog_friend_application, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<DialogFriendApplicationBinding>inflateInternal(inflater, R.layout.dialog_friend_application, null, false, component);
  }

  @NonNull
  public static DialogFriendApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_friend_application layout for the library to bind it
    // under this layout id.
    return (DialogFriendApplicationBinding)bind(component, view, R.layout.dialog_friend_application);
  }
}
