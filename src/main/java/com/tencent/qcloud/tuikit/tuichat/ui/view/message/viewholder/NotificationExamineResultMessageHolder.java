/*
 * Renders a review-result notification as a full-width card. layoutViews takes a
 * NotificationSystemMessageBean and parses its JSON content into a NotificationExamineResultBean.
 * It picks the title and body from the bean's custom message type and the payload's type. It then
 * shows an approved or rejected result, with an optional reason, plus the message time. A tap on
 * the card root goes to the shared onItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;

public class NotificationExamineResultMessageHolder extends MessageNotificationHolder {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvResult;
    private final TextView tvReason;
    private final TextView tvTime;
    private final LinearLayout llRoot;

    public NotificationExamineResultMessageHolder(View itemView) {
        super(itemView);

        // This one id comes from the tuichat R class; the other ids and the layout come from
        // com.android.twines.R.
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(com.android.twines.R.id.tv_content);
        tvResult = itemView.findViewById(com.android.twines.R.id.tv_result);
        tvReason = itemView.findViewById(com.android.twines.R.id.tv_reason);
        tvTime = itemView.findViewById(com.android.twines.R.id.tv_time);
        llRoot = itemView.findViewById(com.android.twines.R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        // The layout must contain every id the constructor looks up.
        return com.android.twines.R.layout.message_adapter_content_examine_result;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // Beans of other types keep only the base holder's rendering.
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Widens the content frame to match the parent on each bind that passes the type check.
        msgContentFrame.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;

            // A null parse result skips all binding below, including the click listener.
            NotificationExamineResultBean message = GsonUtil.jsonToBean(messageBean.getContent(), NotificationExamineResultBean.class);
            if (message != null) {
                tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
                // Custom type 6 uses the identity-authentication strings. For type 7, payload type
                // 2 uses the data-review strings and any other payload type uses the
                // info-authentication strings. Any other custom type leaves the title and content
                // unset.
                if (messageBean.getCustomMessageType() == 6) {
                    tvTitle.setText(JsonResUtil.INSTANCE.getString("identity_authentication"));
                    tvContent.setText(JsonResUtil.INSTANCE.getString("notification_message_identity_approval_title"));
                } else if (messageBean.getCustomMessageType() == 7) {
                    if (message.type == 2) {
                        tvTitle.setText(JsonResUtil.INSTANCE.getString("data_review"));
                        tvContent.setText(JsonResUtil.INSTANCE.getString("notification_message_media_approval_title"));
                    } else {
                        tvTitle.setText(JsonResUtil.INSTANCE.getString("info_authentication"));
                        tvContent.setText(JsonResUtil.INSTANCE.getString("notification_message_dating_approval_title"));
                    }
                }
                // Only status 1 counts as approved, which hides the reason. Every other status
                // value shows the rejected text in a different fixed color.
                if (message.status == 1) {
                    tvResult.setText(JsonResUtil.INSTANCE.getString("approved"));
                    tvResult.setTextColor(Color.parseColor("#63D6BB"));
                    tvReason.setVisibility(View.GONE);
                } else {
                    tvResult.setText(JsonResUtil.INSTANCE.getString("approval_rejected"));
                    tvResult.setTextColor(Color.parseColor("#FC3F4A"));

                    // An empty reason hides the reason line. Otherwise the localized "reason"
                    // prefix is joined directly to the reason text with no separator, so a reason
                    // "blurry" reads as the prefix followed by "blurry".
                    if (message.reason.isEmpty()) {
                        tvReason.setVisibility(View.GONE);
                    } else {
                        tvReason.setVisibility(View.VISIBLE);
                        tvReason.setText(JsonResUtil.INSTANCE.getString("reason") + message.reason);
                    }
                }

                // Only the root row gets a click listener here.
                llRoot.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
            }

        } catch (Exception e) {
            // Exceptions are printed, and views bound before the failure keep their values.
            e.printStackTrace();
        }

    }
}
