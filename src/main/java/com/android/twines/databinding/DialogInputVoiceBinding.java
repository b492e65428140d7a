/*
 * Binds the dialog_input_voice layout to typed fields without the data binding runtime: inflate
 * builds the view tree and bind looks up each child by id. The top-level view must be a
 * ConstraintLayout, and it serves both as getRoot and as clVoice. bind checks the required
 * children in order and throws on the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class DialogInputVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FastImageView btnInputVoice;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only place that creates an instance, and only after every lookup has
   * succeeded.
   */
  private DialogInputVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FastImageView btnInputVoice,
      @NonNull ConstraintLayout clVoice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnInputVoice = btnInputVoice;
    this.clVoice = clVoice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view itself, so attachToParent true needs a
    // non-null parent; a non-null parent supplies layout parameters in both cases.
    View root = inflater.inflate(R.layout.dialog_input_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_input_voice;
      FastImageView btnInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInputVoice == null) {
        break missingId;
      }

      // clVoice is the root itself, not a child; a root that is not a ConstraintLayout fails this
      // cast with a ClassCastException instead of the missing-view error.
      ConstraintLayout clVoice = (ConstraintLayout) rootView;
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogInputVoiceBinding((ConstraintLayout) rootView, animationView,
          btnInputVoice, clVoice, tvTime);
    }
    // Turns the numeric id into its resource name, in the package:id/tv_time form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
