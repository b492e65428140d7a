/*
 * Footer view for SwipeRecyclerView's load-more cycle. The list calls onLoading, onLoadFinish,
 * onWaitToLoadMore and onLoadError, and each one sets the view's own visibility, the spinner's
 * visibility and the tip text. The view starts hidden at 50dp tall. A tap anywhere on it runs the
 * listener given to setmLoadMoreListener, not the one passed to onWaitToLoadMore.
 */
package com.android.twines.app.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.twines.app.util.DensityUtil
import com.base.baselib.utils.JsonResUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

//列表底部的加载更多视图
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView {
    private val progressBar = ProgressBar(context)
    private val tipView = TextView(context)
    private var mLoadMoreListener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50))
        val size = DensityUtil.dp2px(context, 20)
        addView(progressBar, LayoutParams(size, size))
        addView(tipView)
        visibility = GONE
        setOnClickListener { mLoadMoreListener?.invoke() }
    }

    fun setmLoadMoreListener(listener: () -> Unit) {
        mLoadMoreListener = listener
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tipView.text = ""
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        progressBar.visibility = GONE
        // Visible only when loading ended with data and no further pages: dataEmpty false with
        // hasMore false shows the common_no_more text, and any other pair hides the view.
        visibility = if (!hasMore && !dataEmpty) VISIBLE else GONE
        tipView.text = if (!hasMore) JsonResUtil.getString("common_no_more") else ""
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = ""
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        // A null message leaves the tip blank.
        tipView.text = errorMessage
    }
}
