/*
 * Lists group members for an at-mention picker, highlighting the current search key in each name
 * and marking members the caller has selected. Selection lives in a map keyed by imUserId, so a
 * member stays marked on whatever row it lands, and adding the same id twice keeps one entry. The
 * put, remove and setSearchKey methods do not refresh the list, so callers must notify the adapter
 * for rows to redraw.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterAtUserBinding
import com.android.twines.ui.adapter.friend.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class AtUserAdapter :
    BaseAdapter<SGroupUserInfoBean, AdapterAtUserBinding>(R.layout.adapter_at_user) {
    private var searchKey = ""
    private val map = mutableMapOf<String, SGroupUserInfoBean>()
    override fun convert(
        holder: BaseDataBindingHolder<AdapterAtUserBinding>,
        item: SGroupUserInfoBean
    ) {
        holder.dataBinding?.let {
            it.imgHeader.setImageHeaderUrl(item.avatar)
            it.llNikname.visibility = View.GONE
            it.tvName.text =
                context.resources.getColor(R.color.color_EE3F3F).matcherSearchText(item.target, searchKey)
            // The nickname row is hidden first and shown only when the member has an alias, so a
            // reused row never keeps a stale nickname.
            if (item.isSetAlias) {
                it.llNikname.visibility = View.VISIBLE
                it.tvNikname.text =
                    context.resources.getColor(R.color.color_EE3F3F).matcherSearchText(item.nickName, searchKey)
            }

            if (map.containsKey(item.imUserId))
                it.imgSelect.setImage("radio_selected.png")
            else
                it.imgSelect.setImage("radio_unselected.png")

            it.idLabelView.setInfo(item.gender, item.age, item.isVIP, item.isIdentification, true)
        }
    }

    fun putSelectContactsMap(bean: SGroupUserInfoBean) {
        map[bean.imUserId] = bean
    }

    fun removeSelectContactsMap(bean: SGroupUserInfoBean) {
        map.remove(bean.imUserId)
    }

    fun containsSelectContactsMapKey(bean: SGroupUserInfoBean): Boolean {
        return map.containsKey(bean.imUserId)
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }
}
