// Stand-in for JetpackMvvm's util extensions (not served here), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.app.NotificationManager
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)

fun dp2px(view: View, dpValue: Int): Int = view.context.dp2px(dpValue)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

val Context.notificationManager: NotificationManager?
    get() = getSystemService(NotificationManager::class.java)

fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/** Line breaks and tabs out; spaces between words stay. */
fun String.replaceBlank(): String = replace(Regex("[\\t\\r\\n]"), "")

/** [text] with every occurrence of [keyword] (ignoring case) in [color]. */
fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
    val source = text ?: ""
    val spannable = SpannableString(source)
    if (keyword.isNullOrEmpty()) return spannable
    var start = source.indexOf(keyword, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = source.indexOf(keyword, start + keyword.length, ignoreCase = true)
    }
    return spannable
}

@JvmName("matcherSearchTextIn")
fun Int.matcherSearchText(text: String?, keyword: String?): SpannableString = matcherSearchText(this, text, keyword)
