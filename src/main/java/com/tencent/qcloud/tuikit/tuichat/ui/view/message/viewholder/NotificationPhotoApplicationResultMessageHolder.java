/*
 * Renders the answer to a private-photo request as a full-width card. layoutViews parses the
 * NotificationSystemMessageBean's JSON content into a PhotoApplicationResultBean. It then shows
 * the responder's nickname and avatar, the message time, an optional reason, and a result line
 * chosen by status. An avatar tap goes to the shared onItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationResultBean;
import com.yz.fastimage.FastImageView;

public class NotificationPhotoApplicationResultMessageHolder extends MessageNotificationHolder {

    private final TextView tvName;
    private final FastImageView ivAvatar;
    private final TextView tvTime;
    private final TextView tvResult;
    private final TextView tvRemark;
    private final TextView tvRemarkTitle;

    public NotificationPhotoApplicationResultMessageHolder(View itemView) {
        super(itemView);

        tvName = itemView.findViewById(R.id.tv_name);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvResult = itemView.findViewById(R.id.tv_result);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
    }

    @Override
    public int getVariableLayout() {
        // This layout must hold the ids the constructor looks up.
        return R.layout.message_adapter_content_photo_application_result;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Other bean types keep only what super.layoutViews drew.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Widens the content frame to match the parent on each bind that passes the type check.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            // A null parse result skips all view binding and the avatar listener.
            PhotoApplicationResultBean message = GsonUtil.jsonToBean(messageBean.getContent(), PhotoApplicationResultBean.class);
            if (message != null) {
                tvName.setText(message.senderNickName);
                ivAvatar.setImageHeaderUrl(message.senderAvatar);
                tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));

                // A null or empty reason hides both the title and the remark.
                if (TextUtils.isEmpty(message.reason)) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(message.reason);
                }

                // Status 1 fills the "agreed" template and status 9 the "rejected" one, both with
                // the sender nickname. Any other value leaves tvResult unset, since the switch has
                // no default.
                switch (message.status) {
                    case 1:
                        tvResult.setText(JsonResUtil.INSTANCE.getString("your_application_agreed", message.senderNickName));
                        break;
                    case 9:
                        tvResult.setText(JsonResUtil.INSTANCE.getString("your_application_rejected", message.senderNickName));
                        break;
                }

                // The avatar is the only view given a click listener in this holder.
                ivAvatar.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
            }

        } catch (Exception e) {
            // A failure while parsing or binding is printed. Views set before it keep their new
            // values.
            e.printStackTrace();
        }

    }
}
