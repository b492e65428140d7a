/*
 * Receives the outcome of a Facebook sign-in: errors and cancels are only logged, while a success
 * passes the account id to the activity to bind as a Facebook login.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject

class FacebookLoginListener(private val activity:  WebH5Activity) : IThirdLoginListener {
    override fun onError(result: Any?) {
        LogUtils.e("logInFB onError$result")
    }

    override fun onSuccess(result: Any?) {
        LogUtils.i("logInFB onSuccess")
        // Success results must be a Gson JsonObject; with no accountId the openid is null and
        // nothing is bound.
        val openid = (result as JsonObject).get("accountId")?.asString
        if (openid != null) {
            activity.boundThirdOpenid(openid, LoginType.FaceBook.type)
        }
    }

    override fun onCancel(result: Any?) {
        LogUtils.i("logInFB onCancel$result")
    }
}
