/*
 * Declares the two views of chat_notice_layout, a TextView noticeContent and a LocalTextView
 * noticeContentExtra, plus the static entry points that inflate or bind that layout. Each entry
 * point passes R.layout.chat_notice_layout to ViewDataBinding. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The class is
 * abstract; a concrete subclass supplies both views through the protected constructor.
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

public abstract class ChatNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final LocalTextView noticeContentExtra;

  /**
   * Views must be passed in declared order: noticeContent first, then noticeContentExtra.
   */
  protected ChatNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeContent, LocalTextView noticeContentExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true and a non-null root the inflated view is added
    // to that root.
    return ViewDataBinding.<ChatNoticeLayoutBinding>inflateInternal(inflater, R.layout.chat_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result carries no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ChatNoticeLayoutBinding>inflateInternal(inflater, R.layout.chat_notice_layout, null, false, component);
  }

  @NonNull
  public static ChatNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view passed in was inflated from chat_notice_layout.
    return (ChatNoticeLayoutBinding)bind(component, view, R.layout.chat_notice_layout);
  }
}
