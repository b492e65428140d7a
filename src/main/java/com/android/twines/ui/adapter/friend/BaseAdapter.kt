/*
 * Generic data-binding list adapter whose convert does nothing; its helpers read items as
 * BaseIndexBean to find where a tag group starts and what its tag is.
 */
package com.android.twines.ui.adapter.friend

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexBean

open class BaseAdapter<T, db : ViewDataBinding>(layoutId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<db>>(
        layoutId
    ) {

    override fun convert(holder: BaseDataBindingHolder<db>, item: T) {
    }

    /**
     * A row starts a group when it is the first row or its tag differs from the previous row's.
     * Tags A, A, B give true, false, true, and any index past the end gives false. Items of any
     * other type throw on the cast.
     */
    fun isGroupHeader(i: Int): Boolean {
        if (i >= data.size) {
            return false
        }
        if (i == 0) {
            return true
        }
        val now = data[i] as BaseIndexBean
        val last = data[i - 1] as BaseIndexBean
        return now.baseIndexTag != last.baseIndexTag
    }

    fun getGroupName(i: Int): String {
        val now = data[i] as BaseIndexBean
        return now.baseIndexTag
    }
}
