/*
 * Renders a membership notification row. The JSON content is parsed into a NotificationVipBean,
 * and notifyType, together with distanceDay and isExpire, chooses which localized text fills the
 * content view. The renew label and arrow are shown only for notifyType 0. The message time is
 * shown as hours and minutes, and a click on the row is passed to the item listener. Messages that
 * are not NotificationSystemMessageBean return right after the base binding.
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
import com.base.baselib.view.LocalTextView;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.yz.fastimage.FastImageView;

public class NotificationVipMessageHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;
    private final LinearLayout llRoot;
    private final LocalTextView tvRenew;
    private final FastImageView ivRenewNext;

    public NotificationVipMessageHolder(View itemView) {
        super(itemView);

        this.tvContent = itemView.findViewById(R.id.tv_content);
        this.tvTime = itemView.findViewById(R.id.tv_time);
        this.llRoot = itemView.findViewById(R.id.ll_root);
        this.tvRenew = itemView.findViewById(R.id.tv_renew);
        this.ivRenewNext = itemView.findViewById(R.id.iv_renew_next);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_vip;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // The renew label and arrow are reset to GONE on every bind, so a recycled row that showed
        // them for an expiry alert does not keep them for another notice.
        this.tvRenew.setVisibility(View.GONE);
        this.ivRenewNext.setVisibility(View.GONE);
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;
            NotificationVipBean message = GsonUtil.jsonToBean(messageBean.getContent(), NotificationVipBean.class);
            if (message != null) {
                // The time is formatted once as an unpadded yyyy/M/d date and shared by every
                // branch that needs it.
                String formatTime = TimeUtil.INSTANCE.formatServerTimeToOther(message.time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d");
                if (message.notifyType == 0) {
                    // distanceDay of -1 is checked first, so it wins even when isExpire is also
                    // true. This branch formats the string with String.format instead of passing
                    // the date as a getString argument.
                    if (message.distanceDay == -1) {
                        this.tvContent.setText(String.format(JsonResUtil.INSTANCE.getString("vip_will_expire_alert"), formatTime));
                    } else if (message.isExpire) {
                        this.tvContent.setText(JsonResUtil.INSTANCE.getString("vip_expire_alert"));
                    } else {
                        // Remaining case: both distanceDay and the date are passed as arguments to
                        // vip_will_expire_alert2.
                        this.tvContent.setText(JsonResUtil.INSTANCE.getString("vip_will_expire_alert2", message.distanceDay, formatTime));
                    }
                    this.tvRenew.setVisibility(View.VISIBLE);
                    this.ivRenewNext.setVisibility(View.VISIBLE);
                } else if (message.notifyType == 1) {
                    this.tvContent.setText(JsonResUtil.INSTANCE.getString("vip_will_renew", formatTime));
                } else if (message.notifyType == 2) {
                    this.tvContent.setText(JsonResUtil.INSTANCE.getString("vip_has_renew", formatTime));
                } else if (message.notifyType == 3) {
                    this.tvContent.setText(JsonResUtil.INSTANCE.getString("vip_buy_success", formatTime));
                }
                this.tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
            }
            // Set outside the null check, so the row stays clickable even when the content parses
            // to null.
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
