/*
 * LoadSir state whose view is inflated from layout_loading; onReloadEvent returns true, so the tap
 * is consumed here.
 */
package com.android.twines.app.widget.loadCallBack

import android.content.Context
import android.view.View
import com.android.twines.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    //加载中不响应点击重试
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
