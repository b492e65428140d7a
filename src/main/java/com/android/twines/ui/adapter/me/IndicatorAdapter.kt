/*
 * Draws a row of indicator cursors in which only the cursor at selectIndex is marked selected. The
 * Int items themselves play no part in binding.
 */
package com.android.twines.ui.adapter.me

import com.android.twines.R
import com.android.twines.databinding.AdapterIndicatorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class IndicatorAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<AdapterIndicatorBinding>>(
    R.layout.adapter_indicator
) {

    /**
     * Starts at 0, so the first cursor is selected before any change. A new index rebinds only the
     * previous and the new positions.
     */
    var selectIndex = 0
        set(index) {
            notifyItemChanged(selectIndex)
            field = index
            notifyItemChanged(index)
        }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterIndicatorBinding>,
        item: Int
    ) {
        holder.dataBinding?.cursor?.isSelected = selectIndex == holder.adapterPosition
    }
}
