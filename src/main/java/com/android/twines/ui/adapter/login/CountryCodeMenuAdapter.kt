/*
 * Renders each country as an area-code entry in a menu. The row whose country code matches the
 * country currently selected in the shared appViewModel gets a highlight background.
 */
package com.android.twines.ui.adapter.login

import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.CountryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CountryCodeMenuAdapter :
    BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_code_menu) {

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        // The selection is read at bind time, so a change of selection shows only after the rows
        // are bound again. With no selection, no row is highlighted.
        if (appViewModel.selectedCountry.value?.countryCode == item.countryCode) {
            holder.setBackgroundResource(R.id.tv_text, R.drawable.bg_f5ede3_5)
        } else {
            // Resource 0 removes the highlight that a recycled row may still carry from an earlier
            // bind.
            holder.setBackgroundResource(R.id.tv_text, 0)
        }
        holder.getView<TextView>(R.id.tv_text).text = "+" + item.areaCode
    }
}
