/*
 * Makes a RecyclerView move one viewport at a time. setUpRecycleView attaches a scroll listener,
 * and each time scrolling comes to rest it rounds the offset to the nearest whole page. If the
 * offset is not yet aligned, a smooth scroll finishes the move, and the next idle state finds it
 * aligned and reports the page once. Page size is the view's width or height, chosen by the
 * horizontal flag that updateLayoutManger sets from the layout manager. setUpRecycleView must run
 * before the other methods, since they all read the stored view.
 */
package com.android.twines.app.widget.horizontalPage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 按整页滚动，停下时对齐到最近的一页并回调页码
 */
public class PagingScrollHelper {
    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private boolean horizontal = true;
    private int currentPage = 0;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                int size = pageSize();
                if (size <= 0) return;
                int offset = offset();
                // Rounds to the nearest page: with size 1080 and offset 1700, (1700 + 540) / 1080
                // = 2, so diff = 2160 - 1700 = 460 pixels forward.
                int page = (offset + size / 2) / size;
                int diff = page * size - offset;
                if (diff != 0) {
                    if (horizontal) rv.smoothScrollBy(diff, 0); else rv.smoothScrollBy(0, diff);
                } else if (page != currentPage) {
                    currentPage = page;
                    if (listener != null) listener.onPageChange(page);
                }
            }
        });
    }

    public void updateLayoutManger() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        horizontal = manager == null || manager.canScrollHorizontally();
    }

    public void scrollToPosition(int page) {
        int diff = page * pageSize() - offset();
        if (horizontal) recyclerView.scrollBy(diff, 0); else recyclerView.scrollBy(0, diff);
        // Recording the page here means a later idle check at this same page does not report it a
        // second time.
        currentPage = page;
        if (listener != null) listener.onPageChange(page);
    }

    private int pageSize() {
        return horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
    }

    private int offset() {
        return horizontal ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
