/*
 * Lists countries by name and shows the right-hand icon only on the row at selectIndex. Setting
 * that index redraws just the previous row and the new one, not the whole list.
 */
package com.android.twines.ui.adapter.me

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.databinding.AdapterCountryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CountryAdapter :
    BaseQuickAdapter<CountryBean, BaseDataBindingHolder<AdapterCountryBinding>>(R.layout.adapter_country) {
    /**
     * -1 means no row is selected. The setter notifies the old position before the field changes,
     * so that row rebinds without the icon. For example, moving from 2 to 5 rebinds rows 2 and 5.
     */
    var selectIndex = -1
        set(index) {
            notifyItemChanged(selectIndex)
            field = index
            notifyItemChanged(index)
        }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCountryBinding>,
        item: CountryBean
    ) {
        holder.dataBinding?.apply {
            viewCountry.setLeftText(item.name)
            // The holder's adapterPosition is compared, so the icon follows the index and not the
            // item.
            if (selectIndex == holder.adapterPosition) {
                viewCountry.isShowRightIcon(View.VISIBLE)
            } else {
                viewCountry.isShowRightIcon(View.GONE)
            }
        }
    }
}
