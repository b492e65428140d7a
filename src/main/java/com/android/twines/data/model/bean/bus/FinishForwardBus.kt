/*
 * Event that carries a single mutable isFinish flag for forwarding.
 */
package com.android.twines.data.model.bean.bus

data class FinishForwardBus (var isFinish: Boolean) {

}
