/*
 * Binds group rows with the group avatar and name. While searchKey is non-empty, the name is built
 * by matcherSearchText with a red color and the key; an empty key shows the plain group name.
 * setSearchKey does not redraw, so callers refresh the list after changing it.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterGroupListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class GroupListAdapter : BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterGroupListBinding>>(R.layout.adapter_group_list) {

    private var searchKey = ""

    override fun convert(holder: BaseDataBindingHolder<AdapterGroupListBinding>, item: SGroupInfoBean) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.imgHeader.setGroupImageHeaderUrl(item.groupAvatar)
        if (searchKey.isEmpty()) {
            dataBinding.tvName.text = item.groupName
        } else {
            dataBinding.tvName.text = matcherSearchText(context.resources.getColor(R.color.color_EE3F3F), item.groupName, searchKey)
        }
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }
}
