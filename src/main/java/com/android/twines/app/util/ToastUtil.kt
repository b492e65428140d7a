/*
 * Shows centred toasts with a dark background and white 15-size text through the utilcode
 * ToastUtils builder. The resource overload looks up the string first and then calls the text
 * overload.
 */
package com.android.twines.app.util

import android.view.Gravity
import com.android.twines.R
import com.android.twines.app.App
import com.blankj.utilcode.util.ToastUtils

object ToastUtil {
    fun showToast(message:String){
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgResource(R.drawable.toast_bg)
            .setBgColor(App.instance.resources.getColor(R.color.color_000000_80))
            .setTextColor(App.instance.resources.getColor(R.color.color_FFFFFF))
            .setTextSize(15)
            .show(message)
    }
    fun showToast(res:Int){
        val message = App.instance.resources.getString(res)
        showToast(message)
    }

}
