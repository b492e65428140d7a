/*
 * Lists chat histories with avatar, nickname and data size, and keeps a multi-selection as a set
 * of row positions. Toggling, select-all and clear each change that set and then refresh the
 * affected rows, so the select icon is redrawn from it on bind.
 */
package com.android.twines.ui.adapter.me

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.app.util.DataCleanManager
import com.android.twines.data.model.ChatHistoryBean
import com.android.twines.databinding.ItemChatHistoryClearBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ManageChatHistoryAdapter :
    BaseQuickAdapter<ChatHistoryBean, BaseDataBindingHolder<ItemChatHistoryClearBinding>>(
        R.layout.item_chat_history_clear
    ) {

    /**
     * Entries are row positions, not items, so each one refers to whatever item currently sits at
     * that index.
     */
    private val multiSelectedList = mutableSetOf<Int>() // 用来记录多选时，选择的下标集合

    /**
     * Returns the live set itself, so callers see later toggles and any change they make affects
     * the icons.
     */
    fun getSelectSetList() = multiSelectedList

    override fun convert(
        holder: BaseDataBindingHolder<ItemChatHistoryClearBinding>,
        item: ChatHistoryBean
    ) {
        // Checked on every bind, so a recycled row takes the icon that matches its own position.
        if (multiSelectedList.contains(holder.adapterPosition)) {
            holder.dataBinding?.ivSelect?.setImage("me_setting_history_sel.png")
        } else {
            holder.dataBinding?.ivSelect?.setImage("me_setting_history_desel.png")
        }
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatarUrl)
            tvNickName.text = item.nickName
            tvDataSize.text = DataCleanManager.getUnit(item.chatDataSize)
        }
    }

    /**
     * Toggles a position: a first call for position 3 adds it, and a second call removes it. Only
     * that row is redrawn.
     */
    fun setClickPosition(position: Int) {
        if (multiSelectedList.contains(position)) {
            multiSelectedList.remove(position)
        } else {
            multiSelectedList.add(position)
        }
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Adds every index from 0 to size-1. Because it is a set, positions already selected stay
        // in it once.
        for (index in 0 until data.size) {
            multiSelectedList.add(index)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unselectAll() {
        // Empties the selection and rebinds every row, so all rows show the deselected icon.
        multiSelectedList.clear()
        notifyDataSetChanged()
    }

}
