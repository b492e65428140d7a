/*
 * Draws circleCount dots in a centered row with a gap of two radii between them, filling the dot
 * at current with selectCircleColor and stroking the rest in circleColor. Only onPageSelected
 * moves the highlight; the scroll callbacks and setFollowTouch do nothing. Setters that change
 * size request layout, the color setters only redraw, and both colors start at 0, which is
 * transparent.
 */
package com.android.twines.app.widget.horizontalPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆点页码指示器：未选中为描边圆，选中为实心圆
 */
public class MyCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int circleColor;
    private int selectCircleColor;
    private int radius;
    private int strokeWidth;
    private int current;

    public MyCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Default 3dp radius and 1dp stroke, truncated to whole pixels: 8px and 2px at density
        // 2.75.
        radius = (int) (3 * density);
        strokeWidth = (int) density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes 2r and each gap 2r, plus one stroke at each end: 5 dots with r = 8 and
        // stroke 2 give 80 + 64 + 4 = 148px; max keeps zero dots from giving a negative gap count.
        int width = circleCount * radius * 2 + Math.max(0, circleCount - 1) * radius * 2 + strokeWidth * 2;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + strokeWidth * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Span from the first dot's left edge to the last dot's right edge (144px for the example
        // above); x centers that span and starts at the first center.
        int total = circleCount * radius * 4 - radius * 2;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        // The stroke width affects only unselected dots, since the fill style ignores it.
        paint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == current;
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected ? selectCircleColor : circleColor);
            // Centers step by 4 radii: one diameter plus one gap.
            canvas.drawCircle(x + i * radius * 4, y, radius, paint);
        }
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setSelectCircleColor(int selectCircleColor) {
        this.selectCircleColor = selectCircleColor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        requestLayout();
    }

    //页码由 FragmentContainerHelper 切换，不跟随手指滑动
    public void setFollowTouch(boolean followTouch) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // An index with no matching dot leaves every dot unfilled.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
