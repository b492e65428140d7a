// Stand-in for Android-PickerView's WheelView (not served here): written from the app's calls.
// A vertical wheel of the adapter's items: the middle row is the current item (drawn in the centre colour between
// two divider lines); a drag scrolls it, and on release it settles on the nearest row and reports that index.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel view that draws the adapter's items around a centre row and snaps to the
 * nearest row on release. Unlike Android-PickerView's WheelView, which keeps scrolling after a
 * fling, this stub has no fling. It also calls onItemSelected as soon as the finger lifts, while
 * the settle animation is still running, where the library reports only after the scroll ends.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current, visibleCount = 7, centerColor = 0xFF2A2A2A, outColor = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private float offset, lastY, downY, lineSpacing = 1.6f;
    private boolean cyclic, alphaGradient;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        int count = count();
        current = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        offset = current * itemHeight();
        invalidate();
    }

    public int getCurrentItem() { return current; }

    public WheelAdapter getAdapter() { return adapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setTextColorCenter(int color) { centerColor = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        setCurrentItem(current);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) { visibleCount = count % 2 == 0 ? count + 1 : count; requestLayout(); }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacing = multiplier; setCurrentItem(current); requestLayout(); }

    public void setAlphaGradient(boolean alphaGradient) { this.alphaGradient = alphaGradient; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    private float itemHeight() { return paint.getTextSize() * lineSpacing; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) widest = Math.max(widest, paint.measureText(String.valueOf(adapter.getItem(i))));
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight(), centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        if (count == 0) return;
        int first = (int) Math.floor(offset / h) - visibleCount / 2 - 1;
        for (int i = first; i <= first + visibleCount + 2; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) continue;
            float y = centerY + i * h - offset, distance = Math.abs(y - centerY);
            paint.setColor(distance < h / 2 ? centerColor : outColor);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (h * (visibleCount / 2f + 1)))));
            String text = String.valueOf(adapter.getItem(index));
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                if (!cyclic) offset = Math.max(0, Math.min(offset, (count() - 1) * h));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target = Math.abs(event.getY() - downY) < h / 4
                        ? offset + Math.round((event.getY() - getHeight() / 2f) / h) * h : Math.round(offset / h) * h;
                if (!cyclic) target = Math.max(0, Math.min(target, (count() - 1) * h));
                settle(target);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target).setDuration(150);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        int count = count();
        if (count == 0) return;
        current = ((Math.round(target / itemHeight()) % count) + count) % count;
        if (listener != null) listener.onItemSelected(current);
    }
}
