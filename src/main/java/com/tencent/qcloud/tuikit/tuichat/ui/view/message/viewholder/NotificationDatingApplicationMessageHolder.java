/*
 * Renders a dating application notification. Content JSON is parsed into DatingApplicationBean to
 * show the booking range, sender name, optional remark and time. Only type 1 gets an action area,
 * whose state comes from three inputs: the result stored in
 * MessageCenter.notificationHandlerResultMap under recordId, whether the current user is a
 * receiver, and whether the booking end has passed on the server clock. This class only reads that
 * map. Agree and reject taps recheck expiry and then forward to the item listener. Any exception
 * while binding blanks the text fields and hides the remark and action area.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.R;
import com.android.twines.app.AppKt;
import com.android.twines.app.util.DatetimeUtil;
import com.android.twines.app.util.TimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;

public class NotificationDatingApplicationMessageHolder extends MessageNotificationHolder {

    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;
    private final TextView btnAgree;
    private final TextView btnReject;
    private final TextView btnResult;
    private final ConstraintLayout clHandle;
    private final LinearLayout llRoot;

    public NotificationDatingApplicationMessageHolder(View itemView) {
        super(itemView);
        tvDatingTime = itemView.findViewById(R.id.tv_dating_time);
        tvDatingName = itemView.findViewById(R.id.tv_dating_name);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvTime = itemView.findViewById(R.id.tv_time);
        btnAgree = itemView.findViewById(R.id.btn_dating_agree);
        btnReject = itemView.findViewById(R.id.btn_dating_reject);
        btnResult = itemView.findViewById(R.id.btn_result);
        clHandle = itemView.findViewById(R.id.cl_handle);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_dating_application;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }

        // The card always stretches the content frame to full width.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The root listener is set even when the content parsed to null or binding fails.
        llRoot.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });

        try {
            NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;
            // A null parse result skips all binding below, leaving the previous binding's views
            // but keeping the root listener above.
            DatingApplicationBean message = GsonUtil.jsonToBean(messageBean.getContent(), DatingApplicationBean.class);

            if (message != null) {
                // Both ends are parsed with the same offset-bearing pattern. The start shows date
                // and time, the end only time, and the two are joined with " - ".
                String bookTime = TimeUtil.INSTANCE.formatScheduleTimeTo(message.bookStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm")
                        + " - "
                        + TimeUtil.INSTANCE.formatServerTimeToOther(message.bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm");
                tvDatingTime.setText(bookTime);
                tvDatingName.setText(message.senderUserName);
                // A null remark throws here and falls into the catch block, which blanks the row.
                if (message.remark.isEmpty()) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(message.remark);
                }

                String time = DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm");
                tvTime.setText(time);

                // Only type 1 shows the handle area. For other types, it is hidden.
                if (messageBean.getCustomMessageType() == 1) {
                    // A record with no stored result counts as 0.
                    int applicationHandleResult = 0;
                    if (MessageCenter.notificationHandlerResultMap.containsKey(message.recordId)) {
                        applicationHandleResult = MessageCenter.notificationHandlerResultMap.get(message.recordId);
                    }

                    // Stored results 2 and 3 win over the receiver and expiry checks, so a handled
                    // application shows its result to everyone viewing it.
                    if (applicationHandleResult == 2) { // 0:未处理 2:已接收(同意 3:已拒绝(拒绝) 4:过期
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("agreed"));
                    } else if (applicationHandleResult == 3) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(JsonResUtil.INSTANCE.getString("rejected"));
                    } else if (messageBean.getReceiverList().contains(AppKt.getAppViewModel().getUserInfo().getValue().getImUserId())) {
                        // 自己接收到
                        if (applicationHandleResult != 4 && !isExpired(message.bookEndTime)) {
                            // 申请未过期
                            clHandle.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.GONE);
                        } else {
                            // 申请已过期
                            clHandle.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.GONE);
                            btnReject.setVisibility(View.GONE);
                            btnResult.setText(JsonResUtil.INSTANCE.getString("sq_expired"));
                        }
                    } else {
                        // Viewers who are not receivers, such as the sender, see no action area
                        // for an unhandled application.
                        clHandle.setVisibility(View.GONE);
                    }

                    // Both listeners are set on every type-1 bind, even when the buttons are
                    // hidden. They capture this bind's message and position, and the next bind
                    // replaces them.
                    btnAgree.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            // Expiry is checked again at tap time because a row bound before the
                            // end time can be tapped after it. Only the views change here, so the
                            // next bind recomputes from the map and clock. With no listener, the
                            // tap does nothing at all.
                            if (isExpired(message.bookEndTime)) {
                                btnAgree.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnResult.setVisibility(View.VISIBLE);
                                btnResult.setText(JsonResUtil.INSTANCE.getString("sq_expired"));
                                return;
                            }
                            onItemClickListener.onMessageClick(v, position, msg);
                        }
                    });
                    btnReject.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            if (isExpired(message.bookEndTime)) {
                                btnAgree.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnResult.setVisibility(View.VISIBLE);
                                btnResult.setText(JsonResUtil.INSTANCE.getString("sq_expired"));
                                return;
                            }
                            onItemClickListener.onMessageClick(v, position, msg);
                        }
                    });
                } else {
                    clHandle.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Binding failures reset the visible fields so a recycled row does not mix data from
            // two messages.
            e.printStackTrace();
            tvDatingTime.setText("");
            tvDatingName.setText("");
            tvRemarkTitle.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            tvTime.setText("");
            clHandle.setVisibility(View.GONE);
        }
    }

    private boolean isExpired(String bookEndTime) {
        // The comparison uses the server clock, not the device clock, and is strict, so a tap at
        // exactly the end time still counts as open.
        return BaseManager.getInstance().getServerTime() > TimeUtil.INSTANCE.serverTimeToTimestamp(bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }
}
