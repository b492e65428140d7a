/*
 * Opens a group member's personal homepage and picks the name to show for a reply's author. Both
 * seeGroupMemberInfo overloads end in PersonalHomepageFragment.openActivity with a user id and a
 * friend source type. getReplyUserNickname reads appViewModel's friend map and current user info,
 * so its result depends on what those hold at call time.
 */
package com.android.twines.app.util

import android.content.Context
import com.android.twines.app.appViewModel
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.ui.fragment.me.PersonalHomepageFragment

object ChatUtils {

    /**
     * 查看群成员信息
     * @param context Context
     * @param userInfoBean SGroupUserInfoBean
     */
    fun seeGroupMemberInfo(
        context: Context,
        userInfoBean: SGroupUserInfoBean,
        friendSourceType: Int
    ) {
        // userId is force-unwrapped, so a bean with a null userId throws here and no page opens.
        PersonalHomepageFragment.openActivity(
            context, userInfoBean.userId!!,friendSourceType
        )
    }


    /**
     * 查看群成员信息
     */
    fun seeGroupMemberInfo(
        context: Context,
        userId: Long,
        imUserId: String,
        avatar: String,
        nickName: String,
        uid: String,
        friendSourceType: Int
    ) {
        PersonalHomepageFragment.openActivity(
            context,
            userId, friendSourceType
        )
    }


    /**
     * 获取用户昵称，如果是好友 显示备注信息
     */
    fun getReplyUserNickname(fromImUserId: String): String {
        val friendMap = appViewModel.friendMap
        // If no friend entry and no self match is found, the raw IM user id is returned as the
        // name.
        var replyUserNickName = fromImUserId
        if (friendMap[fromImUserId] != null) {
            // The friend entry's target becomes the name; target is force-unwrapped, so an entry
            // with a null target throws.
            replyUserNickName = friendMap[fromImUserId]!!.target!!
        }

        // This check runs after the friend lookup, so the current user's own nickname wins over
        // any friend entry with the same IM id.
        appViewModel.userInfo.value?.run {
            if (fromImUserId == imUserId) {
                replyUserNickName = nickName
            }
        }
        return replyUserNickName
    }

}
