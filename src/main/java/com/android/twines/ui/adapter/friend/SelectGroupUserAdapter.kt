/*
 * Binds group members into the contact row layout, showing each member's avatar and nickname.
 */
package com.android.twines.ui.adapter.friend

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterContactsBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 选择群成员
 */
class SelectGroupUserAdapter :
    BaseAdapter<SGroupUserInfoBean, AdapterContactsBinding>(R.layout.adapter_contacts) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterContactsBinding>,
        item: SGroupUserInfoBean
    ) {
        if (holder.dataBinding != null) holder.dataBinding?.apply {
            imgHeader.setAvatar(item.avatar, item.headUrl)
            tvName.text = item.nickName
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, so RecyclerView reuses a recycled holder only
        // for a row at that same position.
        return position
    }
}
