/*
 * Splits each gap of space pixels between neighbouring columns so every column loses the same
 * width.
 */
package com.android.twines.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//spanCount 列网格，列间距与行间距都是 space，两侧不留边
class GrideSpaceItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With space 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0, so each
        // adjacent gap sums to 30 and every column gives up 20.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) outRect.top = space
    }
}
