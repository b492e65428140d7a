/*
 * Binds each country to a list row, showing its name and its area code with a plus sign in front.
 */
package com.android.twines.ui.adapter.login

import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.CountryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country) {

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.getView<TextView>(R.id.tvName).text = item.name
        // The text is built by concatenation, so an areaCode of 86 shows as "+86".
        holder.getView<TextView>(R.id.tvArea).text = "+" + item.areaCode
    }

}
