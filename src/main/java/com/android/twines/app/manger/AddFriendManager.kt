/*
 * Sends a text message to a group on the server, built from a localized prefix and the current
 * user's nickname. On success it acknowledges the message in MessageCenter and creates a matching
 * local text message, using the server's response string as the message ID. CustomContentManager
 * calls it after a type 2 custom message succeeds.
 */
package com.android.twines.app.manger

import com.android.twines.app.appViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter

object AddFriendManager {
    fun sendFirstMessageToFriend(groupInfo: GroupInfoBean) {
        val map = HashMap<String, Any>()
        map["messageType"] = 0
        map["groupId"] = groupInfo.groupId
        // The text stays empty when no user info is loaded, so the request then carries an empty
        // message and no nickname or face URL in extendValue.
        var message = ""
        val extendValueBean = ExtendValueBean()
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            message = JsonResUtil.getString("i_am") + " " + userInfo.nickName
            extendValueBean.nickName = userInfo.nickName
            extendValueBean.faceUrl = userInfo.avatar
        }
        extendValueBean.platform = "1"
        map["extendValue"] = extendValueBean
        map["message"] = message

        HttpClientUtils.post("groupchatmessage/sendmsg", map, object : HttpClientUtils.OnRequestCallBack {
            override fun onSuccess(response: String) {
                MessageCenter.getInstance().ackMessage(
                    response, groupInfo.groupId, true, 0,
                    BaseManager.getInstance().serverTime, false
                )
                MessageCenter.getInstance().createLoaclTextMessge(groupInfo, message, response)
            }

            override fun onError(errCode: Int, msg: String) {
            }
        })
    }

}
