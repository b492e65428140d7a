/*
 * Open multi-item adapter base whose convert is empty. Each row's layout depends on its
 * MultiItemEntity type, and the two public flags are only stored here.
 */
package com.android.twines.ui.adapter.friend

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseMultiAdapter<T : MultiItemEntity> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    constructor(data: MutableList<T>) :
            super(data)

    override fun convert(holder: BaseViewHolder, item: T) {
    }

    var isGetPosition = -1


    var isStop = false
}
