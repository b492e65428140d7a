/*
 * Binds group members for two modes chosen by type: 1 shows a leader badge on the member whose
 * imUserId equals leaderImUserId, and 2 shows a checkbox that is ticked when the member's imUserId
 * is in map. The name is the friend alias when one exists, otherwise the nickname, with the text
 * built by matcherSearchText from the current searchKey. Online dots come from onlineMap, where a
 * value of 1 means shown. VIP members get a fixed name color.
 */
package com.android.twines.ui.adapter.chat

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupAllUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class GroupAllUserAdapter(type: Int, leaderImUserId: String) : BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupAllUserBinding>>(R.layout.adapter_group_all_user) {

    private val mType: Int = type

    private val mLeaderImUserId: String = leaderImUserId

    /**
     * setSearchKey does not redraw, so callers must refresh the list after changing this.
     */
    private var searchKey : String = ""

    /**
     * Maps imUserId to an online flag; only the value 1 shows the dot, and ids missing from the
     * map leave viewOnline as it was.
     */
    private var onlineMap : Map<String, Int> = mapOf()

    /**
     * Selected members keyed by imUserId, so a member is stored at most once.
     */
    private val map: MutableMap<String, SGroupUserInfoBean> = mutableMapOf()

    override fun convert(holder: BaseDataBindingHolder<AdapterGroupAllUserBinding>, item: SGroupUserInfoBean) {
        val dataBinding = holder.dataBinding ?: return
        for (old in onlineMap) {
            if(old.key == item.imUserId) dataBinding.viewOnline.visibility = if (old.value == 1)  View.VISIBLE else View.GONE
        }
        dataBinding.imgHeader.setAvatar(item.avatar, item.headUrl)
        // Sets the nickname first; a non-empty friend alias below replaces it.
        dataBinding.tvName.text = matcherSearchText(context.resources.getColor(R.color.color_EE3F3F), item.nickName, searchKey)
        val friendInfoBean = appViewModel.friendMap[item.imUserId]
        friendInfoBean?.let {
            if(!TextUtils.isEmpty(it.userAlias)){
                dataBinding.tvName.text = matcherSearchText(context.resources.getColor(R.color.color_EE3F3F), it.userAlias, searchKey)
            }
        }

        // Any mType other than 1 or 2 leaves tvLeader and imgSelect as they were.
        when (mType) {
            // browsing members: mark the group leader
            1 -> {
                dataBinding.imgSelect.visibility = View.GONE
                if (item.imUserId == mLeaderImUserId) {
                    dataBinding.tvLeader.visibility = View.VISIBLE
                } else {
                    dataBinding.tvLeader.visibility = View.GONE
                }
            }
            // selecting members: show the checkbox state
            2 -> {
                dataBinding.tvLeader.visibility = View.GONE
                dataBinding.imgSelect.visibility = View.VISIBLE
                if(map.containsKey(item.imUserId)){
                    dataBinding.imgSelect.setImage("checkbox_selected.png")
                }else{
                    dataBinding.imgSelect.setImage("checkbox_unselect.png")
                }
            }
        }
        dataBinding.idLabelView.setInfo(item.gender, item.age, item.isVIP, item.isIdentification, true)
        // Stores the original text colors in the tag the first time this view is bound, so a
        // recycled row can return from the VIP color to its normal color.
        if (dataBinding.tvName.tag == null) dataBinding.tvName.tag = dataBinding.tvName.textColors
        if(item.isVIP){
            dataBinding.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc3f4a))
        } else {
            dataBinding.tvName.setTextColor(dataBinding.tvName.tag as ColorStateList)
        }
    }

    /**
     * Does not redraw; callers must notify the changed row for the checkbox to update.
     */
    fun putSelectContactsMap(bean: SGroupUserInfoBean){
        map[bean.imUserId] = bean
    }

    fun removeSelectContactsMap(bean: SGroupUserInfoBean){
        map.remove(bean.imUserId)
    }

    fun containsSelectContactsMapKey(bean: SGroupUserInfoBean) = map.containsKey(bean.imUserId)

    fun setSearchKey(key: String) {
        searchKey = key
    }

    fun setOnlineMap(map: Map<String, Int>) {
        onlineMap = map
        // Redraws every current row, because each bind reads onlineMap.
        notifyItemRangeChanged(0, itemCount)
    }
}
