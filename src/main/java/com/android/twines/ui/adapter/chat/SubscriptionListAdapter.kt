/*
 * Binds subscription rows: the avatar is loaded through the subscription image loader, and the
 * group name is shown, highlighted in red where it matches the current search key. setSearchKey
 * only stores the key, so rows change only after the adapter is refreshed.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterGroupListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SubscriptionListAdapter: BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterGroupListBinding>>(R.layout.adapter_group_list) {

    private var searchKey = ""

    override fun convert(holder: BaseDataBindingHolder<AdapterGroupListBinding>, item: SGroupInfoBean) {
        holder.dataBinding?.let {
            it.imgHeader.setSubscriptionImageHeaderUrl(item.groupAvatar)
            // With no key set, the name is shown as plain text and the matcher call is skipped.
            if (searchKey.isEmpty()) {
                it.tvName.text = item.groupName
            } else {
                it.tvName.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F),
                    item.groupName,
                    searchKey
                )
            }
        }
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }
}
