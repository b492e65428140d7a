/*
 * Renders a risk notification row in the chat list. The message content is parsed from JSON into a
 * NotificationRiskBean, its order time is placed into a localized description, and the message's
 * own time is shown as hours and minutes. Only NotificationSystemMessageBean messages fill the
 * views; any other type returns right after the base binding.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRiskBean;

public class NotificationRiskMessageHolder extends MessageNotificationHolder {
    private final LinearLayout llRoot;
    private final TextView tvContent;
    private final TextView tvTime;

    public NotificationRiskMessageHolder(View itemView) {
        super(itemView);

        this.llRoot = itemView.findViewById(R.id.ll_root);
        this.tvContent = itemView.findViewById(R.id.tv_content);
        this.tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_notification_risk;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Stretches the content frame to the full row width before the content is filled in.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;
            // Parsing and all formatting share one try block, so an exception from any of them is
            // printed and the views after it in this row are not set.
            NotificationRiskBean message = GsonUtil.jsonToBean(messageBean.getContent(), NotificationRiskBean.class);
            this.tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
            // The server order time is read with a zone-offset pattern and rewritten with unpadded
            // month and day, then substituted into the sys_msg_risk_desc string.
            this.tvContent.setText(JsonResUtil.INSTANCE.getString("sys_msg_risk_desc", TimeUtil.INSTANCE.formatServerTimeToOther(message.orderTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm:ss")));
            // Set again on every bind so the captured position and message match the item now
            // shown; clicks do nothing while no item listener is registered.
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
