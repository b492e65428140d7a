/*
 * Renders a withdrawal-application result row from JSON parsed into a
 * NotificationWithdrawalApplicationBean. Status 1 shows the passed text. Any other status builds a
 * rejection text from a title string followed by either a plain body or a body carrying the
 * remark, and colors just the title part with a foreground span. The message time is shown as
 * hours and minutes, and row clicks go to the item listener. Messages that are not
 * NotificationSystemMessageBean return after the base binding.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.DatetimeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;

public class NotificationWithdrawalApplicationHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;
    private final LinearLayout llRoot;

    public NotificationWithdrawalApplicationHolder(View itemView) {
        super(itemView);

        this.tvContent = itemView.findViewById(R.id.tv_content);
        this.tvTime = itemView.findViewById(R.id.tv_time);
        this.llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_withdrawal_application;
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
            // Parsing, string building and the span work share one try block, so any exception is
            // printed and the views after it are left as they were.
            NotificationWithdrawalApplicationBean notificationWithdrawalApplicationBean = GsonUtil.jsonToBean(messageBean.getContent(), NotificationWithdrawalApplicationBean.class);
            if (notificationWithdrawalApplicationBean.status == 1) {
                this.tvContent.setText(JsonResUtil.INSTANCE.getString("withdrawal_application_passed"));
            } else {
                // A null or empty remark selects the body without a remark; otherwise the remark
                // is passed as an argument to the with-remark string.
                if (TextUtils.isEmpty(notificationWithdrawalApplicationBean.remark)) {
                    String str = JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title")+ JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass");
                    SpannableString spannableString = new SpannableString(str);
                    // The title is the prefix of str, so indexOf finds it at 0 and the span covers
                    // exactly the title. For example, with a 6-character title, startIndex is 0
                    // and endIndex is 6, leaving the body in the default color.
                    int startIndex = str.indexOf(JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title"));
                    int endIndex = startIndex + JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title").length();
                    // 设置颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(TUIChatService.getAppContext().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_fc3f4a));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out
                    // of the color.
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 将处理后的文本显示
                    this.tvContent.setText(spannableString);
                } else {
                    String str = JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title") + JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_with_remark", notificationWithdrawalApplicationBean.remark);
                    SpannableString spannableString = new SpannableString(str);
                    // Same prefix lookup as the branch above. The remark text comes after the
                    // title, so it never falls inside the colored range.
                    int startIndex = str.indexOf(JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title"));
                    int endIndex = startIndex + JsonResUtil.INSTANCE.getString("withdrawal_application_un_pass_title").length();
                    // 设置颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(TUIChatService.getAppContext().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_fc3f4a));
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 将处理后的文本显示
                    this.tvContent.setText(spannableString);
                }
            }
            // The time and click listener are set for both statuses. The listener is replaced on
            // every bind so it carries this item's position and message.
            this.tvTime.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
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
