/*
 * Binds file-message search results: each row shows the sender's avatar and name, the message
 * time, a file-type icon, the file name with the keyword highlighted in red, and the file size.
 * Sender details come from the app-wide view model where a match exists. The file fields come
 * either from fName or from fileName plus the message's first element, depending on whether fName
 * is set.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.im.imsdk.message.FileElement
import com.im.imsdk.utils.FileUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.yz.fastimage.FastImageView
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern

class SearchFileAdapter(data: ArrayList<SearchDataBean>) :
    BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_search_file, data) {
    /**
     * Search keyword to highlight; it is read on every bind, so changing it only affects rows
     * bound afterwards.
     */
    var text: String = ""

    private val redColor = Color.rgb(238, 63, 63)

    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {
        // The bean title is the fallback. The lookups below overwrite it when the sender is the
        // current user or a known friend, and leave it, and the avatar view, unchanged otherwise.
        holder.setText(R.id.title, item.title)

        if (!TextUtils.isEmpty(item.userID)){
            // The current user's id is compared as a string, so a sender that matches it takes its
            // avatar and nickname from the logged-in user's info.
            if (item.userID == "${appViewModel.userInfo.value?.imUserId}") {
                appViewModel.userInfo.value?.let {
                    holder.getView<FastImageView>(R.id.ivAvatar).setImageHeaderUrl(it.avatar)
                    holder.setText(R.id.title,it.nickName)
                }
            }else {
                appViewModel.friendMap[item.userID]?.let { it ->
                    holder.getView<FastImageView>(R.id.ivAvatar).setImageHeaderUrl(it.avatar)
                    // An alias the user set for the friend takes priority over the friend's own
                    // nickname.
                    if (!TextUtils.isEmpty(it.userAlias)){
                        holder.setText(R.id.title,it.userAlias)
                    }else {
                        holder.setText(R.id.title,it.nickName)
                    }
                }
            }
        }

        // The time view is made visible on every bind before its text is filled.
        holder.setGone(R.id.tvTime, false)
        val date = Date(item.locateTimMessage.message.timestamp)
        val time = DateTimeUtil.getTimeFormatText(
            date, false
        )
        holder.setText(R.id.tvTime, time)

        // With no fName, the row is built from fileName, and the size comes from the first message
        // element only when that element is a FileElement; otherwise this branch does not set
        // tvSize.
        if (TextUtils.isEmpty(item.getfName())) {
            val subString = matcherSearchText(redColor, item.fileName, text)
            holder.setText(R.id.sub_title, subString)
            holder.getView<FastImageView>(R.id.iv_file_type)
                .setImage(FileUtil.getFileTypeRes(item.fileName))
            if (item.locateTimMessage.message.messageBaseElements[0] is FileElement){
                val fileElement = item.locateTimMessage.message.messageBaseElements[0]
                holder.setText(R.id.tvSize, com.tencent.qcloud.tuicore.util.FileUtil.formatFileSize((fileElement as FileElement).fileSize))
            }
        } else {
            holder.getView<FastImageView>(R.id.iv_file_type)
                .setImage(FileUtil.getFileTypeRes(item.getfName()))
            val subString = matcherSearchText(redColor, item.getfName(), text)
            holder.setText(R.id.sub_title, subString)

            holder.setText(R.id.tvSize, com.tencent.qcloud.tuicore.util.FileUtil.formatFileSize(item.fileSize))
        }

    }

    // Colors every case-insensitive occurrence of the keyword inside the string
    private fun matcherSearchText(color: Int, string: String?, text: String): SpannableString {
        if (string != null && !string.isEmpty()) {
            val spannableString = SpannableString(string)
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
