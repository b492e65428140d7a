/*
 * Renders a request to view private photos as a full-width card. layoutViews parses the
 * NotificationSystemMessageBean's JSON content into a PhotoApplicationBean and shows the
 * requester's name, avatar, reason and message time. It then decides whether to show a fixed
 * result label, Agree/Reject buttons, or no handling area at all. For custom message type 3, the
 * handled state is read from MessageCenter.notificationHandlerResultMap, keyed by the payload's
 * recordId. For any other type, the state is read from the payload's own status. The buttons
 * appear only when the current user's IM id is in the message's receiver list.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.R;
import com.android.twines.app.AppKt;
import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageCenter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;
import com.yz.fastimage.FastImageView;

public class NotificationPhotoApplicationMessageHolder extends MessageNotificationHolder {

    /**
     * Every view below is found once in the constructor and reused on every bind.
     */
    private final TextView tvName;
    private final FastImageView ivAvatar;
    private final TextView tvTime;
    private final TextView tv_remark;
    private final TextView tvRemarkTitle;
    private final TextView btnAgree;
    private final TextView btnReject;
    private final TextView btnResult;
    private final ConstraintLayout clHandle;

    public NotificationPhotoApplicationMessageHolder(View itemView) {
        super(itemView);

        tvName = itemView.findViewById(R.id.tv_name);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvTime = itemView.findViewById(R.id.tv_time);
        tv_remark = itemView.findViewById(R.id.tv_remark);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        btnAgree = itemView.findViewById(R.id.btn_photo_agree);
        btnReject = itemView.findViewById(R.id.btn_photo_reject);
        btnResult = itemView.findViewById(R.id.btn_result);
        clHandle = itemView.findViewById(R.id.cl_handle);
    }

    @Override
    public int getVariableLayout() {
        // All ids looked up in the constructor must exist in this layout.
        return R.layout.message_adapter_content_photo_application;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Other bean types keep only the base holder's rendering.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Makes the content frame fill the row width before the card is bound.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            // A null parse result leaves every view below untouched and binds no click listeners.
            PhotoApplicationBean message = GsonUtil.jsonToBean(messageBean.getContent(), PhotoApplicationBean.class);
            if (message != null) {
                // The name line is a localized template filled with the requester's nickname.
                tvName.setText(JsonResUtil.INSTANCE.getString("request_view_your_private_photo", message.senderNickName));

                // A null or empty reason hides the title and clears tv_remark, so it keeps no
                // text from an earlier bind.
                if (TextUtils.isEmpty(message.reason)) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tv_remark.setText("");
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tv_remark.setText(message.reason);
                }
                ivAvatar.setImageHeaderUrl(message.senderAvatar);
                tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
                // Type 3 takes its state from the shared in-memory map rather than the payload. A
                // recordId with no entry gives status 0, which falls through to the receiver
                // check.
                if (messageBean.getCustomMessageType() == 3) {
                    int status = 0;
                    // containsKey runs first, so an absent key does not reach the unboxing of
                    // get's result into the int.
                    if (MessageCenter.notificationHandlerResultMap.containsKey(message.recordId)) {
                        status = MessageCenter.notificationHandlerResultMap.get(message.recordId);
                    }
                    // Status 1, 9 and 2 each show the result label with the "agreed", "rejected"
                    // or "sq_expired" string and hide both buttons.
                    if (status == 1) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("agreed"));
                    } else if (status == 9) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("rejected"));
                    } else if (status == 2) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("sq_expired"));
                    } else {
                        // An unhandled request gets buttons only if the logged-in user's IM id,
                        // taken from the app view model, is in the receiver list. Everyone else
                        // sees no handling area.
                        if (messageBean.getReceiverList().contains(AppKt.getAppViewModel().getUserInfo().getValue().getImUserId())) {
                            clHandle.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.GONE);
                        } else {
                            clHandle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // This branch checks only status 1 and 9, and has no expired case. Any other
                    // value, 2 included, goes to the receiver check.
                    if (message.status == 1) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("agreed"));
                    } else if (message.status == 9) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("rejected"));
                    } else {
                        // This uses the same receiver rule as the type 3 branch: the IM id must be
                        // in the receiver list for the buttons to show.
                        if (messageBean.getReceiverList().contains(AppKt.getAppViewModel().getUserInfo().getValue().getImUserId())) {
                            clHandle.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.GONE);
                        } else {
                            clHandle.setVisibility(View.GONE);
                        }
                    }
                }
                // Agree, Reject and avatar all send the same callback with this message. The
                // listener tells them apart by the clicked view. These listeners are bound
                // for every message type.
                btnAgree.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
                btnReject.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
                ivAvatar.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
            }

        } catch (Exception e) {
            // Exceptions are printed, and views already set keep their values.
            e.printStackTrace();
        }

    }
}
