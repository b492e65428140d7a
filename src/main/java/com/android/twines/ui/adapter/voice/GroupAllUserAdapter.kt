/*
 * Lists group members with names highlighted against the current search key and a radio icon
 * showing each member's pick state. Callers fill two maps keyed by imUserId: preMap holds members
 * drawn dimmed and unselected, map holds members drawn selected, and putting the same id again
 * replaces the earlier entry. None of the map or search setters redraws rows, so the caller must
 * notify the adapter afterwards.
 */
package com.android.twines.ui.adapter.voice

import android.text.TextUtils
import android.view.View
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupAllUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class GroupAllUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupAllUserBinding>>(
        R.layout.adapter_group_all_user
    ) {

    private var searchKey = ""

    // 不可选择的列表数据
    private val preMap = mutableMapOf<String, SGroupUserInfoBean>()

    // 已选择的列表数据
    private val map = mutableMapOf<String, SGroupUserInfoBean>()

    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupAllUserBinding>,
        item: SGroupUserInfoBean
    ) {
        holder.dataBinding?.apply {
            imgHeader.setAvatar(item.avatar, item.headUrl)

            tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                item.nickName,
                searchKey
            )
            // A friend with a non-empty userAlias gets the alias, highlighted the same way, in
            // place of the nickname set just above.
            var member = appViewModel.friendMap[item.imUserId]
            if (member != null) {
                if (!TextUtils.isEmpty(member.userAlias)) {
                    tvName.text = matcherSearchText(
                        context.resources.getColor(R.color.color_EE3F3F),
                        member.userAlias,
                        searchKey
                    )
                }
            }

            tvLeader.visibility = View.GONE
            imgSelect.visibility = View.VISIBLE
            // preMap is checked first, so a member present in both maps still shows unselected at
            // half alpha.
            if (preMap.containsKey(item.imUserId)) {
                imgSelect.setImage("radio_unselected.png")
                imgSelect.alpha = 0.5f
            } else if (map.containsKey(item.imUserId)) {
                imgSelect.setImage("radio_selected.png")
                imgSelect.alpha = 1f
            } else {
                imgSelect.setImage("radio_unselected.png")
                imgSelect.alpha = 1f
            }
        }
    }

    fun putPreMap(bean: SGroupUserInfoBean) {
        preMap[bean.imUserId] = bean
    }

    /**
     * Counts entries in preMap, one per distinct imUserId.
     */
    fun getPreMapSize() =
        preMap.size

    fun putSelectContactsMap(bean: SGroupUserInfoBean) {
        map[bean.imUserId] = bean
    }

    fun removeSelectContactsMap(bean: SGroupUserInfoBean) {
        map.remove(bean.imUserId)
    }

    fun containsSelectContactsMapKey(bean: SGroupUserInfoBean): Boolean {
        return map.containsKey(bean.imUserId)
    }

    /**
     * Only stores the key; rows use it on their next bind.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }
}
