/*
 * Renders the result of a dating application as a full-width notification card in the chat list.
 * layoutViews acts only on a NotificationSystemMessageBean: it parses the bean's JSON content into
 * a DatingApplicationBean and fills the views that the constructor looked up. It shows the sender,
 * a status line, the booked time range, an optional remark and the message time. Clicks on the
 * card or the avatar go to the shared onItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.DatetimeUtil;
import com.android.twines.app.util.TimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.yz.fastimage.FastImageView;

public class NotificationDatingApplicationResultMessageHolder extends MessageNotificationHolder {

    private final FastImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;

    private final LinearLayout llRoot;

    public NotificationDatingApplicationResultMessageHolder(View itemView) {
        super(itemView);

        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDatingTime = itemView.findViewById(R.id.tv_dating_time);
        tvDatingName = itemView.findViewById(R.id.tv_dating_name);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvTime = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        // The ids looked up in the constructor must exist in this layout, or findViewById returns
        // null for them.
        return R.layout.message_adapter_content_dating_application_result;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // A bean of any other type keeps only what super.layoutViews drew.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Stretches the base holder's content frame to the full row width. This runs on every bind
        // that passes the type check.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            // When jsonToBean returns null, none of the card's fields are bound.
            DatingApplicationBean message = GsonUtil.jsonToBean(messageBean.getContent(), DatingApplicationBean.class);
            if (message != null) {
                ivAvatar.setImageHeaderUrl(message.senderUserAvatar);
                tvDatingName.setText(message.senderUserName);
                // Status 2 picks the "passed" string and status 3 the "rejected" one, each
                // formatted with the sender name. Other status values do not set tvName.
                if (message.status == 2) {
                    tvName.setText(JsonResUtil.INSTANCE.getString("your_dating_application_passed", message.senderUserName));
                } else if (message.status == 3) {
                    tvName.setText(JsonResUtil.INSTANCE.getString("your_dating_application_rejected", message.senderUserName));
                }

                // Start and end are parsed with the same server pattern. The start prints with
                // date and minutes; the end prints only "HH:mm". For example, a booking from 18:00
                // to 20:30 reads "<date> 18:00 - 20:30".
                tvDatingTime.setText(
                        TimeUtil.INSTANCE.formatScheduleTimeTo(message.bookStartTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                "yyyy/M/d HH:mm") + " - " +
                                TimeUtil.INSTANCE.formatServerTimeToOther(message.bookEndTime,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                        "HH:mm")
                );

                // An empty remark hides both the title and the remark. When shown, the remark's
                // text is set on each bind.
                if (message.remark.isEmpty()) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(message.remark);
                }

                // This is the time the message was sent, not the booking time.
                tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));

                // The card root and the avatar send the same callback, so the listener tells them
                // apart by the clicked view.
                llRoot.setOnClickListener(view -> {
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
            // Any exception during parsing or binding is printed and ends the bind. Views set
            // before the failure keep their new values.
            e.printStackTrace();
        }

    }
}
