/*
 * Shows a Member row in the invite list: the avatar plus a display name taken from the app-wide
 * friend map when the member is a known friend.
 */
package com.android.twines.ui.adapter.chat

import android.text.TextUtils
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.ui.fragment.friend.Member
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class InviteGroupMemberAdapter: BaseQuickAdapter<Member, BaseViewHolder>(R.layout.adapter_invite_group_member_dialog) {
    override fun convert(holder: BaseViewHolder, item: Member) {
        holder.getView<FastImageView>(R.id.img_header).setImageHeaderUrl(item.avatar)
        // The friend map is looked up by imUserId. A found friend shows its alias, or its nickname
        // if the alias is empty. A missing entry, or a null result from that branch, falls back to
        // item.nickName.
        holder.getView<TextView>(R.id.tv_nickname).text = appViewModel.friendMap[item.imUserId]?.let {
            if(TextUtils.isEmpty(it.userAlias)) {
                it.nickName
            } else {
                it.userAlias
            }
        } ?: item.nickName
    }
}
