/*
 * Binds the layout_call_in_big_notification layout, whose root is a RelativeLayout, to typed
 * fields for two FastImageViews, a LinearLayout and two TextViews. inflate creates the view tree
 * and passes it to bind. bind looks up the five child ids in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first absent id.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public final class LayoutCallInBigNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * acceptIcon and declineIcon have the same type and differ only in the id bind uses to find
   * them.
   */
  @NonNull
  public final FastImageView acceptIcon;

  @NonNull
  public final LinearLayout acceptUnlock;

  @NonNull
  public final FastImageView declineIcon;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  private LayoutCallInBigNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FastImageView acceptIcon, @NonNull LinearLayout acceptUnlock,
      @NonNull FastImageView declineIcon, @NonNull TextView notificationContent,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.acceptIcon = acceptIcon;
    this.acceptUnlock = acceptUnlock;
    this.declineIcon = declineIcon;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still provide layout params; the view is added
    // by hand only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_call_in_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallInBigNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a null result leaves the failing id in place
      // for the error message.
      id = R.id.accept_icon;
      FastImageView acceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptIcon == null) {
        break missingId;
      }

      id = R.id.acceptUnlock;
      LinearLayout acceptUnlock = ViewBindings.findChildViewById(rootView, id);
      if (acceptUnlock == null) {
        break missingId;
      }

      id = R.id.decline_icon;
      FastImageView declineIcon = ViewBindings.findChildViewById(rootView, id);
      if (declineIcon == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // All five children were found by this point; the cast requires the root to be a
      // RelativeLayout, and any other type throws ClassCastException.
      return new LayoutCallInBigNotificationBinding((RelativeLayout) rootView, acceptIcon,
          acceptUnlock, declineIcon, notificationContent, notificationTitle);
    }
    // Example: when accept_icon and acceptUnlock are found but decline_icon is not, id holds
    // R.id.decline_icon, and the two notification text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
