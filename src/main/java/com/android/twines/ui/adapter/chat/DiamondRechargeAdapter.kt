/*
 * Binds diamond recharge packages with their price and diamond count, and shows the view_stoker
 * and iv_top views only on the row at selectedPosition.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 钻石充值列表适配器
 */
class DiamondRechargeAdapter :
    BaseQuickAdapter<DiamondRechargeSettingBean, BaseViewHolder>(R.layout.item_diamond_recharge) {
    /**
     * Public and unobserved: changing it redraws nothing until the caller notifies the adapter.
     * Defaults to the first package.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: DiamondRechargeSettingBean) {
        // A null or empty currencySymbol falls back to "$".
        holder.setText(
            R.id.tv_symbol,
            if (item.currencySymbol.isNullOrEmpty()) "$" else item.currencySymbol
        )
        holder.setText(R.id.tv_price, item.currencyAmount.toString())
        holder.setText(R.id.tv_diamond_count, item.diamondsAmount.toString())

        holder.setVisible(R.id.view_stoker, selectedPosition == holder.layoutPosition)
        holder.setVisible(R.id.iv_top, selectedPosition == holder.layoutPosition)
    }
}
