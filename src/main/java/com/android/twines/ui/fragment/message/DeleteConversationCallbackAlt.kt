/*
 * Bridges an IM SDK completion callback to MessageFragment, so local conversation and message data
 * is removed only once the SDK call succeeds.
 */
package com.android.twines.ui.fragment.message

import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

class DeleteConversationCallbackAlt(
    private val fragment: MessageFragment,
    private val systemMessageBean : SystemMessageBean?,
    private val groupId:String?,
) : V2TIMCallback {

    override fun onSuccess() {
        // Throws if either the message bean or the group id was built as null.
        fragment.deleteConversationAndMessages(systemMessageBean!!,groupId!!)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
