/*
 * Wraps an inflated conversation list row so callers get typed references to its 24 child views
 * instead of looking each one up themselves. Both inflate overloads produce the root view and hand
 * it to bind. bind looks up every required child by id in a fixed order and, only if all are
 * found, passes them to the private constructor, which stores them in final fields. The first
 * missing child stops the lookups and raises a NullPointerException naming that child's resource.
 * The layout and this class must therefore declare the same ids, with view types that match the
 * field types.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout, kept private and exposed through getRoot. bind casts the
   * view it receives to this type, so a layout whose root is another kind of view fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and is set once by the constructor from a lookup in
   * bind that has already passed its null check. A caller can therefore read any of them without a
   * null test, but cannot replace them.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnNoDisturb;

  @NonNull
  public final FrameLayout btnTop;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final TwinesAvatar conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final FastImageView iconQuickReplyEmoji;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final FastImageView ivActivity;

  @NonNull
  public final FastImageView ivDelete;

  @NonNull
  public final FastImageView ivNoDisturb;

  @NonNull
  public final FastImageView ivTop;

  @NonNull
  public final FastImageView notDisturb;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  /**
   * Only bind calls this, after all 24 lookups have succeeded. The arguments arrive in the same
   * order in which the fields are declared.
   */
  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull FrameLayout btnNoDisturb,
      @NonNull FrameLayout btnTop, @NonNull TextView conversationAtMsg,
      @NonNull TwinesAvatar conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull UnreadCountTextView conversationUnread, @NonNull FastImageView iconQuickReplyEmoji,
      @NonNull TwinesIdLabelView idLabelView, @NonNull LinearLayout itemLeft,
      @NonNull FastImageView ivActivity, @NonNull FastImageView ivDelete,
      @NonNull FastImageView ivNoDisturb, @NonNull FastImageView ivTop,
      @NonNull FastImageView notDisturb, @NonNull ConstraintLayout rlContent,
      @NonNull ConstraintLayout rlTitle, @NonNull CheckBox selectCheckbox,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull View viewFooter,
      @NonNull View viewLine, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNoDisturb = btnNoDisturb;
    this.btnTop = btnTop;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.iconQuickReplyEmoji = iconQuickReplyEmoji;
    this.idLabelView = idLabelView;
    this.itemLeft = itemLeft;
    this.ivActivity = ivActivity;
    this.ivDelete = ivDelete;
    this.ivNoDisturb = ivNoDisturb;
    this.ivTop = ivTop;
    this.notDisturb = notDisturb;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.selectCheckbox = selectCheckbox;
    this.swipeRevealLayout = swipeRevealLayout;
    this.viewFooter = viewFooter;
    this.viewLine = viewLine;
    this.viewOnline = viewOnline;
  }

  /**
   * Returns the same object that bind received, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout parameters on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, even when a parent is given, so the
   * parent is used only to build layout parameters. bind therefore always receives the layout's
   * own root rather than the parent, and attaching is done afterwards with addView. If
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, storing its resource id in id just
   * before the lookup. On the first null result the code breaks out of the block, and id still
   * names the view that was missing. For example, if btn_top is absent, btn_delete and
   * btn_no_disturb are found, id holds R.id.btn_top, the break skips the constructor call, and the
   * exception message ends with that id's resource name.
   */
  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block contains no loop. break missingId jumps to the failure path after the
    // block, and the only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_no_disturb;
      FrameLayout btnNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDisturb == null) {
        break missingId;
      }

      id = R.id.btn_top;
      FrameLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.conversation_at_msg;
      TextView conversationAtMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      TwinesAvatar conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.icon_quick_reply_emoji;
      FastImageView iconQuickReplyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (iconQuickReplyEmoji == null) {
        break missingId;
      }

      id = R.id.id_label_view;
      TwinesIdLabelView idLabelView = ViewBindings.findChildViewById(rootView, id);
      if (idLabelView == null) {
        break missingId;
      }

      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      FastImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      FastImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_disturb;
      FastImageView ivNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDisturb == null) {
        break missingId;
      }

      id = R.id.iv_top;
      FastImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      FastImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rlTitle, swipeRevealLayout and viewFooter use camelCase resource ids while the other
      // children use snake_case. Each R.id reference here must match the layout's id exactly as
      // written.
      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views. The cast assumes the inflated
      // root is a LinearLayout.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, btnDelete, btnNoDisturb,
          btnTop, conversationAtMsg, conversationIcon, conversationLastMsg, conversationTime,
          conversationTitle, conversationUnread, iconQuickReplyEmoji, idLabelView, itemLeft,
          ivActivity, ivDelete, ivNoDisturb, ivTop, notDisturb, rlContent, rlTitle, selectCheckbox,
          swipeRevealLayout, viewFooter, viewLine, viewOnline);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
