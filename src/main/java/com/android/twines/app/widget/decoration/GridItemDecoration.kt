/*
 * Adds space pixels to the right and top offsets of every item, whatever its position.
 */
package com.android.twines.app.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//网格每项右侧和上方留 space 间距（左侧由列表的 paddingLeft 补齐）
class GridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Left and bottom stay 0, so the first row also gets top space and the last column gets
        // right space.
        outRect.right = space
        outRect.top = space
    }
}
