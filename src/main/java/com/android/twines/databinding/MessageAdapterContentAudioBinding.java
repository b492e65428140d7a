/*
 * Wraps the inflated audio-message layout, whose root is a LinearLayout, and keeps typed
 * references to an animation view, a play icon, an animation holder and an unread marker. Both
 * inflate overloads load the layout and pass its root to bind. bind can also be called on a view
 * that was inflated elsewhere. bind looks up every required child and throws if any is absent, so
 * a returned binding never holds a null field.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FastImageView audioPlayIv;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final View unread;

  /**
   * Private, so only bind can create an instance, and bind calls it only after every lookup has
   * succeeded.
   */
  private MessageAdapterContentAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FastImageView audioPlayIv,
      @NonNull LinearLayout llSound, @NonNull RelativeLayout rlAnimation, @NonNull View unread) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audioPlayIv = audioPlayIv;
    this.llSound = llSound;
    this.rlAnimation = rlAnimation;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is done
    // separately below, so passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first id that was not
      // found. For example, if audio_play_iv is absent, the message ends in id/audio_play_iv.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      FastImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      // llSound needs no lookup because it is the root itself, so llSound and getRoot return the
      // same view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSound = (LinearLayout) rootView;

      id = R.id.rl_animation;
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.unread;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((LinearLayout) rootView, animationView,
          audioPlayIv, llSound, rlAnimation, unread);
    }
    // Runs only when a break left the labelled block. getResourceName turns the numeric id into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
