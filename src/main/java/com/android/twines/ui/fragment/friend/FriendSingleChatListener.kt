/*
 * Implements the single-chat callback with empty bodies, so neither the group info result nor an
 * error causes any action.
 */
package com.android.twines.ui.fragment.friend

import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

class FriendSingleChatListener:ContactUtils.OnSingleChatListener {
    override fun onSingleChatListener(data: GroupInfoBean?) {

    }

    override fun onError() {

    }

}
