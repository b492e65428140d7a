/*
 * Turns a system notification message into a one-line display text. onProcessMessage copies the
 * type code, JSON content and receiver list from the message's notification element. When the text
 * depends on the payload, it parses the content into a type-specific bean. It stores the chosen
 * text with setExtra, and onGetDisplayString returns that stored extra, so the text is only
 * meaningful after onProcessMessage has run. Text comes from string resources looked up by key
 * through JsonResUtil, some filled with a reformatted server time or a count.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.android.twines.app.util.TimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMNotificationSystemElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRegisterSendVipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRiskBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationSendDiamondBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;

public class NotificationSystemMessageBean extends BaseNotificationMessageBean {
    /**
     * Numeric kind of notification taken from the element; it selects the branch in
     * onProcessMessage and stays readable through the getter afterwards.
     */
    private int customMessageType;
    /**
     * Raw JSON payload of the notification, parsed into a different bean class depending on the
     * type code.
     */
    private String content;

    @Override
    public String onGetDisplayString() {
        // Returns the text cached by onProcessMessage; before that call it is whatever the base
        // class holds.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMNotificationSystemElem elem = v2TIMMessage.getNotificationSystemElem();
        customMessageType = elem.getCustomMessageType();
        content = elem.getContent();
        // receiverList is inherited from the base class and, like the two fields above, is
        // overwritten on every call.
        receiverList = elem.getReceiverList();
        // Codes 11, 13 and 14, and anything above 17, fall to default and get an empty extra.
        switch (customMessageType) {
            case 0:
                BackendBean backendBean = GsonUtil.jsonToBean(content, BackendBean.class);
                // A non-empty imageUrl prefixes the backend text with the picture_extra resource;
                // a null or empty imageUrl shows the backend content alone.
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
                DatingApplicationBean datingApplicationBean = GsonUtil.jsonToBean(content,
                        DatingApplicationBean.class);
                // Only statuses 2 and 3 set text; any other status leaves the extra unchanged from
                // before this call.
                if (datingApplicationBean.status == 2) {
                    setExtra(JsonResUtil.INSTANCE.getString("dating_application_passed"));
                } else if (datingApplicationBean.status == 3) {
                    setExtra(JsonResUtil.INSTANCE.getString("dating_application_un_pass"));
                }
                break;
            case 3:
                setExtra(JsonResUtil.INSTANCE.getString("view_photo_extra"));
                break;
            case 4:
                PhotoApplicationBean photoApplicationBean = GsonUtil.jsonToBean(content,
                        PhotoApplicationBean.class);
                // Statuses 1, 9 and 2 map to passed, not passed and expired; other statuses leave
                // the extra unchanged.
                if (photoApplicationBean.status == 1) {
                    setExtra(JsonResUtil.INSTANCE.getString("photo_view_application_passed"));
                } else if (photoApplicationBean.status == 9) {
                    setExtra(JsonResUtil.INSTANCE.getString("photo_view_application_un_pass"));
                } else if (photoApplicationBean.status == 2) {
                    setExtra(JsonResUtil.INSTANCE.getString("photo_view_application_expired"));
                }
                break;
            case 5:
                setExtra(JsonResUtil.INSTANCE.getString("report_result_extra"));
                break;
            case 6:
                NotificationExamineResultBean notificationExamineResultBean1 = GsonUtil.jsonToBean(content,
                        NotificationExamineResultBean.class);
                // Any status other than 1, including 0 from a missing field, is shown as not
                // passed.
                if (notificationExamineResultBean1.status == 1) {
                    setExtra(JsonResUtil.INSTANCE.getString("identity_approval_passed"));
                } else {
                    setExtra(JsonResUtil.INSTANCE.getString("identity_approval_un_pass"));
                }
                break;
            case 7:
                NotificationExamineResultBean notificationExamineResultBean2 = GsonUtil.jsonToBean(content,
                        NotificationExamineResultBean.class);
                // type 2 selects the media review wording and every other type uses the dating
                // review wording; in both, status 1 is the only passing value.
                if (notificationExamineResultBean2.type == 2) {
                    if (notificationExamineResultBean2.status == 1) {
                        setExtra(JsonResUtil.INSTANCE.getString("media_approval_passed"));
                    } else {
                        setExtra(JsonResUtil.INSTANCE.getString("media_approval_un_pass"));
                    }
                } else {
                    if (notificationExamineResultBean2.status == 1) {
                        setExtra(JsonResUtil.INSTANCE.getString("dating_approval_passed"));
                    } else {
                        setExtra(JsonResUtil.INSTANCE.getString("dating_approval_un_pass"));
                    }
                }
                break;
            case 8:
                setExtra(JsonResUtil.INSTANCE.getString("schedule_changed_extra"));
                break;
            case 9:
                NotificationWithdrawalApplicationBean notificationWithdrawalApplicationBean = GsonUtil.jsonToBean(
                        content, NotificationWithdrawalApplicationBean.class);
                // Status 1 means approved; every other value is shown as rejected.
                if (notificationWithdrawalApplicationBean.status == 1) {
                    setExtra(JsonResUtil.INSTANCE.getString("conversation_withdrawal_application_passed"));
                } else {
                    setExtra(JsonResUtil.INSTANCE.getString("conversation_withdrawal_application_un_pass"));
                }
                break;
            case 10:
                NotificationVipBean notificationVipBean = GsonUtil.jsonToBean(content,
                        NotificationVipBean.class);
                // The server time is parsed with an ISO-style pattern carrying a zone offset and
                // rewritten as year/month/day without zero padding; the one formatted string feeds
                // every notifyType branch below.
                String formatTime = TimeUtil.INSTANCE.formatServerTimeToOther(notificationVipBean.time,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d");
                if (notificationVipBean.notifyType == 0) {
                    // notifyType 0 has three forms: distanceDay -1 gives the will-expire text with
                    // only the date, inserted through String.format; otherwise isExpire gives the
                    // already-expired text; failing both, the text gets the day count and the
                    // date, e.g. distanceDay 3 fills the resource with 3 and then the date.
                    if (notificationVipBean.distanceDay == -1) {
                        setExtra(String.format(JsonResUtil.INSTANCE.getString("vip_will_expire_alert"), formatTime));
                    } else {
                        if (notificationVipBean.isExpire){
                            setExtra(JsonResUtil.INSTANCE.getString("vip_expire_alert"));
                        }else {
                            setExtra(JsonResUtil.INSTANCE.getString("vip_will_expire_alert2",
                                    notificationVipBean.distanceDay, formatTime));
                        }

                    }
                } else if (notificationVipBean.notifyType == 1) {
                    // notifyTypes 1 to 3 each pass the date as the only resource argument; any
                    // other notifyType sets nothing.
                    setExtra(JsonResUtil.INSTANCE.getString("vip_will_renew", formatTime));
                } else if (notificationVipBean.notifyType == 2) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_has_renew", formatTime));
                } else if (notificationVipBean.notifyType == 3) {
                    setExtra(JsonResUtil.INSTANCE.getString("vip_buy_success", formatTime));
                }
                break;
            case 12:
                NotificationRiskBean notificationRiskBean = GsonUtil.jsonToBean(content,
                        NotificationRiskBean.class);
                // The risk notice fills its resource with orderTime reformatted to the date plus a
                // 24-hour time with seconds.
                setExtra(JsonResUtil.INSTANCE.getString("sys_msg_risk_desc",
                        TimeUtil.INSTANCE.formatServerTimeToOther(notificationRiskBean.orderTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm:ss")));
                break;

            case 15:
                setExtra(JsonResUtil.INSTANCE.getString("refund_conversation_tip"));
                break;
            case 16:
                // Reads the element content again; it is the same string already stored in
                // content.
                NotificationSendDiamondBean notificationSendDiamondBean = GsonUtil.jsonToBean(elem.getContent(), NotificationSendDiamondBean.class);
                // diamondsAmount is the single argument inserted into the resource text.
                setExtra(JsonResUtil.INSTANCE.getString("daily_diamonds_notify_content", notificationSendDiamondBean.diamondsAmount));
                break;
            case 17:
                NotificationRegisterSendVipBean notificationRegisterSendVipBean = GsonUtil.jsonToBean(elem.getContent(), NotificationRegisterSendVipBean.class);
                // giveDay is the single argument inserted into the resource text.
                setExtra(JsonResUtil.INSTANCE.getString("newuser_diamonds_notify_content", notificationRegisterSendVipBean.giveDay));
                break;
            default:
                // Unknown codes clear the display text to an empty string rather than leaving an
                // older value.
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
