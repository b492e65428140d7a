/*
 * Binds group rows for a picker: the group avatar, the name with the search key highlighted, and,
 * in multiple mode, a radio mark drawn from a selection map keyed by groupId. The caller supplies
 * the selection and the key, and must refresh the adapter afterwards, because the setters only
 * store values.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterSelectGroupBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

/**
 * isMultiple is fixed at construction. When false, the radio is GONE and the selection map never
 * affects what is drawn.
 */
class SelectGroupAdapter(private val isMultiple: Boolean) :
    BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterSelectGroupBinding>>(R.layout.adapter_select_group) {

    private var searchKey = ""

    /**
     * Keyed by the bean's groupId, which convert compares with each SGroupInfoBean.groupId.
     */
    private var map = mutableMapOf<String, ForwardUserBean>()

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectGroupBinding>,
        item: SGroupInfoBean
    ) {
        holder.dataBinding?.let {
            it.imgHeader.setGroupImageHeaderUrl(item.groupAvatar)
            // An empty key skips matcherSearchText and shows the plain group name.
            if (searchKey.isEmpty()) {
                it.tvName.text = item.groupName
            } else {
                it.tvName.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F),
                    item.groupName,
                    searchKey
                )
            }
            if (isMultiple) {
                it.imgSelect.visibility = View.VISIBLE
                if(map.containsKey(item.groupId)) {
                    it.imgSelect.setImage("radio_selected.png")
                } else {
                    it.imgSelect.setImage("radio_unselected.png")
                }
            } else {
                it.imgSelect.visibility = View.GONE
            }
        }
    }


    /**
     * Keys by groupId, so a ForwardUserBean must carry the group's id for its row to show as
     * selected.
     */
    fun putSelectMap(bean: ForwardUserBean) {
        map[bean.groupId] = bean
    }

    fun removeSelectMap(bean: ForwardUserBean) {
        map.remove(bean.groupId)
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }
}
