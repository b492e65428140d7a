/*
 * Binds incoming friend requests into swipe-to-reveal rows, recording open rows by user id so
 * callers can count and close them. Each row shows the avatar, nickname, a localized source line
 * and a formatted request time. It also shows either an agree button or a status text, then the
 * label info and VIP name colour.
 */
package com.android.twines.ui.adapter.friend

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.enums.FriendApplyStatusEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.AdapterFriendApplicationBinding
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import java.util.Date

class FriendsApplicationAdapter :
    BaseQuickAdapter<FriendRequestBean, BaseDataBindingHolder<AdapterFriendApplicationBinding>>(R.layout.adapter_friend_application) {

    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }
    private val swipeRevealLayoutOpenedConversationIds: MutableMap<String, String> =
        LinkedHashMap()
    private var defaultNameColors: ColorStateList? = null

    /**
     * Number of rows currently recorded as swiped open.
     */
    fun getSwipeRevealLayoutOpenedConversationIdsSize(): Int {
        return swipeRevealLayoutOpenedConversationIds.size
    }

    /**
     * Closes each recorded row through the helper and only then empties the map, so the map is not
     * changed while it is walked.
     */
    fun clearSwipeRevealLayoutOpenedConversationIds() {
        for (conversationId in swipeRevealLayoutOpenedConversationIds.keys) {
            viewBinderHelper.closeLayout(conversationId)
        }
        swipeRevealLayoutOpenedConversationIds.clear()
    }


    override fun convert(
        holder: BaseDataBindingHolder<AdapterFriendApplicationBinding>,
        item: FriendRequestBean
    ) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            // Bound under the user id so the helper keeps each row's state across recycling, and
            // the listener below records opens and closes under that same id.
            viewBinderHelper.bind(swipeRevealLayout, item.userId.toString())
            swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onOpened(view: SwipeRevealLayout) {
                    swipeRevealLayoutOpenedConversationIds[item.userId.toString()] =
                        item.userId.toString()
                }

                override fun onClosed(view: SwipeRevealLayout) {
                    swipeRevealLayoutOpenedConversationIds.remove(item.userId.toString())
                }

                override fun onSlide(view: SwipeRevealLayout, v: Float) {
                }
            })

            imgHeader.setAvatar(item.avatar, item.headUrl)
            tvName.text = item.nickName
            // Each known source gives the localized source label, a colon and the source name. An
            // unknown value clears the text so a recycled row shows nothing.
            tvSource.text = when (item.friendSource) {
                FriendSourceType.SQUARE.type -> JsonResUtil.getString("source") + ":" + JsonResUtil.getString("home_page")
                FriendSourceType.ACCOUNT_TO_SEARCH.type -> JsonResUtil.getString("source") + ":" + JsonResUtil.getString(
                    "search_uid"
                )

                FriendSourceType.GROUP_CHAT.type ->JsonResUtil.getString("source") + ":" +  JsonResUtil.getString("group_chat")
                FriendSourceType.DATE.type -> JsonResUtil.getString("source") + ":" + JsonResUtil.getString("meetup_order")
                FriendSourceType.CHAT.type -> JsonResUtil.getString("source") + ":" + JsonResUtil.getString("chat")
                else -> ""
            }
            // The server time string is parsed with a pattern carrying milliseconds and zone. A
            // null result is passed on to the formatter as a null Date.
            tvTime.text =
                DateTimeUtil.getTimeFormatText(
                    item.requestDate.getDateWithServerTimeStamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")?.let { Date(it) }, false
                )
            // An agreed request shows the agreed text and an Invalid one shows the invalid text.
            // Only the rest show the agree button, and agreed is checked before status.
            if (item.isAgreed) {
                tvAgreed.visibility = View.VISIBLE
                btnAgree.visibility = View.GONE
                tvAgreed.text = JsonResUtil.getString("agreed")
            } else {
                if (item.friendApplyStatusEnum == FriendApplyStatusEnum.Invalid.type) {
                    tvAgreed.visibility = View.VISIBLE
                    btnAgree.visibility = View.GONE
                    tvAgreed.text = JsonResUtil.getString("invalid")
                }else{
                    tvAgreed.visibility = View.GONE
                    btnAgree.visibility = View.VISIBLE
                }
            }
            // The dot is hidden on every row here.
            viewSpot.visibility = View.GONE
            idLabelView.setInfo(
                item.gender,
                item.age,
                item.isVIP(),
                item.isIdentification(),
                true
            )
            // Cached once from the first bound name view so non-VIP rows restore it after a VIP
            // row recoloured the recycled view.
            if (defaultNameColors == null) {
                defaultNameColors = tvName.textColors
            }
            if (item.isVIP()) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc3f4a))
            } else {
                defaultNameColors?.let { tvName.setTextColor(it) }
            }
        }
    }

}
