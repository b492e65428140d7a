/*
 * Renders friend rows in one of two modes picked by the constructor's type. The friend list shows
 * a signature, alias or nickname, and an online dot. The group, subscription and manage pickers
 * show search-highlighted names and a selection tick. Picked friends sit in map keyed by userId,
 * and existing group members sit in groupUserListMap keyed by imUserId. Both modes end by setting
 * label info and the VIP name colour.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.AdapterFriendsBinding
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class FriendsAdapter :
    BaseAdapter<FriendInfoBean, AdapterFriendsBinding> {


    /**
     * Compared with FriendFragmentType values; any other value leaves name, avatar and tick
     * untouched and only sets label and colour.
     */
    private var mType = 0
    /**
     * Current picks keyed by userId, kept in insertion order.
     */
    private lateinit var map: MutableMap<Long, FriendInfoBean>
    /**
     * Members already in the group, keyed by imUserId; their rows show a dimmed tick.
     */
    private lateinit var groupUserListMap: MutableMap<String, SGroupUserInfoBean>
    private var searchKey = ""
    /**
     * imUserId to online flag; only a value of 1 shows the dot.
     */
    private var userOnlineMap: Map<String, Int> = mutableMapOf()
    /**
     * Taken from the first bound name view so non-VIP rows can go back to the layout's colours
     * after a recycled view had the VIP colour.
     */
    private var defaultNameColors: ColorStateList? = null


    constructor(type: Int) : super(R.layout.adapter_friends) {
        mType = type
        map = LinkedHashMap()
        groupUserListMap = LinkedHashMap()
    }


    override fun convert(holder: BaseDataBindingHolder<AdapterFriendsBinding>, item: FriendInfoBean) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            // Width is reset to wrap content on every bind so a recycled view does not keep an
            // earlier width.
            tvName.layoutParams = tvName.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Swiping is allowed only in the friend-list mode.
            swipeRevealLayout.setLockDrag(mType != FriendFragmentType.FRIEND_LIST.type)
            if (mType == FriendFragmentType.FRIEND_LIST.type) {
                tvNicknameTitle.visibility = View.GONE
                imgSelect.visibility = View.GONE
                //个性签名
                if (!TextUtils.isEmpty(item.signatureInfo)) {
                    llSign.visibility = View.VISIBLE
                    tvSign.text = JsonResUtil.getString("friend_list_sign") + ": " + item.signatureInfo
                } else {
                    llSign.visibility = View.GONE
                }
                //个人昵称
                if (TextUtils.isEmpty(item.userAlias)) {
                    tvName.text = item.nickName
                } else {
                    tvName.text = item.userAlias
                }
                imgHeader.setAvatar(item.avatar, item.headUrl)
                // Hidden first so a recycled row does not keep the dot from an earlier user.
                viewOnline.visibility = View.GONE
                if (userOnlineMap.containsKey(item.imUserId) && userOnlineMap[item.imUserId] != null && userOnlineMap[item.imUserId] == 1) {
                    viewOnline.visibility = View.VISIBLE
                }
            } else if (mType == FriendFragmentType.CREATE_GROUP.type || mType == FriendFragmentType.CREATE_SUBSCRIPTION.type|| mType == FriendFragmentType.JOIN_SUBSCRIPTION.type || mType == FriendFragmentType.JOIN_GROUP.type || mType == FriendFragmentType.MANAGE.type) {
                tvNicknameTitle.visibility = View.VISIBLE
                // With an alias, the alias becomes the title and the nickname moves to the sign
                // line. Both mark matches of searchKey in color_EE3F3F.
                if (!TextUtils.isEmpty(item.userAlias)) {
                    tvName.text =
                        matcherSearchText(
                            context.resources.getColor(R.color.color_EE3F3F),
                            item.userAlias, searchKey
                        )
                    llSign.visibility = View.VISIBLE
                    tvSign.text =
                        matcherSearchText(
                            context.resources.getColor(R.color.color_EE3F3F),
                            item.nickName, searchKey
                        )
                } else {
                    llSign.visibility = View.GONE
                    tvName.text =
                        matcherSearchText(
                            context.resources.getColor(R.color.color_EE3F3F),
                            item.nickName, searchKey
                        )
                }
                imgSelect.visibility = View.VISIBLE
                // Existing members are checked before the picks, so they always show ticked at 0.5
                // alpha. Everyone else is at full alpha and ticked only if their userId is in map.
                if (groupUserListMap.containsKey(item.imUserId)) {
                    imgSelect.setImage("select_selected.png")
                    imgSelect.alpha = 0.5f
                } else {
                    imgSelect.alpha = 1f
                    if (map.containsKey(item.userId)) {
                        imgSelect.setImage("select_selected.png")
                    } else {
                        imgSelect.setImage("select_unselected.png")
                    }
                }
                imgHeader.setAvatar(item.avatar, item.headUrl)
            }
            idLabelView.setInfo(item)
            // The first bind stores the current colours, and later binds reuse them.
            val nameColors = defaultNameColors ?: tvName.textColors.also { defaultNameColors = it }
            if (item.isVIP) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc3f4a))
            } else {
                tvName.setTextColor(nameColors)
            }
        }
    }

    /**
     * These only change map; the caller must notify the adapter for the tick to redraw.
     */
    fun putSelectContactsMap(bean: FriendInfoBean) {
        map[bean.userId] = bean
    }

    fun removeSelectContactsMap(bean: FriendInfoBean) {
        map.remove(bean.userId)
    }

    fun containsSelectContactsMapKey(bean: FriendInfoBean): Boolean {
        return map.containsKey(bean.userId)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setGroupUserList(list: MutableList<SGroupUserInfoBean>) {
        for (groupUserBeant in list) {
            groupUserListMap[groupUserBeant.imUserId] = groupUserBeant
        }
        notifyDataSetChanged()
    }

    fun containsGroupUserListMapKey(bean: FriendInfoBean): Boolean {
        return groupUserListMap.containsKey(bean.imUserId)
    }


    /**
     * Does not redraw; the new key shows on the next bind.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setUserOnlineMap(map: Map<String, Int>) {
        this.userOnlineMap = map
        notifyDataSetChanged()
    }


}
