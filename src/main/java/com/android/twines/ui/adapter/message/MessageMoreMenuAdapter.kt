/*
 * Binds each more-menu entry to a row of item_message_more_menu, writing the entry's text into
 * tv_text and handing its icon to the FastImageView's setImage.
 */
package com.android.twines.ui.adapter.message

import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.message.MessageMoreItemMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class MessageMoreMenuAdapter : BaseQuickAdapter<MessageMoreItemMenuBean, BaseViewHolder>(R.layout.item_message_more_menu) {

    override fun convert(holder: BaseViewHolder, item: MessageMoreItemMenuBean) {
        holder.getView<TextView>(R.id.tv_text).text = item.text
        holder.getView<FastImageView>(R.id.iv_icon).setImage(item.icon)
    }
}
