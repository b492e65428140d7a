/*
 * Shows mood statuses with a name and a picture, and frames the row at selectIndex with a border
 * and a check mark. Setting the index rebinds every row.
 */
package com.android.twines.ui.adapter.me

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.databinding.AdapterStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MyStatusAdpapter :
    BaseQuickAdapter<MyStatusListBean, BaseDataBindingHolder<AdapterStatusBinding>>(R.layout.adapter_status) {

    /**
     * -1 selects nothing. The setter stores the value before notifyDataSetChanged, so every row
     * rebinds and the old row loses its frame without the previous index being kept.
     */
    var selectIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterStatusBinding>,
        item: MyStatusListBean
    ) {
        holder.dataBinding?.apply {
            // Border and check are shown or hidden together, so a recycled row never keeps the
            // frame of another position.
            if (holder.adapterPosition == selectIndex) {
                viewBorder.visibility = View.VISIBLE
                imgChoice.visibility = View.VISIBLE
            } else {
                viewBorder.visibility = View.GONE
                imgChoice.visibility = View.GONE
            }
            tvStatus.text = item.name
            imgStatus.setImageMoodStatusUrl(item.picture)
        }
    }


}
