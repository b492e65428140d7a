package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.gift.GiftBean
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

/**
 * Binds a grid of gifts, choosing the layout by each item's type: type 0 shows the gift's name in
 * the server language, and type 1 shows a send button. Binding a type-1 row also records that
 * row's position in selectedPosition, which callers can read back.
 */
class GiftAdapter : BaseMultiItemQuickAdapter<GiftBean, BaseViewHolder>(null) {
    /**
     * -1 until a type-1 item has been bound.
     */
    var selectedPosition = -1

    init {
        addItemType(0, R.layout.item_gift)
        addItemType(1, R.layout.item_gift_selected)
    }

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.getView<FastImageView>(R.id.iv_gift).setGift(item.cover)
        // Shows the price as a whole number; for example 9.8 becomes "9".
        holder.setText(R.id.tv_price, "${item.purMasonry.toInt()}")
        when(holder.itemViewType) {
            0 -> { //未选中
                if(item.languageRelationships != null) {
                    // Uses the content whose languageCode equals CacheUtil.getServerLanguage(); if
                    // several match, the last one wins.
                    for (relationship in item.languageRelationships!!) {
                        if (CacheUtil.getServerLanguage() == relationship.languageCode) {
                            holder.setText(R.id.tv_name, relationship.content)
                        }
                    }
                }else{
                    holder.setText(R.id.tv_name, "")
                }
            }
            1 -> { //选中
                // Taken from the holder while binding, so it holds the last type-1 row drawn.
                selectedPosition = holder.layoutPosition
                holder.setText(R.id.tv_send, JsonResUtil.getString("gift_give"))
            }
        }
    }
}
