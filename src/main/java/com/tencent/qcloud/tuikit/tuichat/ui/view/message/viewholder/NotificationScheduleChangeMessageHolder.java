/*
 * Renders a schedule-change notification row. The JSON content is parsed into a
 * DatingApplicationBean, and its sender avatar and name, booked time range, optional remark and
 * the message time are written into the row views. A heading string is picked by changeType. The
 * remark block is shown or hidden on each bind because the holder's views keep their state between
 * binds. Messages that are not NotificationSystemMessageBean, or whose content parses to null,
 * return without touching these views after the base binding.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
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

public class NotificationScheduleChangeMessageHolder extends MessageNotificationHolder {
    private final FastImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;
    private final LinearLayout llRoot;

    public NotificationScheduleChangeMessageHolder(View itemView) {
        super(itemView);

        this.ivAvatar = itemView.findViewById(R.id.iv_avatar);
        this.tvName = itemView.findViewById(R.id.tv_name);
        this.tvDatingTime = itemView.findViewById(R.id.tv_dating_time);
        this.tvDatingName = itemView.findViewById(R.id.tv_dating_name);
        this.tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        this.tvRemark = itemView.findViewById(R.id.tv_remark);
        this.tvTime = itemView.findViewById(R.id.tv_time);
        this.llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_schedule_change;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;
            // A null result returns before any view or click listener is set for this message.
            DatingApplicationBean message = GsonUtil.jsonToBean(messageBean.getContent(), DatingApplicationBean.class);
            if (message == null) {
                return;
            }
            this.ivAvatar.setImageHeaderUrl(message.senderUserAvatar);
            // changeType 2 selects schedule_time_changed, 3 selects schedule_remark_changed, and
            // every other value falls back to schedule_changed; each takes the sender name as its
            // argument.
            if (message.changeType == 2) {
                this.tvName.setText(JsonResUtil.INSTANCE.getString("schedule_time_changed", message.senderUserName));
            } else if (message.changeType == 3) {
                this.tvName.setText(JsonResUtil.INSTANCE.getString("schedule_remark_changed", message.senderUserName));
            } else {
                this.tvName.setText(JsonResUtil.INSTANCE.getString("schedule_changed", message.senderUserName));
            }
            // Start and end are both read with the zone-offset server pattern, but through
            // different TimeUtil methods. The start keeps date and time as yyyy/M/d HH:mm, the end
            // keeps only HH:mm, and the two are joined by " - ".
            this.tvDatingTime.setText(TimeUtil.INSTANCE.formatScheduleTimeTo(message.bookStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm") + " - " + TimeUtil.INSTANCE.formatServerTimeToOther(message.bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm"));
            this.tvDatingName.setText(message.senderUserName);
            // Title and remark are hidden or shown together so a label never appears without text.
            // Both are set VISIBLE explicitly because a recycled holder may still have them GONE.
            if (message.remark.isEmpty()) {
                this.tvRemarkTitle.setVisibility(View.GONE);
                this.tvRemark.setVisibility(View.GONE);
            } else {
                this.tvRemarkTitle.setVisibility(View.VISIBLE);
                this.tvRemark.setVisibility(View.VISIBLE);
                this.tvRemark.setText(message.remark);
            }

            this.tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
            // Rebound on every bind so the click reports this item's position and message; nothing
            // happens while no item listener is set.
            this.llRoot.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
