/*
 * Lays items out in pages of rows by columns cells, each page one content width wide, and scrolls
 * with one horizontal offset kept between 0 and the total width minus one page. Every layout pass
 * and every scroll step detaches all children and re-adds only the cells overlapping the view,
 * each sized to an equal share of the content area. Scroll offset, range and extent come from the
 * same page math, so the extent is one page.
 */
package com.android.twines.app.widget.horizontalPage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的网格布局：每页 rows 行 columns 列，页内按行排列，页与页横向相接
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int totalWidth() {
        int pageSize = rows * columns;
        // Ceiling division of item count by page size, times page width: 10 items at 2 rows by 4
        // columns give 2 pages, so twice the page width.
        return ((getItemCount() + pageSize - 1) / pageSize) * pageWidth();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Re-clamps the offset after data or size changes, such as a removed last page; the outer
        // max keeps it at 0 when the content is no wider than one page, including when there are
        // no items.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth() - pageWidth()));
        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches all current children, so each pass re-adds only the cells now in view.
        detachAndScrapAttachedViews(recycler);
        // Integer division: a page width of 1000 with 3 columns gives 333px cells, leaving 1px
        // unused at the right of each page.
        int itemW = pageWidth() / columns;
        int itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int pageSize = rows * columns;
        for (int i = 0; i < state.getItemCount(); i++) {
            // Cells fill a page row by row: with 4 columns, index 5 sits in row 1, column 1.
            int page = i / pageSize, index = i % pageSize;
            int left = getPaddingLeft() + page * pageWidth() + (index % columns) * itemW - offsetX;
            // Skips cells lying wholly to the left or right of the view, so only cells that
            // overlap it are bound.
            if (left + itemW <= 0 || left >= getWidth()) continue;
            int top = getPaddingTop() + (index / columns) * itemH;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Forces the cell size before measuring, overriding the size declared by the item
            // layout.
            view.getLayoutParams().width = itemW;
            view.getLayoutParams().height = itemH;
            measureChildWithMargins(view, 0, 0);
            // Decorations and margins are taken from inside the cell rect.
            layoutDecoratedWithMargins(view, left, top, left + itemW, top + itemH);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped like onLayoutChildren; at an edge the returned value is smaller than dx, which
        // tells RecyclerView that the scroll was not fully consumed.
        int target = Math.max(0, Math.min(offsetX + dx, totalWidth() - pageWidth()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}
