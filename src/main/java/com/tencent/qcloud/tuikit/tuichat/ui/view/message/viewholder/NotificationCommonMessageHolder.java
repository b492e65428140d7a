/*
 * Renders two system notification types as a titled card. Type 16 or 17 selects a title string
 * through JsonResUtil and uses the message extra as the body, and the time is shown as HH:mm. Any
 * exception while binding is printed, and the views stay as far as binding got.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class NotificationCommonMessageHolder extends MessageNotificationHolder {

    private final LocalTextView tvTitle;
    private final TextView tvContent;
    private final TextView tvTime;
    private final LinearLayout llRoot;

    public NotificationCommonMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(com.android.twines.R.id.tv_content);
        tvTime = itemView.findViewById(com.android.twines.R.id.tv_time);
        llRoot = itemView.findViewById(com.android.twines.R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return com.android.twines.R.layout.message_adapter_content_notification_common;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }

        // The card always stretches the content frame to full width.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            // Any other type leaves the title and body from the previous binding of this recycled
            // row, though the time below is still updated.
            switch (messageBean.getCustomMessageType()){
                case 16:
                    // 领取钻石
                    tvTitle.setText(JsonResUtil.INSTANCE.getString("daily_diamonds_notify_title"));
                    tvContent.setText(msg.getExtra());
                    break;
                case 17:
                    // 新人勋章
                    tvTitle.setText(JsonResUtil.INSTANCE.getString("newuser_notify_title"));
                    tvContent.setText(msg.getExtra());
                    break;
            }

            String time = DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(),"HH:mm");
            tvTime.setText(time);
            // This listener does nothing, but it replaces any earlier listener on the recycled
            // root.
            llRoot.setOnClickListener(view -> {
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
