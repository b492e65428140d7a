/*
 * Renders a notification whose content is JSON parsed into BackendBean. It shows an optional
 * full-width image, the text, and an HH:mm time, and wires root taps to the item listener.
 * setContent pads the text with trailing spaces or a line break so the time label, which the
 * layout places after the text, does not overlap the last text line. The time must be set before
 * setContent is called because setContent measures the time label's current text.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.DatetimeUtil;
import com.android.twines.app.util.DensityUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.yz.fastimage.FastImageView;

import java.util.regex.Pattern;

public class NotificationBackendMessageHolder extends MessageNotificationHolder {

    private final FastImageView ivContent;
    private final TextView tvContent;
    private final TextView timeText;
    private final LinearLayout llRoot;

    public NotificationBackendMessageHolder(View itemView) {
        super(itemView);
        ivContent = itemView.findViewById(R.id.iv_content);
        tvContent = itemView.findViewById(R.id.tv_content);
        timeText = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_notification_backend;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        NotificationSystemMessageBean messageBean = (NotificationSystemMessageBean) msg;
        // When parsing yields null, nothing below runs. The row keeps the previous binding's
        // image, text and time, and no click listener is set.
        BackendBean backendBean = GsonUtil.jsonToBean(messageBean.getContent(), BackendBean.class);

        if (backendBean != null) {
            // Without an image, the frame and root shrink to their content. With an image, both
            // stretch to full width so the image can fill the row.
            if (backendBean.imageUrl == null || backendBean.imageUrl.isEmpty()) {
                msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                llRoot.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivContent.setVisibility(View.GONE);
            } else {
                msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                llRoot.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                ivContent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                ivContent.setVisibility(View.VISIBLE);
                ivContent.setBackendNoticeImageUrl(backendBean.imageUrl);
            }

            String time = DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(),"HH:mm");
            timeText.setText(time);
            timeText.setTextColor(Color.parseColor("#48000000"));

            if (backendBean.content != null && !backendBean.content.isEmpty()) {
                setContent(tvContent, backendBean.content);
            }else {
                // Missing or empty content clears the text so a recycled row shows nothing stale.
                tvContent.setText("");
            }
            llRoot.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
        }
    }

    private void setContent(TextView comment, String content) {
        //设置消息
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        String regex = "\\[(\\S+?)\\]";// 匹配表情变量
        Pattern p = Pattern.compile(regex);
        p.matcher(content);

        float messageWidth = comment.getPaint().measureText(content);

        // Padding is counted in spaces, so the width of one space converts the time label's width
        // into a space count.
        float itemSpaceWidth = comment.getPaint().measureText(" ");

        // The time label's width includes a 10 dp gap. Because timeText was set just before, this
        // measures the current message's time.
        float timeLayoutWidth = timeText.getPaint().measureText(timeText.getText().toString()) + DensityUtil.INSTANCE.dp2px(timeText.getContext(),10);

        // For example, a label 40 px wide with 8 px spaces gives 5, and the loops below append
        // spaceCount+1 = 6 spaces.
        int spaceCount = Math.round(timeLayoutWidth / itemSpaceWidth);
        // If the whole text plus the label fits within one line at the view's max width, padding
        // keeps the time on the same line.
        if (messageWidth+timeLayoutWidth < comment.getMaxWidth()) {
            for (int i = 0; i < spaceCount+1; i++) {
                sb.append(" ");
            }
        } else {
            // Otherwise the text is laid out at max width. The right edge of the last line plus
            // the label width is compared with the widest line. For example, a widest line of 300
            // and a last line of 200 with a 40 px label gives 240 < 300, so padding is used;
            // otherwise a line break pushes the time below.
            StaticLayout sl = new StaticLayout(content, comment.getPaint(), comment.getMaxWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
            float lastLineWidth = sl.getLineRight(sl.getLineCount() - 1);
            float maxLineWidth = 0;
            for (int i = 0; i < sl.getLineCount(); i++) {
                maxLineWidth = Math.max(maxLineWidth, sl.getLineRight(i));
            }
            if (lastLineWidth + timeLayoutWidth < maxLineWidth) {
                for (int i = 0; i < spaceCount+1; i++) {
                    sb.append(" ");
                }
            } else {
                sb.append("\n");
            }
        }
        // The builder holds the original content plus either the spaces or the line break.
        comment.setText(sb);
    }
}
