/*
 * Declares one public field per view in the chat_layout layout: 39 views covering the title bar,
 * notice and verify banners, message list, unread and tip badges, input area, forward/delete bar,
 * no-friend and subscription panels, and the voice-recording overlay. It also declares the static
 * entry points that inflate or bind that layout. Every entry point passes R.layout.chat_layout to
 * ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * class is abstract; its views arrive only through the protected constructor, which
 * ChatLayoutBindingImpl calls with views taken from its mapped array.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.yz.fastimage.FastImageView;

/**
 * Every view field is public and final, so callers read the views directly and each reference is
 * fixed for the binding's lifetime once the constructor has run.
 */
public abstract class ChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView chatAtTextView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LocalTextView deleteButtonText;

  @NonNull
  public final LinearLayout forwardButton;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final FastImageView imgForward;

  @NonNull
  public final FastImageView imgReadMessage;

  @NonNull
  public final FastImageView imgVoice;

  @NonNull
  public final FastImageView ivClose;

  @NonNull
  public final FastImageView ivNoticeMianze;

  @NonNull
  public final FastImageView ivNoticeVerify;

  @NonNull
  public final ConstraintLayout mianzeLayout;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlNoFriend;

  @NonNull
  public final RelativeLayout rlSubscription;

  @NonNull
  public final LinearLayout rlTips;

  @NonNull
  public final RelativeLayout rlUnreadBtn;

  @NonNull
  public final LocalTextView tvBlackContent;

  @NonNull
  public final UnreadCountTextView tvCountDown;

  @NonNull
  public final LocalTextView tvCountDownBg;

  @NonNull
  public final RelativeLayout tvCountDownBgRl;

  @NonNull
  public final LocalTextView tvForward;

  @NonNull
  public final TextView tvMianzeNoticeContent;

  @NonNull
  public final LocalTextView tvNoDisturb;

  /**
   * Its text, like tvToVerify's, is written by the subclass's binding pass, so any text set here
   * is replaced whenever invalidateAll triggers another pass.
   */
  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final LocalTextView tvSubscription;

  @NonNull
  public final LocalTextView tvTips;

  @NonNull
  public final RelativeLayout tvTipsRl;

  @NonNull
  public final TextView tvToVerify;

  @NonNull
  public final UnreadCountTextView tvUnread;

  @NonNull
  public final ConstraintLayout verifyNoticeLayout;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Parameters follow the field order exactly; subclasses must pass each view in this order, or a
   * view lands in the wrong field. _localFieldCount tells ViewDataBinding how many observable
   * fields to track listeners for.
   */
  protected ChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView chatAtTextView, NoticeLayout chatGroupApplyLayout,
      InputView chatInputLayout, MessageRecyclerView chatMessageLayout,
      NoticeLayout chatNoticeLayout, TitleBarLayout chatTitleBar, LinearLayout deleteButton,
      LocalTextView deleteButtonText, LinearLayout forwardButton, LinearLayout forwardLayout,
      FastImageView imgForward, FastImageView imgReadMessage, FastImageView imgVoice,
      FastImageView ivClose, FastImageView ivNoticeMianze, FastImageView ivNoticeVerify,
      ConstraintLayout mianzeLayout, ImageView recordingIcon, TextView recordingTips,
      RelativeLayout rlBottomLayout, RelativeLayout rlNoFriend, RelativeLayout rlSubscription,
      LinearLayout rlTips, RelativeLayout rlUnreadBtn, LocalTextView tvBlackContent,
      UnreadCountTextView tvCountDown, LocalTextView tvCountDownBg,
      RelativeLayout tvCountDownBgRl, LocalTextView tvForward, TextView tvMianzeNoticeContent,
      LocalTextView tvNoDisturb, TextView tvNoticeContent, LocalTextView tvSubscription,
      LocalTextView tvTips, RelativeLayout tvTipsRl, TextView tvToVerify,
      UnreadCountTextView tvUnread, ConstraintLayout verifyNoticeLayout,
      RelativeLayout voiceRecordingView) {
    // The base constructor must run first; it records the binding component and root view before
    // the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAtTextView = chatAtTextView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.forwardButton = forwardButton;
    this.forwardLayout = forwardLayout;
    this.imgForward = imgForward;
    this.imgReadMessage = imgReadMessage;
    this.imgVoice = imgVoice;
    this.ivClose = ivClose;
    this.ivNoticeMianze = ivNoticeMianze;
    this.ivNoticeVerify = ivNoticeVerify;
    this.mianzeLayout = mianzeLayout;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rlBottomLayout = rlBottomLayout;
    this.rlNoFriend = rlNoFriend;
    this.rlSubscription = rlSubscription;
    this.rlTips = rlTips;
    this.rlUnreadBtn = rlUnreadBtn;
    this.tvBlackContent = tvBlackContent;
    this.tvCountDown = tvCountDown;
    this.tvCountDownBg = tvCountDownBg;
    this.tvCountDownBgRl = tvCountDownBgRl;
    this.tvForward = tvForward;
    this.tvMianzeNoticeContent = tvMianzeNoticeContent;
    this.tvNoDisturb = tvNoDisturb;
    this.tvNoticeContent = tvNoticeContent;
    this.tvSubscription = tvSubscription;
    this.tvTips = tvTips;
    this.tvTipsRl = tvTipsRl;
    this.tvToVerify = tvToVerify;
    this.tvUnread = tvUnread;
    this.verifyNoticeLayout = verifyNoticeLayout;
    this.voiceRecordingView = voiceRecordingView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachment is left to the inflater: attachToRoot is
    // passed straight through with the layout id.
    return ViewDataBinding.<ChatLayoutBinding>inflateInternal(inflater, R.layout.chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attach, but again with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view stands alone and gets no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ChatLayoutBinding>inflateInternal(inflater, R.layout.chat_layout, null, false, component);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated chat_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view passed in must come from
    // R.layout.chat_layout.
    return (ChatLayoutBinding)bind(component, view, R.layout.chat_layout);
  }
}
