/*
 * Binds group invitation rows into a swipeable list: each row shows the group, who invited how
 * many members, who handled the invite once it is processed, and when it was created. Swipe state
 * goes through a ViewBinderHelper that allows only one open row. A map of open rows lets callers
 * count them and close them all at once.
 */
package com.android.twines.ui.adapter.friend

import android.text.TextUtils
import android.view.View

import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.databinding.AdapterGroupInviteManageBinding
import com.android.twines.ui.fragment.friend.InviteInfoBean
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tencent.qcloud.tuicore.util.DateTimeUtil

import java.util.Date

/**
 * 群邀请信息列表
 */
class GroupInviteManageAdapter :
    BaseQuickAdapter<InviteInfoBean, BaseDataBindingHolder<AdapterGroupInviteManageBinding>>(R.layout.adapter_group_invite_manage) {

    /**
     * 记录已展开的侧滑条目
     */
    private val swipeRevealLayoutOpenedConversationIds: MutableMap<String, String> = LinkedHashMap()
    /**
     * Restores each row's open or closed state by key when a row is rebound; closing rows from
     * outside also goes through it by the same key.
     */
    private val viewBinderHelper = ViewBinderHelper()

    init {
        // Opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
    }


    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupInviteManageBinding>,
        item: InviteInfoBean
    ) {
        holder.dataBinding?.apply {
            // Keyed by group, creator and creation time, so each invite keeps its own swipe state.
            viewBinderHelper.bind(swipeRevealLayout, swipeKey(item))

            // A new listener is set on every bind so its callbacks use the key of the item now
            // shown in this recycled row, not an item bound earlier.
            swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {
                    swipeRevealLayoutOpenedConversationIds.remove(swipeKey(item))
                }

                override fun onOpened(view: SwipeRevealLayout) {
                    // The value is the group number, but only the keys are read back, by the count
                    // and close-all methods.
                    swipeRevealLayoutOpenedConversationIds.put(swipeKey(item), item.groupNo)
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {}
            })


            imgHeader.setGroupImageHeaderUrl(item.groupAvatar)
            tvName.text = item.groupName

            tvRemark.text = JsonResUtil.getString(
                "invite_user_to_group",
                appViewModel.friendMap[item.createIMUserId]?.let {
                    // An empty alias falls back to the friend's nickname, and a creator missing
                    // from the friend map falls back to createName.
                    if (TextUtils.isEmpty(it.userAlias)) it.nickName else it.userAlias
                } ?: item.createName,
                item.applyMemberTotalCnt
            )

            if (item.isProcess) {
                tvUser.visibility = View.VISIBLE
                tvUser.text =
                    JsonResUtil.getString(
                        "processed_by",
                        item.processIMUserId?.let {
                            // A null processor ID, or one missing from the friend map, falls back
                            // to processName.
                            appViewModel.friendMap[it]?.let { friendInfo ->
                                if (TextUtils.isEmpty(friendInfo.userAlias)) friendInfo.nickName else friendInfo.userAlias
                            } ?: item.processName
                        } ?: item.processName
                    )
            } else {
                tvUser.visibility = View.GONE
            }


            // The server timestamp is parsed with this pattern; if parsing gives null, no Date is
            // built and null is passed on.
            tvTime.text =
                DateTimeUtil.getTimeFormatText(
                    item.createDate.getDateWithServerTimeStamp(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"
                    )?.let { Date(it) }, false
                )

            // Processed rows show the text label and pending rows show the image, so exactly one
            // of the two is visible.
            if (item.isProcess) {
                tvAgreed.visibility = View.VISIBLE
                imgAgreed.visibility = View.GONE
            } else {
                tvAgreed.visibility = View.GONE
                imgAgreed.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For example, groupNo g1, creator u2 and createDate d give g1_u2_d, so invites that differ in
     * any of the three get separate keys.
     */
    private fun swipeKey(item: InviteInfoBean): String =
        "${item.groupNo}_${item.createIMUserId}_${item.createDate}"

    /**
     * Counts rows recorded as open; entries are added in onOpened and removed in onClosed.
     */
    fun getSwipeRevealLayoutOpenedConversationIdsSize(): Int {
        return swipeRevealLayoutOpenedConversationIds.size
    }

    /**
     * Closes each recorded row through the helper before emptying the map, because clearing first
     * would leave no keys to close.
     */
    fun clearSwipeRevealLayoutOpenedConversationIds() {
        swipeRevealLayoutOpenedConversationIds.keys.forEach {
            viewBinderHelper.closeLayout(it)
        }
        swipeRevealLayoutOpenedConversationIds.clear()
    }
}
