/*
 * Draws the same kind of group titles for a BaseAdapter list, but layout position 0 is left out of
 * grouping and every other position is shifted down by one before the adapter is asked about
 * groups and names. getItemOffsets reserves groupHeaderHeight above each group start. onDraw
 * writes titles into those bands. onDrawOver pins the current group's title at the top. The
 * hasHeader flag turns off both the bands and the titles.
 */
package com.android.twines.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.App;
import com.android.twines.ui.adapter.friend.BaseAdapter;
import com.base.baselib.utils.DarkModeUtil;
import com.blankj.utilcode.util.ConvertUtils;

public class DataItemDecoration1 extends RecyclerView.ItemDecoration {

    private Paint headPaint; // 矩形画笔
    // 矩形高度
    private int groupHeaderHeight;
    // 矩形矩形垂直居中文本画笔
    private Paint textPaint;
    // 文本矩形
    private Rect textRect;
    /**
     * X coordinate for every title's text (21dp in pixels), taken from the canvas edge, not the
     * list padding.
     */
    private float headLeftMargin=0;

    private boolean hasHeader=true;
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public DataItemDecoration1(Context context, int type) {
        // 35dp in pixels; this is both the reserved band height and the basis for vertically
        // centering the title.
        groupHeaderHeight = ConvertUtils.dp2px(35); // 初始化分组标题高度
        headLeftMargin = ConvertUtils.dp2px(21);
        headPaint = new Paint(); // 初始化矩形画笔
        textPaint = new Paint();
        // The dimension resource is already in pixels, so no further conversion is needed.
        textPaint.setTextSize(App.Companion.getInstance().getResources().getDimension(R.dimen.text_size_6));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textRect = new Rect();
        // Colors are fixed from the theme at construction.
        if (DarkModeUtil.isDarkMode(context)){
            headPaint.setColor(Color.parseColor("#171717"));
            textPaint.setColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(),
                    R.color.color_FFFFFF));
        }else {
            headPaint.setColor(Color.parseColor("#FFFFFF")); // 分组标题背景颜色
            textPaint.setColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(),
                    R.color.text_color_816b5b));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
        if (parent.getAdapter() instanceof BaseAdapter) { // 只是在我们的recyclerView 使用的是 adapter时才显示头部
            BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
            int count = parent.getChildCount(); // recyclerView 子视图数量
            int rvLeft = parent.getPaddingLeft();
            int rvRight = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < count; i++) { // 遍历子视图
                View view = parent.getChildAt(i);
                // Layout position 3 maps to data index 2. Position 0 and NO_POSITION (-1) both
                // become negative and are skipped.
                final int position = parent.getChildLayoutPosition(view)-1; // 获取子视图对应的数据位置（跳过首项）
                if (position < 0) { // 若是不显示的位置则不显示
                    continue;
                }
                final boolean isGroupHead =  adapter.isGroupHeader(position); // 判断是否为组头
                // The title is drawn in place only if the whole band lies below the top padding;
                // otherwise the item is left alone here.
                if (isGroupHead && (view.getTop() - groupHeaderHeight - parent.getPaddingTop()) >= 0) {
                    // 绘制文本
                    String groupName = adapter.getGroupName(position);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    if (hasHeader) {
                        // Baseline = view top - band/2 + text height/2. Top 400, band 105 and text
                        // 40 give 368.
                        c.drawText(groupName, headLeftMargin, view.getTop() - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                    }
                } else {
                    // 两种情况：1. 不是组头 2. 是组头，但是距离顶部不够高度
                    final int top = view.getTop() - parent.getPaddingTop();
                    final int bottom = view.getTop();
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (hasHeader){
            if (parent.getAdapter() instanceof BaseAdapter) {
                BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
                int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
                // Nothing is pinned while layout position 0 is the first visible item, or when the
                // list is empty (-1).
                if (firstPosition < 1) {
                    return;
                }
                View view = parent.findViewHolderForAdapterPosition(firstPosition).itemView;
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = parent.getPaddingTop();
                // The group test uses firstPosition itself, while the title text below is read
                // from firstPosition - 1.
                final boolean isGroupHead = adapter.isGroupHeader(firstPosition);
                if (isGroupHead) {
                    // The pinned band shrinks to the first visible item's bottom so it slides up.
                    // Bottom 60 against a 105 band gives dHeight 60 and a baseline of 28 for 40px
                    // text.
                    int dHeight = Math.min(groupHeaderHeight, view.getBottom() - parent.getPaddingTop());
                    // Limits the title to the visible part of the band, so text below it is cut
                    // off.
                    c.clipRect(left, top, right, top + dHeight);
                    // 绘制文本
                    String groupName = adapter.getGroupName(firstPosition - 1);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    c.drawText(groupName, headLeftMargin, top + dHeight - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                } else {
                    // 绘制第一个头部文字
                    String groupName = adapter.getGroupName(firstPosition - 1);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    // Full-height band at the top padding; the baseline is top + 52 + 20 for a
                    // 105px band and 40px text.
                    c.drawText(groupName, headLeftMargin, top + groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                }
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() instanceof BaseAdapter) {
            BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
            // Uses the same minus-one shift as onDraw, so each band sits above the item whose
            // title onDraw writes. Position 0 keeps the superclass zero insets.
            final int position = parent.getChildLayoutPosition(view)-1;
            if (position < 0) {
                return;
            }
            if (adapter.isGroupHeader(position)) {
                if (hasHeader){
                    outRect.set(0, groupHeaderHeight, 0, 0);
                }
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
