/*
 * Draws group members in a grid where the last one or two list entries become action buttons
 * instead of people. If the signed-in user's imUserId equals the stored leader id, the last entry
 * is a delete button and the one before it an add button; for anyone else only the last entry is
 * an add button. Member names come from setName, and the creator badge depends on position alone.
 */
package com.android.twines.ui.adapter.subscription

import android.view.View
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterSubscriptionUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SubscriptionUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterSubscriptionUserBinding>>(R.layout.adapter_subscription_user) {

    private var leaderImUserId = ""

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSubscriptionUserBinding>,
        item: SGroupUserInfoBean
    ) {
        holder.dataBinding?.apply {
            // When no user info is loaded this whole branch is skipped, so only the creator badge
            // below is set for the row.
            appViewModel.userInfo.value?.let {
                if (it.imUserId == leaderImUserId) {
                    // With six entries and the leader viewing, position 5 is delete, position 4 is
                    // add and positions 0 to 3 are members.
                    if (holder.layoutPosition == data.size - 1) {
                        imgHeader.visibility = View.GONE
                        imgBtn.visibility = View.VISIBLE
                        tvName.text = ""
                        imgBtn.setImage("message_group_more_del.png")
                    } else if (holder.layoutPosition == data.size - 2) {
                        imgHeader.visibility = View.GONE
                        imgBtn.visibility = View.VISIBLE
                        tvName.text = ""
                        imgBtn.setImage("message_group_more_add.png")
                    } else {
                        imgHeader.visibility = View.VISIBLE
                        imgBtn.visibility = View.GONE
                        imgHeader.setImageHeaderUrl(item.avatar)
                        setName(holder,item)
                    }
                }else {
                    if (holder.adapterPosition == data.size - 1) {
                        imgHeader.visibility = View.GONE
                        imgBtn.visibility = View.VISIBLE
                        tvName.text = ""
                        iconCreator.visibility = View.GONE
                        imgBtn.setImage("message_group_more_add.png")
                    } else {
                        imgHeader.visibility = View.VISIBLE
                        imgBtn.visibility = View.GONE
                        imgHeader.setImageHeaderUrl(item.avatar)
                        setName(holder,item)
                    }
                }

            }



            // This runs after the branches above, so it decides the badge for every row: only
            // position 0 shows it, overriding the hide on the add button.
            if (holder.layoutPosition == 0) {
                iconCreator.visibility = View.VISIBLE
            } else {
                iconCreator.visibility = View.GONE
            }

        }
    }

    private fun setName(
        holder: BaseDataBindingHolder<AdapterSubscriptionUserBinding>,
        item: SGroupUserInfoBean
    ) {
        holder.dataBinding?.apply {
            // A friend-map entry for this member supplies target as the name; otherwise the
            // member's nickName is shown.
            var member = appViewModel.friendMap[item.imUserId]
            if (member != null) {
                tvName.text = member.target
            } else {
                tvName.text = item.nickName
            }
        }
    }

    fun setLeaderImUserId(imUserId: String) {
        // A full redraw is needed because which trailing entries become buttons depends on whether
        // the viewer is the leader.
        this.leaderImUserId = imUserId
        notifyDataSetChanged()
    }

}
