/*
 * SmartRefreshLayout footer inflated from srl_my_classics_footer, with its arrow always hidden.
 * The noMoreData flag, set by the layout through setNoMoreData, chooses between two modes. With
 * more data, the progress image follows the Loading state. Without more data, the title shows
 * textNothing and the progress stays hidden.
 */
package com.android.twines.app.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.twines.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

//上拉加载脚：加载中显示进度，没有更多数据时显示 textNothing
class MyClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {

    private var textNothing = ""
    private var noMoreData = false
    private val title: TextView
    private val progress: ImageView

    init {
        View.inflate(context, R.layout.srl_my_classics_footer, this)
        title = findViewById(R.id.srlClassicsTitle)
        progress = findViewById(R.id.srlClassicsProgress)
        findViewById<View>(R.id.srlClassicsArrow).visibility = GONE
        progress.visibility = GONE
    }

    fun setTextNothing(text: String) {
        textNothing = text
        // Outside no-more mode the text is only stored, and it appears on the next
        // setNoMoreData(true).
        if (noMoreData) title.text = text
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        title.text = if (noMoreData) textNothing else ""
        progress.visibility = GONE
        // Returning true tells the layout that this footer handles the no-more state itself.
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) progress.visibility = if (newState == RefreshState.Loading) VISIBLE else GONE
    }
}
