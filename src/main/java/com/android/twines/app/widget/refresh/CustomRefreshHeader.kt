/*
 * SmartRefreshLayout header holding one 24dp ProgressBar centred in a header at least 60dp tall.
 * onStateChanged shows the bar in any refresh state other than None and hides it again at None.
 */
package com.android.twines.app.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.android.twines.app.util.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

//下拉刷新头：居中的转圈进度条，刷新中才显示
class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val progress = ProgressBar(context)

    init {
        gravity = Gravity.CENTER
        val size = DensityUtil.dp2px(context, 24)
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        minimumHeight = DensityUtil.dp2px(context, 60)
        // INVISIBLE rather than GONE keeps the bar's space, so showing it does not shift the
        // layout.
        progress.visibility = INVISIBLE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        progress.visibility = if (newState == RefreshState.None) INVISIBLE else VISIBLE
    }
}
