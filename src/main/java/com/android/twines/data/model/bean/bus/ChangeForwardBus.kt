/*
 * Event that carries a forward user, a delete flag and the name of the source fragment.
 */
package com.android.twines.data.model.bean.bus

import com.android.twines.data.model.bean.chat.ForwardUserBean

data class ChangeForwardBus(var forwardUserBean: ForwardUserBean, var isDelete:Boolean, val fromFragmentName: String) {

}
