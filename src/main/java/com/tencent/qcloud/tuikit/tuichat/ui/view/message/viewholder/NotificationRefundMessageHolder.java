/*
 * Renders a refund notice as a full-width card with fixed localized text and a detail button.
 * layoutViews works only on a NotificationSystemMessageBean and parses its content into a
 * NotificationRefundBean. It then sets the message time and two localized strings, and sends taps
 * on the text or the button to the shared onItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean;

public class NotificationRefundMessageHolder extends MessageNotificationHolder {

    private final TextView tvContent;

    private final TextView tvTime;

    private final TextView btnDetail;

    public NotificationRefundMessageHolder(View itemView) {
        super(itemView);

        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        btnDetail = itemView.findViewById(R.id.btn_detail);

    }

    @Override
    public int getVariableLayout() {
        // The layout must contain tv_content, tv_time and btn_detail.
        return R.layout.message_adapter_content_refund;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Other bean types keep only the base holder's rendering.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Stretches the content frame to the full row width.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            NotificationRefundBean bean = GsonUtil.jsonToBean(messageBean.getContent(), NotificationRefundBean.class);
            tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
            // The body and button labels come from fixed keys, so every refund card shows the same
            // text apart from the time.
            tvContent.setText(JsonResUtil.INSTANCE.getString("refund_notify_cell_content"));
            btnDetail.setText(JsonResUtil.INSTANCE.getString("refund_notify_cell_show"));
            // The text and the button send the same callback; the listener tells them apart by the
            // clicked view.
            tvContent.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
            btnDetail.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });

        } catch (Exception e) {
            // Any exception is printed, and the views set before it keep their values.
            e.printStackTrace();
        }

    }
}
