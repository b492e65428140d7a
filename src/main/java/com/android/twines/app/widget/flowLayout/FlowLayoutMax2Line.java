/*
 * Places children left to right and wraps to a new line when the next child would pass the inner
 * width, keeping only the first MAX_LINES lines. onMeasure and onLayout apply the same wrap test
 * to measured widths, and children past the last line are laid out at zero size. Margins are not
 * measured or applied.
 */
package com.android.twines.app.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局，子 View 依次排列、放不下换行，最多两行，多出的不显示
 */
public class FlowLayoutMax2Line extends ViewGroup {
    private static final int MAX_LINES = 2;

    public FlowLayoutMax2Line(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inner width for one line; under UNSPECIFIED there is no limit, so children do not wrap
        // while measuring.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int lines = 1, lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // lineWidth > 0 lets a child wider than the line sit alone on a line instead of
            // forcing a wrap before it.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                // Opening a third line ends measuring, and the remaining children are not
                // measured: with maxWidth 200 and widths 120, 100, 90, 150, line one holds 120,
                // line two holds 100 + 90, and 150 would open line three.
                if (++lines > MAX_LINES) break;
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            width = Math.max(width, lineWidth);
        }
        // Adds the height of the last open line; with no children the height stays 0.
        height += lineHeight;
        // resolveSize caps the wanted size by an AT_MOST limit and uses an EXACTLY size as given.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content in this view's own coordinates, since x starts at paddingLeft.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lines = 1, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x + w > maxWidth && x > getPaddingLeft()) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (lines > MAX_LINES) {
                // A zero-sized rect at the corner, so these children occupy no area.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
