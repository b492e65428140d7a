/*
 * Lists friends that match a search keyword, with the nickname as title, every match of the
 * keyword colored blue, and the plain nickname prefixed with "+" as subtitle. The keyword lives in
 * text, which convert reads at bind time, so rows already on screen keep their old highlighting
 * until they are bound again.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import java.util.regex.Pattern

class SearchContactAdapter(data: ArrayList<FriendInfoBean>) :
    BaseQuickAdapter<FriendInfoBean, BaseViewHolder>(R.layout.item_contact_search, data) {
    var text: String = ""

    override fun convert(holder: BaseViewHolder, item: FriendInfoBean) {
        holder.getView<TextView>(R.id.conversation_sub_title).text = "+${item.nickName}"

        val string =
            matcherSearchText(Color.rgb(0, 0, 255), item.nickName, text)

        holder.getView<TextView>(R.id.conversation_title).text = string

    }

    // Colors every case-insensitive occurrence of the keyword inside the string
    private fun matcherSearchText(color: Int, string: String?, text: String): SpannableString {
        if (string != null && !string.isEmpty()) {
            val spannableString = SpannableString(string)
            // Pattern.quote makes the keyword match literally, so characters such as "." or "*"
            // carry no regex meaning; for example, keyword "an" in "Banana" colors the ranges
            // [1,3) and [3,5).
            val pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
        return SpannableString.valueOf("")
    }
}
