/*
 * Binds animoji items into a grid whose first position is a placeholder: it shows the group view
 * instead of an icon, and every other position shows the item's iconId. One position is
 * highlighted through selectedPosition, which setSelectItem changes before forcing a full rebind.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.databinding.ItemAnimojiBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.faceunity.nama.entity.AnimojiBean

class AnimojiAdapter : BaseQuickAdapter<AnimojiBean, BaseDataBindingHolder<ItemAnimojiBinding>>(R.layout.item_animoji) {

    /**
     * Starts at 0, so the placeholder row is highlighted until a caller picks another.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemAnimojiBinding>, item: AnimojiBean) {
        holder.dataBinding?.group?.visibility =
            if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        holder.dataBinding?.ivGift?.let {
            it.setImageResource(item.iconId)
            it.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        }
        if (selectedPosition == holder.layoutPosition)
            holder.dataBinding?.clContent?.setBackgroundResource(R.drawable.bg_item_animoji_selected)
        else
            holder.dataBinding?.clContent?.setBackgroundResource(R.drawable.bg_item_animoji_unselected)
    }

    fun setSelectItem(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
