/*
 * Renders the outcome of a user report as a full-width notification card. layoutViews parses the
 * NotificationSystemMessageBean's JSON content into a NotificationReportResultBean. It formats the
 * report time and fills one of two localized templates with the reported nickname and that time.
 * The argument order depends on the cached app language.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.CacheUtil;
import com.android.twines.app.util.DatetimeUtil;
import com.android.twines.app.util.TimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationReportResultBean;

public class NotificationReportMessageHolder extends MessageNotificationHolder {

    private final TextView tvContent;
    private final TextView tvTime;

    public NotificationReportMessageHolder(View itemView) {
        super(itemView);

        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public int getVariableLayout() {
        // This layout must contain tv_content and tv_time.
        return R.layout.message_adapter_content_report;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Other bean types keep only the base holder's rendering.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Widens the content frame to match the parent on each bind that passes the type check.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            NotificationReportResultBean message = GsonUtil.jsonToBean(messageBean.getContent(), NotificationReportResultBean.class);

            tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));

            // The server timestamp is reformatted to "yyyy/M/d HH:mm:ss", which shows seconds,
            // unlike the "HH:mm" message time above.
            String time = TimeUtil.INSTANCE.formatServerTimeToOther(message.reportTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "yyyy/M/d HH:mm:ss");
            // Status 1 picks template _1, and every other status value picks _2.
            if (message.status == 1) {
                // For "en", the nickname is passed first and the time second; for every other
                // language the order is reversed. The templates for each language must expect
                // their arguments in that order.
                if (CacheUtil.INSTANCE.getLanguage().equals("en")) {
                    tvContent.setText(JsonResUtil.INSTANCE.getString("message_report_result_1", message.nickName, time));
                } else {
                    tvContent.setText(JsonResUtil.INSTANCE.getString("message_report_result_1", time, message.nickName));
                }
            } else {
                if (CacheUtil.INSTANCE.getLanguage().equals("en")) {
                    tvContent.setText(JsonResUtil.INSTANCE.getString("message_report_result_2", message.nickName, time));
                } else {
                    tvContent.setText(JsonResUtil.INSTANCE.getString("message_report_result_2", time, message.nickName));
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or formatting is printed. The message time may already
            // be set when this happens.
            e.printStackTrace();
        }

    }
}
