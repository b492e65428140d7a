/*
 * A LinearLayout that clips everything its children draw to a rounded rectangle with 8dp corners
 * covering its full bounds.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class AutoFixFrameLayout extends LinearLayout {

    private float mRadius = 0;

    public AutoFixFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public AutoFixFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoFixFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converted once at construction; at density 3.0, 8dp becomes 24 pixels.
     */
    private void init(Context context) {
        mRadius = dp2pxF(context, 8);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW);
        // The clip is set before super.dispatchDraw so it applies to the children; the layout's
        // own background is drawn earlier in draw() and is not clipped here.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    private float dp2pxF(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
