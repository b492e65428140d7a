/*
 * Holds typed references to the required views of the message_adapter_item_content layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up 24 descendants by ID in a fixed order, takes the root itself as messageContentLayout,
 * and only when every lookup succeeds hands all of them to the private constructor. The fields are
 * final and set once in the constructor, and callers read the public fields directly. If any
 * lookup finds nothing, bind throws instead of returning a partial binding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.flowLayout.TagFlowLayout;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.yz.fastimage.FastImageView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * The inflated or supplied root: the same object as messageContentLayout, returned by getRoot
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view checked in bind; if the layout lacks it, the exception names audio_unread even when
   * other views are missing too.
   */
  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ConstraintLayout clNewMessageAlert;

  @NonNull
  public final FrameLayout isReadFl;

  @NonNull
  public final FastImageView isReadIconView;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final TwinesAvatar leftUserIconView;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView
   * reference one object and it can never be the cause of a missing-view exception.
   */
  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final FastImageView messageStatusIv;

  @NonNull
  public final ImageView messageStatusIvLeft;

  @NonNull
  public final MaxWidthFrameLayout msgContentContainer;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final TagFlowLayout quickEmojiFlowLayout;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final TwinesAvatar rightUserIconView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final FastImageView selectCheckbox;

  @NonNull
  public final LocalTextView tvNewMessageAlert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewOnline.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOnline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the arguments follow the order in which the public fields are declared.
   */
  private MessageAdapterItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull ConstraintLayout clNewMessageAlert, @NonNull FrameLayout isReadFl,
      @NonNull FastImageView isReadIconView, @NonNull TextView isReadTv,
      @NonNull TwinesAvatar leftUserIconView, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout messageContentLayout, @NonNull ProgressBar messageSendingPb,
      @NonNull FastImageView messageStatusIv, @NonNull ImageView messageStatusIvLeft,
      @NonNull MaxWidthFrameLayout msgContentContainer, @NonNull FrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull TagFlowLayout quickEmojiFlowLayout,
      @NonNull RelativeLayout rightGroupLayout, @NonNull TwinesAvatar rightUserIconView,
      @NonNull RelativeLayout rlContent, @NonNull FastImageView selectCheckbox,
      @NonNull LocalTextView tvNewMessageAlert, @NonNull TextView tvTime,
      @NonNull TextView userNameTv, @NonNull View viewBottom, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.clNewMessageAlert = clNewMessageAlert;
    this.isReadFl = isReadFl;
    this.isReadIconView = isReadIconView;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.llStatus = llStatus;
    this.messageContentLayout = messageContentLayout;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageStatusIvLeft = messageStatusIvLeft;
    this.msgContentContainer = msgContentContainer;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.quickEmojiFlowLayout = quickEmojiFlowLayout;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.rlContent = rlContent;
    this.selectCheckbox = selectCheckbox;
    this.tvNewMessageAlert = tvNewMessageAlert;
    this.tvTime = tvTime;
    this.userNameTv = userNameTv;
    this.viewBottom = viewBottom;
    this.viewOnline = viewOnline;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are dropped and the view
   * is left detached.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params; the
    // explicit addView below does the attaching, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the root must be a LinearLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set before each search, after a break
    // it names exactly the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so a partly filled binding is never returned.
    missingId: {
      id = R.id.audio_unread;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is assigned to the declared type unchecked, so a view of another class with
      // this ID fails with ClassCastException.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.cl_new_message_alert;
      ConstraintLayout clNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (clNewMessageAlert == null) {
        break missingId;
      }

      id = R.id.is_read_fl;
      FrameLayout isReadFl = ViewBindings.findChildViewById(rootView, id);
      if (isReadFl == null) {
        break missingId;
      }

      id = R.id.is_read_icon_view;
      FastImageView isReadIconView = ViewBindings.findChildViewById(rootView, id);
      if (isReadIconView == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      TwinesAvatar leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // Cast rather than looked up; it sits between the ll_status and message_sending_pb checks,
      // so a root that is not a LinearLayout fails here only after the first eight views were
      // found.
      LinearLayout messageContentLayout = (LinearLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      FastImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_status_iv_left;
      ImageView messageStatusIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIvLeft == null) {
        break missingId;
      }

      id = R.id.msg_content_container;
      MaxWidthFrameLayout msgContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContentContainer == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.quickEmojiFlowLayout;
      TagFlowLayout quickEmojiFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickEmojiFlowLayout == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      TwinesAvatar rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      FastImageView selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_new_message_alert;
      LocalTextView tvNewMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageAlert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; rootView is cast again, giving the same object
      // as messageContentLayout.
      return new MessageAdapterItemContentBinding((LinearLayout) rootView, audioUnread, chatTimeTv,
          clNewMessageAlert, isReadFl, isReadIconView, isReadTv, leftUserIconView, llStatus,
          messageContentLayout, messageSendingPb, messageStatusIv, messageStatusIvLeft,
          msgContentContainer, msgContentFl, msgContentLl, quickEmojiFlowLayout, rightGroupLayout,
          rightUserIconView, rlContent, selectCheckbox, tvNewMessageAlert, tvTime, userNameTv,
          viewBottom, viewOnline);
    }
    // Worked case: if audio_unread and chat_time_tv are found but cl_new_message_alert is not, id
    // still equals R.id.cl_new_message_alert here, so the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a resource error, so callers handling missing views
    // must catch that type; only the first missing ID in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
