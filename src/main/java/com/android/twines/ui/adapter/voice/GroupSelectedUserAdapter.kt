/*
 * Shows each chosen group member as an avatar alone, loaded from the member's avatar field into
 * the header view; no name, selection state or click handling is set here.
 */
package com.android.twines.ui.adapter.voice

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupSelectedUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupSelectedUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupSelectedUserBinding>>(
        R.layout.adapter_group_selected_user
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupSelectedUserBinding>,
        item: SGroupUserInfoBean
    ) {
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatar)
        }
    }
}
