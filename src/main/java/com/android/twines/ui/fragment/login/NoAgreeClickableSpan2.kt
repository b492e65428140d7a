/*
 * A clickable span for the privacy-policy link. A tap opens WebActivity on
 * AppConfig.privacyPolicyUrl with a title looked up in the string table. Drawing uses the paint's
 * link color on a white background.
 */
package com.android.twines.ui.fragment.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.android.twines.R
import com.android.twines.app.config.AppConfig
import com.android.twines.ui.activity.WebActivity
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ColorUtils

/**
 * 未同意协议弹窗里的隐私政策链接
 */
class NoAgreeClickableSpan2 : ClickableSpan() {
    override fun onClick(widget: View) {
        WebActivity.openActivity(widget.context, JsonResUtil.getString("login_text04"), AppConfig.privacyPolicyUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call runs first so that the color, underline and background set below override
        // the defaults it applies.
        super.updateDrawState(ds)
        ds.color = ds.linkColor
        ds.isUnderlineText = false //去掉下划线
        ds.bgColor = ColorUtils.getColor(R.color.bg_color_FFFFFF)
    }
}
