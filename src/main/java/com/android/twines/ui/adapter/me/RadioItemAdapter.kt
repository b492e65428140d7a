/*
 * Renders radio options in the country row layout. The right icon switches between selected and
 * unselected images according to selectIndex.
 */
package com.android.twines.ui.adapter.me

import com.android.twines.R
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.databinding.AdapterCountryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RadioItemAdapter :
    BaseQuickAdapter<RadioItemBean, BaseDataBindingHolder<AdapterCountryBinding>>(R.layout.adapter_country) {

    /**
     * -1 means no option is selected. The setter redraws the previous row and then the new one, so
     * going from 0 to 3 rebinds rows 0 and 3.
     */
    var selectIndex = -1
        set(index) {
            notifyItemChanged(selectIndex)
            field = index
            notifyItemChanged(index)
        }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCountryBinding>,
        item: RadioItemBean
    ) {
        holder.dataBinding?.apply {
            viewCountry.setLeftText(item.name)
            // Compares layoutPosition, unlike the adapterPosition used in the other adapters. The
            // two can differ only while adapter updates are waiting for a layout pass.
            if (selectIndex == holder.layoutPosition) {
                viewCountry.setRightIconName("radio_selected.png")
            } else {
                viewCountry.setRightIconName("radio_unselected.png")
            }
        }
    }
}
