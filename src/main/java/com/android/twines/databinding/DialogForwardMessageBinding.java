/*
 * Gives typed access to the fifteen views of the dialog_forward_message layout through the data
 * binding library. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, both keyed by R.layout.dialog_forward_message. The
 * library then creates the concrete subclass, which locates the views and passes them to the
 * protected constructor. Callers hold the returned binding and work with the public view fields,
 * such as etRemark for the typed text and btnConfirm or btnCancel for the two actions. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogForwardMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LocalTextView btnConfirm;

  @NonNull
  public final LocalEditText etRemark;

  @NonNull
  public final FastImageView img;

  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgPlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Takes the views in field order, which is alphabetical by field name rather than the order of
   * the views in the layout. A subclass must pass them in exactly this sequence, or a view lands
   * in the wrong field or fails the parameter's type. _localFieldCount is forwarded to the base
   * class, which uses it to size its observable-field tracking.
   */
  protected DialogForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LocalTextView btnConfirm, LocalEditText etRemark, FastImageView img,
      FastImageView imgClose, FastImageView imgEmoji, FastImageView imgHeader,
      FastImageView imgPlay, RelativeLayout rlContent, RelativeLayout rlUser,
      RecyclerView rvHeader, TextView tvContent, TextView tvName, LocalTextView tvTitle,
      View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.img = img;
    this.imgClose = imgClose;
    this.imgEmoji = imgEmoji;
    this.imgHeader = imgHeader;
    this.imgPlay = imgPlay;
    this.rlContent = rlContent;
    this.rlUser = rlUser;
    this.rvHeader = rvHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. In that case no parent layout parameters are
    // applied to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the library unchanged and may be null.
    return ViewDataBinding.<DialogForwardMessageBinding>inflateInternal(inflater, R.layout.dialog_forward_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<DialogForwardMessageBinding>inflateInternal(inflater, R.layout.dialog_forward_message, null, false, component);
  }

  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForwardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_forward_message layout, since that layout id is what
    // the library binds against.
    return (DialogForwardMessageBinding)bind(component, view, R.layout.dialog_forward_message);
  }
}
