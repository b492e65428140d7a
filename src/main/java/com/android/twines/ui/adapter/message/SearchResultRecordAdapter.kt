/*
 * Binds chat record search hits into item_search_result, one SearchDataBean per row. When
 * setGroupType was given 7, the title and avatar come from the group map by groupID. Otherwise
 * they come from the signed-in user's profile or from the friend map by userID. The subtitle gets
 * the keyword in text colored, and each row shows the time of its located message. Both the group
 * type and text are read at bind time, so set them before the list binds.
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
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.TwinesAvatar
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.yz.fastimage.FastImageView
import java.util.Date
import java.util.regex.Pattern

class SearchResultRecordAdapter(data: ArrayList<SearchDataBean>) :
    BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_search_result, data) {
    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {

        // The shared layout's show-all footer is never used in this list.
        holder.setGone(R.id.more_layout,true)
        // The record's own title stays unless a lookup below finds a name to replace it.
        holder.setText(R.id.title,item.title)
        if (mCustomGroupType == 7) {
            val sGroupInfoBean =
                appViewModel.groupListMap.get(item.groupID)
            if (sGroupInfoBean != null) {
                val ivAvatar = holder.getView<FastImageView>(R.id.ivAvatar)
                ivAvatar.setImageHeaderUrl(sGroupInfoBean.getGroupAvatar())
                holder.setText(R.id.title,sGroupInfoBean.getGroupName())
            }
        } else {

            if (!TextUtils.isEmpty(item.userID)) {

                // A row sent by the signed-in user shows that user's own avatar and nickname, with
                // no friend lookup.
                if (item.userID == appViewModel.userInfo.getValue()?.imUserId
                        .toString()
                ) {

                    val bean = appViewModel.userInfo.getValue()
                    if (bean != null) {

                        val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        ivHeader.setAvatar(bean.avatar)
                        holder.setText(R.id.title,bean.nickName)
                    }
                } else {
                    // A userID that is neither the user's own nor in the friend map keeps the
                    // record's title, and its avatar is not set.
                    val fb = appViewModel.friendMap.get(item.userID)
                    if (fb != null) {

                        val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        ivHeader.setAvatar(fb.avatar)
                        if (!TextUtils.isEmpty(fb.userAlias)) {

                            holder.setText(R.id.title,fb.userAlias)
                        } else {

                            holder.setText(R.id.title,fb.nickName)
                        }
                    }
                }
            }
        }

        // The subtitle is always run through the highlighter here, unlike the flag check in
        // SearchResultAdapter.
        val nickName = matcherSearchText(
            redColor,
            item.subTitle, text
        )
        holder.setText(R.id.sub_title,nickName)
        holder.setGone(R.id.tvTime,false)
        val mDate = Date(item.locateTimMessage.getMessage().getTimestamp())
        holder.setText(R.id.tvTime, DateTimeUtil.getTimeFormatText(mDate,false))
    }

    private fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString? {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("")
        }
        val builder = SpannableString(text)
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(builder)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }


    /**
     * Defaults to 0, which takes the user path in convert; 7 takes the group path.
     */
    private var mCustomGroupType = 0

    var text: String = ""
    private val redColor= Color.rgb(238, 63, 63)



    fun setGroupType(customGroupType: Int) {
        this.mCustomGroupType = customGroupType
    }


}
