/*
 * After the SDK confirms a group's messages were cleared, posts the system message to the shared
 * event view model so observers can update the screen.
 */
package com.android.twines.ui.fragment.message

import com.android.twines.app.eventViewModel
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

class GroupMessageClearCallback(
    private val systemMessageBean: SystemMessageBean,
) : V2TIMCallback {

    override fun onSuccess() {
        /**更新ui*/
        eventViewModel.groupMessageClear.postValue(systemMessageBean)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
