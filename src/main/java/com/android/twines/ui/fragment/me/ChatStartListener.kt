/*
 * Opens the chat screen for a looked-up single chat, dismissing the homepage's loading indicator
 * whether the lookup succeeds or fails.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.app.ext.startChatActivity
import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

public class ChatStartListener(
    private val homepage: PersonalHomepageFragment
) : ContactUtils.OnSingleChatListener {

    override fun onSingleChatListener(bean: GroupInfoBean?) {
        homepage.dismissLoading()
        // A null bean leaves the user on the homepage, with loading already dismissed and no chat
        // opened.
        val info = bean ?: return
        homepage.startChatActivity(
            info.groupId,
            2,
            info.groupType,
            info.groupName,
            "Public",
            false,
            homepage.imUserId
        )
    }

    override fun onError() {
        homepage.dismissLoading()
    }
}
