/*
 * Binds friend rows in a multi-select picker, highlighting the search key in red inside names and
 * drawing a radio mark for selected friends. The caller fills the selection map through
 * putSelectMap and removeSelectMap, and the key through setSearchKey. None of these setters
 * refreshes the list, so the caller must notify the adapter for changes to appear.
 */
package com.android.twines.ui.adapter.chat

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.AdapterSelectFriendsBinding
import com.android.twines.ui.adapter.friend.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SelectFriendsAdapter: BaseAdapter<FriendInfoBean, AdapterSelectFriendsBinding>(R.layout.adapter_select_friends) {

    /**
     * Empty until setSearchKey is called, and passed to matcherSearchText for every name shown.
     */
    private var searchKey = ""

    /**
     * Selected friends keyed by imUserId. A row counts as selected only by key presence, so
     * putting the same user twice keeps a single entry.
     */
    private var map = mutableMapOf<String, ForwardUserBean>()

    override fun convert(holder: BaseDataBindingHolder<AdapterSelectFriendsBinding>, item: FriendInfoBean) {
        holder.dataBinding?.let {
            // The name width is forced to WRAP_CONTENT on every bind, whatever the layout
            // declares.
            val params = it.tvName.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.tvName.layoutParams = params
            it.tvNicknameTitle.visibility = View.VISIBLE
            // With an alias, the alias is the main name and the nickname moves to the sign line.
            // Without one, the sign line is INVISIBLE, so it still keeps its space, and the
            // nickname becomes the main name.
            if(!TextUtils.isEmpty(item.userAlias)) {
                it.tvName.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F),
                    item.userAlias,
                    searchKey
                )
                it.llSign.visibility = View.VISIBLE
                it.tvSign.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F),
                    item.nickName,
                    searchKey
                )
            } else {
                it.llSign.visibility = View.INVISIBLE
                it.tvName.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F),
                    item.nickName,
                    searchKey
                )
            }
            it.imgSelect.visibility = View.VISIBLE
            it.imgHeader.setImageHeaderUrl(item.avatar)
            // For example, after putSelectMap with a bean whose imUserId is "a", the friend with
            // imUserId "a" shows radio_selected.png on its next bind.
            if(map.containsKey(item.imUserId)) {
                it.imgSelect.setImage("radio_selected.png")
            } else {
                it.imgSelect.setImage("radio_unselected.png")
            }
        }
    }

    fun putSelectMap(bean: ForwardUserBean) {
        map[bean.imUserId] = bean
    }
    fun removeSelectMap(bean: ForwardUserBean) {
        map.remove(bean.imUserId)
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }

}
