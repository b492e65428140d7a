/*
 * Shows report pictures in a list where each bean's item type picks the layout: type 1 rows show
 * the bean's image, and type 2 rows use the add layout with no data bound.
 */
package com.android.twines.ui.adapter.friend

import com.android.twines.R
import com.android.twines.data.model.bean.friend.SelectPicBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

/**
 * 举报图片列表
 */

class ReportPicAdapter(list: MutableList<SelectPicBean>) :
    BaseMultiItemQuickAdapter<SelectPicBean, BaseViewHolder>(list) {

    init {
        addItemType(1, R.layout.adapter_report_pic)
        addItemType(2, R.layout.adapter_report_pic_add)
    }

    override fun convert(holder: BaseViewHolder, item: SelectPicBean) {
        // Any type other than 1 falls through with nothing bound.
        when (holder.itemViewType) {
            1 -> holder.getView<FastImageView>(R.id.img_pic).setImagePath(item.image)
        }
    }
}
