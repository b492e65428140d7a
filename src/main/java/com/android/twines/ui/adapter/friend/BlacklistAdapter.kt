/*
 * Binds blacklisted users into swipe-to-reveal rows. Each row is registered with a
 * ViewBinderHelper under its user id, and a swipe listener records which ids are open. Tapping a
 * row's content closes every recorded row and clears the record. The shown name is the alias when
 * set, else the nickname.
 */
package com.android.twines.ui.adapter.friend

import android.text.TextUtils
import com.android.twines.R
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.databinding.AdapterBlacklistBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class BlacklistAdapter :
    BaseAdapter<BlacklistBean, AdapterBlacklistBinding>(R.layout.adapter_blacklist) {


    /**
     * Only one row may stay open, so opening another closes the previous one.
     */
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }
    /**
     * Key and value are both the user id string; it holds rows currently swiped open so a content
     * tap can close them.
     */
    private val swipeRevealLayoutOpenedConversationIds: MutableMap<String, String> =
        LinkedHashMap()


    override fun convert(
        holder: BaseDataBindingHolder<AdapterBlacklistBinding>,
        item: BlacklistBean
    ) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            // Binding by id lets the helper keep each user's open or closed state when a holder is
            // recycled for another item.
            viewBinderHelper.bind(swipeRevealLayout, item.userId.toString())
            // The listener is replaced on every bind, so a recycled view reports under the current
            // item's id.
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
            if (TextUtils.isEmpty(item.userAlias)) {
                tvName.text = item.nickName
            } else {
                tvName.text = item.userAlias
            }
            imgHeader.setImageHeaderUrl(item.avatar)

            rlContent.setOnClickListener {
                for (conversationId in swipeRevealLayoutOpenedConversationIds.keys) {
                    viewBinderHelper.closeLayout(conversationId)
                }
                swipeRevealLayoutOpenedConversationIds.clear()
            }
        }
    }
}
