/*
 * Looks up the password field and its companion image inside layout_password_edittext and keeps
 * them, together with the root RelativeLayout, as final fields. The inflate overloads create the
 * layout and always finish in bind, which checks each required child and fails with the missing
 * id's resource name. rootView and rlPassword hold the same root object.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutPasswordEdittextBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same object as rlPassword.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FastImageView ivShow;

  @NonNull
  public final RelativeLayout rlPassword;

  private LayoutPasswordEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPassword, @NonNull FastImageView ivShow,
      @NonNull RelativeLayout rlPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivShow = ivShow;
    this.rlPassword = rlPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordEdittextBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path can report whichever id was
    // being looked up when a child was missing.
    int id;
    missingId: {
      // Children are checked in order; the first one missing breaks out with id still holding its
      // resource id.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivShow;
      FastImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself, so a root of any other type fails
      // this cast.
      RelativeLayout rlPassword = (RelativeLayout) rootView;

      return new LayoutPasswordEdittextBinding((RelativeLayout) rootView, etPassword, ivShow,
          rlPassword);
    }
    // If etPassword is absent, id is still R.id.etPassword, and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
