/*
 * Declares the views of activity_file_view as thirteen final fields that a data-binding subclass
 * fills in: a Lottie animation, file icon and name, size and download-progress texts, a cancel
 * text, content containers and the title bar. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the activity_file_view layout id. When no
 * component is given, DataBindingUtil's default component is used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class ActivityFileViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FastImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LocalTextView tvCancel;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileSize;

  protected ActivityFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView buttonView, LinearLayout content,
      FastImageView fileIcon, TextView fileName, LinearLayout llContent,
      LinearLayout llDownloading, RelativeLayout root, TextView title, RelativeLayout titleLayout,
      LocalTextView tvCancel, TextView tvDownloadProgress, TextView tvFileSize) {
    // _localFieldCount goes to the base class as the number of observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonView = buttonView;
    this.content = content;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.llContent = llContent;
    this.llDownloading = llDownloading;
    this.root = root;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileSize = tvFileSize;
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates with a parent ends here, with the layout id fixed to
    // activity_file_view.
    return ViewDataBinding.<ActivityFileViewBinding>inflateInternal(inflater, R.layout.activity_file_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityFileViewBinding>inflateInternal(inflater, R.layout.activity_file_view, null, false, component);
  }

  public static ActivityFileViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_file_view id to the base bind and casts the result, so the view is
    // expected to come from that layout.
    return (ActivityFileViewBinding)bind(component, view, R.layout.activity_file_view);
  }
}
