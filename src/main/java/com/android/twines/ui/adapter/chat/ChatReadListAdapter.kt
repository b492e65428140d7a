/*
 * Binds read-receipt rows with each reader's avatar and the name to show for them.
 */
package com.android.twines.ui.adapter.chat

import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ReadListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ChatReadListAdapter :
    BaseQuickAdapter<ReadListBean, BaseViewHolder>(R.layout.item_chat_read) {

    override fun convert(holder: BaseViewHolder, item: ReadListBean) {
        holder.getView<FastImageView>(R.id.ivAvatar)
            .setImageHeaderUrl(item.avatar)

        // The alias wins when set; a null or empty alias falls back to nickName, e.g. an alias of
        // "" shows the nickname.
        holder.getView<TextView>(R.id.tv_nick_name)
            .text = if (item.userAlias.isNullOrEmpty()) item.nickName else item.userAlias
    }

}
