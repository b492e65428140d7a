/*
 * Lists report reasons as text rows and marks the row whose position equals selectIndex as
 * selected, on both its background and its text.
 */
package com.android.twines.ui.adapter.friend

import com.android.twines.R
import com.android.twines.databinding.AdapterReportReasonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 举报原因列表
 */
class ReportReasonAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<AdapterReportReasonBinding>>(R.layout.adapter_report_reason) {


    /**
     * A value of -1 selects no row; a change shows only after rows are rebound, since selection is
     * applied only in convert.
     */
    var selectIndex = -1

    override fun convert(
        holder: BaseDataBindingHolder<AdapterReportReasonBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            tvReason.text = item
            clBg.isSelected = holder.adapterPosition == selectIndex
            tvReason.isSelected = holder.absoluteAdapterPosition == selectIndex
        }
    }
}
