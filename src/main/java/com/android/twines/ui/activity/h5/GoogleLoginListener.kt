/*
 * Receives the outcome of a Google sign-in: errors and cancels are only logged, while a success
 * passes the Google account id to the activity to bind it as a Google login.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.data.model.enums.LoginType
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleLoginListener(private val activity:  WebH5Activity) : IThirdLoginListener {
    override fun onError(result: Any?) {
        LogUtils.e("loginGoogle onError$result")
    }

    override fun onSuccess(result: Any?) {
        LogUtils.i("loginGoogle onSuccess")
        // Success results must be a GoogleSignInAccount; an account whose id is null is skipped
        // and nothing is bound.
        val googleSignInAccount = result as GoogleSignInAccount
        val openid = googleSignInAccount.id
        if (openid != null) {
            activity.boundThirdOpenid(openid, LoginType.Google.type)
        }
    }

    override fun onCancel(result: Any?) {
        LogUtils.i("loginGoogle onCancel$result")
    }
}
