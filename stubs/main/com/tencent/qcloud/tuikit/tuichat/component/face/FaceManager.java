// Missing part of the app's TUIKit fork: puts a chat text into its view, the keyword (if any) marked.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class FaceManager {

    /** typing: the text goes into an input field (kept editable); timeText follows the text's visibility. */
    public static void handlerEmojiText(TextView textView, String text, boolean typing, String keyword, TextView timeText) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (!TextUtils.isEmpty(keyword) && text != null) {
            for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
                span.setSpan(new ForegroundColorSpan(Color.RED), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span, typing ? TextView.BufferType.EDITABLE : TextView.BufferType.SPANNABLE);
        if (timeText != null) {
            timeText.setVisibility(textView.getVisibility());
        }
    }
}
