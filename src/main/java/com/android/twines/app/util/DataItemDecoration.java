/*
 * Draws group titles for a RecyclerView whose adapter is a BaseAdapter, asking the adapter which
 * positions start a group and what each group is called. getItemOffsets reserves a band of
 * mGroupHeaderHeight pixels above each group-start item. onDraw writes the group name into that
 * band. onDrawOver pins the current group's name at the top of the list and pushes it upward as
 * the next group arrives. The hasHeader flag is read by all three, so when it is false no band is
 * reserved and no title is drawn.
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

public class DataItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint; // 矩形画笔
    // 矩形高度
    private int mGroupHeaderHeight;
    // 矩形矩形垂直居中文本画笔
    private Paint textPaint;
    // 文本矩形
    private Rect textRect;
    /**
     * X coordinate where every title's text starts (21dp in pixels), measured from the canvas edge
     * rather than from the list's left padding.
     */
    private float headLeftMargin=0;

    /**
     * getItemOffsets reads this only when a child is laid out, so a change affects reserved space
     * only after the items are laid out again.
     */
    private boolean hasHeader=true;
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public DataItemDecoration(Context context, int type) {
        // 35dp in pixels, for example 105 at density 3; the same value is the reserved band height
        // and the basis for centering the title.
        mGroupHeaderHeight = ConvertUtils.dp2px(35); // 初始化分组标题高度
        headLeftMargin = ConvertUtils.dp2px(21);
        mPaint = new Paint(); // 初始化矩形画笔
        textPaint = new Paint();
        textPaint.setTextSize(App.Companion.getInstance().getResources().getDimension(R.dimen.text_size_4));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textRect = new Rect();
        // Colors are chosen once, from the theme at construction time, so switching dark mode
        // later needs a new decoration.
        if (DarkModeUtil.isDarkMode(context)){
            mPaint.setColor(Color.parseColor("#171717"));
            textPaint.setColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(),
                    R.color.color_FFFFFF));
        }else {
            mPaint.setColor(Color.parseColor("#FFFFFF")); // 分组标题背景颜色
            textPaint.setColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(),
                    R.color.text_color_816b5b));
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
        // For any other adapter type the decoration draws nothing here.
        if (parent.getAdapter() instanceof BaseAdapter) { // 只是在我们的recyclerView 使用的是 adapter时才显示头部
            BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
            int count = parent.getChildCount(); // recyclerView 子视图数量
            int rvLeft = parent.getPaddingLeft();
            int rvRight = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < count; i++) { // 遍历子视图
                View view = parent.getChildAt(i);
                // Views being removed or not yet laid out report NO_POSITION (-1) and are skipped.
                final int position = parent.getChildLayoutPosition(view); // 获取子视图位置
                if (position < 0) { // 若是不显示的位置则不显示
                    continue;
                }
                final boolean isGroupHead =  adapter.isGroupHeader(position); // 判断是否为组头
                // The title is drawn in place only when the whole band fits below the top padding.
                // For example, with a 105px band and 0 padding, an item whose top is 80 is skipped
                // here and its title is left to onDrawOver.
                if (isGroupHead && (view.getTop() - mGroupHeaderHeight - parent.getPaddingTop()) >= 0) {
                    // 绘制文本
                    String groupName = adapter.getGroupName(position);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    if (hasHeader) {
                        // Baseline is the band's center plus half the text height. View top 400,
                        // band 105 and text height 40 give 400 - 52 + 20 = 368.
                        c.drawText(groupName, headLeftMargin, view.getTop() - mGroupHeaderHeight / 2 + textRect.height() / 2, textPaint);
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
        // With headers off, nothing is pinned at the top.
        if (hasHeader){
            if (parent.getAdapter() instanceof BaseAdapter) {
                BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
                // Requires a LinearLayoutManager; any other manager makes this cast throw
                // ClassCastException.
                LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                // An empty list reports NO_POSITION (-1).
                if (firstPosition< 0) {
                    return;
                }
                RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstPosition);
                // The position may have no bound child at this moment, in which case nothing is
                // drawn.
                if (holder == null) {
                    return;
                }
                View view = holder.itemView;
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = parent.getPaddingTop();

                final boolean isGroupHead;  // 是否为头部
                // With only one child on screen, position 0 is tested. Otherwise the item right
                // after the first visible one decides whether the pinned title is being pushed
                // out.
                if (parent.getChildCount() == 1) {
                    isGroupHead = adapter.isGroupHeader(0);
                } else {
                    isGroupHead =adapter.isGroupHeader(firstPosition + 1);
                }
                if (isGroupHead) {
                    // The band shrinks to the first item's bottom edge so the next group's band
                    // pushes it up. Bottom 60, padding 0 and band 105 give dHeight 60 and a
                    // baseline of 60 - 52 + 20 = 28.
                    int dHeight = Math.min(mGroupHeaderHeight, view.getBottom() - parent.getPaddingTop());
                    // save and restore bracket the clip so later drawing on this canvas is not
                    // confined to the band.
                    c.save();
                    c.clipRect(left, top, right, top + dHeight);
                    // 绘制文本
                    String groupName = adapter.getGroupName(firstPosition);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    c.drawText(groupName, headLeftMargin, top + dHeight - mGroupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                    c.restore();
                } else {
                    // 绘制第一个头部文字
                    String groupName = adapter.getGroupName(firstPosition);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect); // 绘制目标文本矩形
                    // No group change is coming, so the full band is used: the baseline is top +
                    // 52 + 20 for a 105px band and 40px text.
                    c.drawText(groupName, headLeftMargin, top + mGroupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                }
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() instanceof BaseAdapter) {
            BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
            final int position = parent.getChildLayoutPosition(view);
            // Views without a layout position keep the zero insets set by the superclass.
            if (position < 0 ) {
                return;
            }
            if (adapter.isGroupHeader(position)) {
                if (hasHeader){
                    // Only group starts get a top inset; with hasHeader false the superclass zero
                    // insets stay.
                    outRect.set(0, mGroupHeaderHeight, 0, 0);
                }
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
