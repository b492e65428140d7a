package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Binds a group member grid whose leading positions are action buttons instead of members,
 * depending on who is viewing. For the leader below 20 members, position 0 is add, 1 is remove and
 * 2 is the first member with the creator icon; at exactly 20, position 0 is remove and 1 carries
 * the creator icon. Any other viewer gets add at 0 and the creator icon at 1. Data items at button
 * positions are bound as buttons, and their own content is not shown. setLeaderImUserId and
 * setCurrentUserNumber each redraw every row, because both values choose the layout.
 */
class GroupUserAdapter : BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupUserBinding>>(R.layout.adapter_group_user) {

    /**
     * Compared only for equality with 20; for example 19 still shows the add button for the
     * leader.
     */
    private var currentUserNumber = 0

    private var leaderImUserId = ""

    override fun convert(holder: BaseDataBindingHolder<AdapterGroupUserBinding>, item: SGroupUserInfoBean) {
        val dataBinding = holder.dataBinding ?: return
        // With no current user loaded, the row is left unbound.
        val userInfo = appViewModel.userInfo.value ?: return
        if (userInfo.imUserId == leaderImUserId) {
            // with 20 members only the remove button is shown, no add button
            if (currentUserNumber == 20) {
                when (holder.adapterPosition) {
                    0 -> {
                        dataBinding.imgHeader.visibility = View.GONE
                        dataBinding.imgBtn.visibility = View.VISIBLE
                        dataBinding.tvName.text = ""
                        dataBinding.iconCreator.visibility = View.GONE
                        // Clears the name and hides the creator icon, because a recycled member
                        // row may still show them.
                        dataBinding.imgBtn.setImage("message_group_more_del.png")
                    }
                    else -> {
                        // The first member after the single button gets the creator icon.
                        if (holder.adapterPosition == 1) {
                            dataBinding.iconCreator.visibility = View.VISIBLE
                        } else {
                            dataBinding.iconCreator.visibility = View.GONE
                        }
                        dataBinding.imgHeader.visibility = View.VISIBLE
                        dataBinding.imgBtn.visibility = View.GONE
                        // Also hides imgBtn, so a recycled button row becomes a member row again.
                        dataBinding.imgHeader.setImageHeaderUrl(item.avatar)
                        setName(holder, item)
                    }
                }
            } else {
                when (holder.adapterPosition) {
                    0 -> {
                        dataBinding.imgHeader.visibility = View.GONE
                        dataBinding.imgBtn.visibility = View.VISIBLE
                        dataBinding.tvName.text = ""
                        dataBinding.iconCreator.visibility = View.GONE
                        dataBinding.imgBtn.setImage("message_group_more_add.png")
                    }
                    1 -> {
                        dataBinding.imgHeader.visibility = View.GONE
                        dataBinding.imgBtn.visibility = View.VISIBLE
                        dataBinding.tvName.text = ""
                        dataBinding.iconCreator.visibility = View.GONE
                        dataBinding.imgBtn.setImage("message_group_more_del.png")
                    }
                    else -> {
                        // Position 2 is the first member, after the add and remove buttons.
                        if (holder.adapterPosition == 2) {
                            dataBinding.iconCreator.visibility = View.VISIBLE
                        } else {
                            dataBinding.iconCreator.visibility = View.GONE
                        }
                        dataBinding.imgHeader.visibility = View.VISIBLE
                        dataBinding.imgBtn.visibility = View.GONE
                        dataBinding.imgHeader.setImageHeaderUrl(item.avatar)
                        setName(holder, item)
                    }
                }
            }
        } else {
            // Non-leaders only get the add button, whatever currentUserNumber is.
            when (holder.adapterPosition) {
                0 -> {
                    dataBinding.imgHeader.visibility = View.GONE
                    dataBinding.imgBtn.visibility = View.VISIBLE
                    dataBinding.tvName.text = ""
                    dataBinding.iconCreator.visibility = View.GONE
                    dataBinding.imgBtn.setImage("message_group_more_add.png")
                }
                else -> {
                    if (holder.adapterPosition == 1) {
                        dataBinding.iconCreator.visibility = View.VISIBLE
                    } else {
                        dataBinding.iconCreator.visibility = View.GONE
                    }
                    dataBinding.imgHeader.visibility = View.VISIBLE
                    dataBinding.imgBtn.visibility = View.GONE
                    dataBinding.imgHeader.setImageHeaderUrl(item.avatar)
                    setName(holder, item)
                }
            }
        }
    }

    /**
     * A friend entry for the member's imUserId supplies its target field as the name; otherwise
     * the member's nickName is used.
     */
    private fun setName(
        holder: BaseDataBindingHolder<AdapterGroupUserBinding>,
        item: SGroupUserInfoBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        val friendInfoBean = appViewModel.friendMap[item.imUserId]
        friendInfoBean?.let {
            dataBinding.tvName.text = it.target
        } ?: run { dataBinding.tvName.text = item.nickName }
    }

    /**
     * Redraws every row, because the layout of the leading positions depends on whether the
     * current user is this leader.
     */
    fun setLeaderImUserId(imUserId: String) {
        leaderImUserId = imUserId
        notifyDataSetChanged()
    }

    fun setCurrentUserNumber(number: Int) {
        currentUserNumber = number
        notifyDataSetChanged()
    }

}
