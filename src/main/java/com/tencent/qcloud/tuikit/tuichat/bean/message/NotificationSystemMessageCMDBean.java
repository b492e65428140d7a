/*
 * Builds the display text for a system command notification much like the plain system
 * notification bean, but reads from the message's command element. onProcessMessage copies the
 * type, JSON content and receiver list, picks a branch by type code and stores the text with
 * setExtra. onGetDisplayString later returns that text. Several branches build fixed Chinese text
 * in code instead of looking up a resource key. The dating and photo results are only filled in
 * for messages not sent by the current user.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.android.twines.app.util.TimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMNotificationSystemCMDElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;

public class NotificationSystemMessageCMDBean extends BaseNotificationMessageBean {
    /**
     * Type code from the command element; it selects the switch branch in onProcessMessage.
     */
    private int customMessageType;
    private String content;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMNotificationSystemCMDElem elem = v2TIMMessage.getNotificationSystemCMDElem();
        customMessageType = elem.getCustomMessageType();
        content = elem.getContent();
        // Overwrites the inherited receiver list on every call.
        receiverList = elem.getReceiverList();
        // Handled codes are 0 to 10 and 15; everything else reaches default and gets an empty
        // extra.
        switch (customMessageType) {
            case 0:
                BackendBean backendBean = GsonUtil.jsonToBean(content, BackendBean.class);
                // A non-empty imageUrl adds the picture_extra prefix; otherwise only the backend
                // content is shown.
                if (backendBean.imageUrl != null && !backendBean.imageUrl.isEmpty()) {
                    setExtra(JsonResUtil.INSTANCE.getString("picture_extra") + backendBean.content);
                } else {
                    setExtra(backendBean.content);
                }
                break;
            case 1:
                setExtra(JsonResUtil.INSTANCE.getString("dating_extra"));
                break;
            case 2:
                // For self-sent messages the payload is not parsed and the extra stays unchanged;
                // statuses 2 and 3 are the only values that set text.
                if (!v2TIMMessage.isSelf()) {
                    DatingApplicationBean datingApplicationBean = GsonUtil.jsonToBean(content,
                            DatingApplicationBean.class);
                    if (datingApplicationBean.status == 2) {
                        setExtra("你的约会申请已通过");
                    } else if (datingApplicationBean.status == 3) {
                        setExtra("你的约会申请未通过");
                    }
                }
                break;
            case 3:
                setExtra(JsonResUtil.INSTANCE.getString("view_photo_extra"));
                break;
            case 4:
                // Same self check as code 2; only statuses 1 and 9 produce text here, so there is
                // no expired case.
                if (!v2TIMMessage.isSelf()) {
                    PhotoApplicationBean photoApplicationBean = GsonUtil.jsonToBean(content,
                            PhotoApplicationBean.class);
                    if (photoApplicationBean.status == 1) {
                        setExtra("你的照片查看申请已通过");
                    } else if (photoApplicationBean.status == 9) {
                        setExtra("你的照片查看申请未通过");
                    }
                }
                break;
            case 5:
                setExtra(JsonResUtil.INSTANCE.getString("report_result_extra"));
                break;
            case 6:
                NotificationExamineResultBean notificationExamineResultBean1 = GsonUtil.jsonToBean(content,
                        NotificationExamineResultBean.class);
                // Status 1 appends the passed suffix to the fixed prefix; any other value appends
                // the not-passed suffix.
                setExtra("你提交的实名认证信息" + ((notificationExamineResultBean1.status == 1) ? "已通过" : "未通过"));
                break;
            case 7:
                NotificationExamineResultBean notificationExamineResultBean2 = GsonUtil.jsonToBean(content,
                        NotificationExamineResultBean.class);
                // The review type is not read here, so every result uses the dating wording.
                setExtra("你提交的约会信息" + ((notificationExamineResultBean2.status == 1) ? "已通过" : "未通过"));
                break;
            case 8:
                setExtra(JsonResUtil.INSTANCE.getString("schedule_changed_extra"));
                break;
            case 9:
                // Logs the raw payload at error level under the tag TAG before parsing it.
                Log.e("TAG", "onProcessMessage: " + content);
                NotificationWithdrawalApplicationBean notificationWithdrawalApplicationBean = GsonUtil.jsonToBean(
                        content, NotificationWithdrawalApplicationBean.class);
                if (notificationWithdrawalApplicationBean.status == 1) {
                    setExtra("您的提现申请已通过，提现金额将在两个工作日内划入您的提现账户");
                } else {
                    // A non-empty remark is appended on a new line after the failure text; a null
                    // or empty remark shows the failure text alone.
                    if (!TextUtils.isEmpty(notificationWithdrawalApplicationBean.remark)) {
                        setExtra("提现失败，提现金币将在两个工作日内返还到您的钱包中\n原因: " + notificationWithdrawalApplicationBean.remark);
                    } else {
                        setExtra("提现失败，提现金币将在两个工作日内返还到您的钱包中");
                    }
                }
                break;
            case 10:
                NotificationVipBean notificationVipBean = GsonUtil.jsonToBean(content,
                        NotificationVipBean.class);
                // The date is rewritten as year.month.day with zero-padded month and day, unlike
                // the slash format used by the plain system bean.
                String formatTime = TimeUtil.INSTANCE.formatServerTimeToOther(notificationVipBean.time,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy.MM.dd");
                if (notificationVipBean.notifyType == 0) {
                    // notifyType 0 always uses the will-expire text with the date, with no day
                    // count or expired check.
                    setExtra(JsonResUtil.INSTANCE.getString("vip_will_expire_alert", formatTime));
                } else if (notificationVipBean.notifyType == 1) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_will_renew", formatTime));
                } else if (notificationVipBean.notifyType == 2) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_has_renew", formatTime));
                } else if (notificationVipBean.notifyType == 3) {
                    // notifyTypes 3, 4 and 5 all show the purchase-success text; values above 5
                    // set nothing.
                    setExtra(JsonResUtil.INSTANCE.getString("vip_buy_success", formatTime));
                } else if (notificationVipBean.notifyType == 4) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_buy_success", formatTime));
                } else if (notificationVipBean.notifyType == 5) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_buy_success", formatTime));
                }
                break;
            case 15:
                setExtra(JsonResUtil.INSTANCE.getString("refund_conversation_tip"));
                break;
            default:
                // Unknown codes clear the text to an empty string.
                setExtra("");
                break;
        }
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
