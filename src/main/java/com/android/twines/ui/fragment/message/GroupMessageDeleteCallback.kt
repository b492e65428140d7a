/*
 * After the SDK confirms a group message deletion, posts the system message to the shared event
 * view model so observers can refresh.
 */
package com.android.twines.ui.fragment.message

import com.android.twines.app.eventViewModel
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

class GroupMessageDeleteCallback(
    private val systemMessageBean: SystemMessageBean,
) : V2TIMCallback {

    override fun onSuccess() {
        /**更新ui*/
        eventViewModel.groupMessageDelete.postValue(systemMessageBean)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
