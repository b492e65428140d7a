/*
 * Wraps the root RelativeLayout of the message_adapter_custom_content_telephone layout, which
 * exposes no child views: inflate builds the view and hands it to bind, which checks and casts it
 * before the private constructor stores it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class MessageAdapterCustomContentTelephoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MessageAdapterCustomContentTelephoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching happens next,
    // and a null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_custom_content_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterCustomContentTelephoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new MessageAdapterCustomContentTelephoneBinding((RelativeLayout) rootView);
  }
}
