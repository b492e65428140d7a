/*
 * Event that carries an account type and bound flag, an email that defaults to empty, and a
 * nullable phone.
 */
package com.android.twines.data.model.bean.bus

import com.android.twines.data.model.bean.PhoneBean

data class BoundAccountBus(var type: Int, var bound: Boolean, var email: String = "", var phone: PhoneBean?) {


}
