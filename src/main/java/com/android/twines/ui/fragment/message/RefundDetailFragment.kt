/*
 * Shows the details of a refund notification. It reads a NotificationRefundBean from the fragment
 * arguments and stores it in the view model. It then fills the bound views with a localized
 * message whose two dates are colored red, the support email, the currency amounts and the diamond
 * counts. The two private helpers turn ISO offset timestamps into year-first dates for either
 * Chinese language and month-first dates otherwise. ProxyClick is bound to the layout so that a
 * click copies the cached support email.
 */
package com.android.twines.ui.fragment.message

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.databinding.FragmentRefundDetailBinding
import com.android.twines.viewmodel.state.RefundDetailViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ClipboardUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class RefundDetailFragment : BaseFragment<RefundDetailViewModel, FragmentRefundDetailBinding>() {

    inner class ProxyClick {
        fun clickCopyEmail() {
            // If no config response is cached, nothing is copied and no toast appears.
            CacheUtil.getConfigResponse()?.let {
                ClipboardUtils.copyText(it.supportEmail)
                showToast(JsonResUtil.getString("copy_successful"))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("refund_notify_title"))
        arguments?.let {
            // When the "data" entry is absent, the cast yields null, so the view model holds null
            // and every text view keeps its layout value.
            val notificationRefundBean = it.getSerializable("data") as NotificationRefundBean?
            mViewModel.notificationRefundBean.value = notificationRefundBean
            mDatabind.apply {
                notificationRefundBean?.let { refund ->
                    val originTime = refund.startTime
                    // The start date carries a GMT offset suffix, while the end date below does
                    // not, so the two strings usually differ in length.
                    val originTimeFormat = formatStartTime(originTime)
                    val payTime = refund.endTime
                    val payTimeFormat = formatEndTime(payTime)

                    // The localized template receives the two formatted dates as arguments, and
                    // the highlighting below locates them by searching for that exact text.
                    val text = JsonResUtil.getString("refund_notify_content", originTimeFormat, payTimeFormat)
                    val spannableString = SpannableString(text)
                    // Highlight both formatted dates inside the content text
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FC3F4A")),
                        text.indexOf(originTimeFormat),
                        text.indexOf(originTimeFormat) + originTimeFormat.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val originEnd = text.indexOf(originTimeFormat) + originTimeFormat.length
                    // When both dates fall on the same day, the end-date text also appears as the
                    // prefix of the start-date text, so the first match sits inside the first
                    // span. In that case the search restarts at originEnd so that the second span
                    // covers the separate end date.
                    val payStart = text.indexOf(payTimeFormat).let { i -> if (i in text.indexOf(originTimeFormat) until originEnd) text.indexOf(payTimeFormat, originEnd) else i }
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FC3F4A")),
                        payStart,
                        payStart + payTimeFormat.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvContent.text = spannableString

                    // With no cached config, the email view shows an empty string rather than
                    // null.
                    tvEmail.text = CacheUtil.getConfigResponse()?.supportEmail.orEmpty()
                    tvRefundNotifyContent.text = "${refund.localizedCurrencyCode} ${refund.originalCashAmount}"
                    tvRefundNotifyRefundAmount.text = "${refund.localizedCurrencyCode}${refund.refundCashAmount}"
                    tvRefundNotifyDeductedDiamond.text = refund.deductedDiamondsAmount.toString()
                    tvRefundNotifyLeftDiamond.text = refund.surplusDiamondsAmount.toString()
                }
            }
        }

    }

    private fun formatStartTime(inputDate: String):String{
        return try {
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val dateTime = ZonedDateTime.parse(inputDate, formatter)
            // "xxx" prints the offset as hours and minutes with a sign, for example "+08:00", or
            // "+00:00" for UTC. It sits inside full-width parentheses after a literal GMT.
            val pattern = if (CacheUtil.getLanguage() == LanguageEnum.SIMPLIFIED_CHINESE.type || CacheUtil.getLanguage() == LanguageEnum.TRADITIONAL_CHINESE.type){
                "yyyy-MM-dd（'GMT'xxx）"
            }else{
                "MM/dd/yyyy（'GMT'xxx）"
            }
            val outputFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            var formattedDate = dateTime.format(outputFormatter)
            formattedDate
        }catch (e: Exception){
            inputDate
        }

    }
    /**
     * Same parsing and language choice as formatStartTime, but with no offset suffix in the
     * output.
     */
    private fun formatEndTime(inputDate: String):String{
        return try {
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val dateTime = ZonedDateTime.parse(inputDate, formatter)
            val pattern = if (CacheUtil.getLanguage() == LanguageEnum.SIMPLIFIED_CHINESE.type || CacheUtil.getLanguage() == LanguageEnum.TRADITIONAL_CHINESE.type){
                "yyyy-MM-dd"
            }else{
                "MM/dd/yyyy"
            }
            val outputFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            var formattedDate = dateTime.format(outputFormatter)
            formattedDate
        }catch (e: Exception){
            inputDate
        }

    }
}
