/*
 * Wraps the sign_up_tag_view layout, whose root view is itself a TextView, so rootView and tvText
 * refer to the same object. inflate builds the view and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.twines.R;

public final class SignUpTagViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private SignUpTagViewBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpTagViewBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast. A root that is not a TextView fails later, with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new SignUpTagViewBinding((TextView) rootView, tvText);
  }
}
