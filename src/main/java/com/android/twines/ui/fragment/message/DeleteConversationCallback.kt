/*
 * Bridges an IM SDK completion callback to MessageFragment, deleting the local conversation and
 * messages only after the SDK reports success.
 */
package com.android.twines.ui.fragment.message

import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

class DeleteConversationCallback(
    private val fragment: MessageFragment,
    private val systemMessageBean: SystemMessageBean?,
    private val groupId: String?,
) : V2TIMCallback {

    override fun onSuccess() {
        // Both values must be non-null by the time success arrives, or this throws.
        fragment.deleteConversationAndMessages(systemMessageBean!!, groupId!!)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
