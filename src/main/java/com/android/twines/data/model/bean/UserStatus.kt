/*
 * Lets code refer to MyStatusListBean under the name UserStatus.
 */
package com.android.twines.data.model.bean

import com.android.twines.data.model.bean.me.MyStatusListBean

typealias UserStatus = MyStatusListBean
