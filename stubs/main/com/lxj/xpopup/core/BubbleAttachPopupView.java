// Stand-in for XPopup's BubbleAttachPopupView (not served here): written from the app's calls.
// A bubble with an arrow, placed under the Builder's atView (or above it in the lower half of the screen).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int arrowWidth, arrowHeight, radius;
    private boolean below = true;
    private float arrowX;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) { paint.setColor(color); return this; }

    public BubbleAttachPopupView setBubbleShadowColor(int color) { paint.setShadowLayer(4, 0, 1, color); return this; }

    public BubbleAttachPopupView setArrowWidth(int w) { arrowWidth = w; return this; }

    public BubbleAttachPopupView setArrowHeight(int h) { arrowHeight = h; return this; }

    public BubbleAttachPopupView setBubbleRadius(int r) { radius = r; return this; }

    @Override
    FrameLayout.LayoutParams boxParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    public BasePopupView show() {
        create();
        int[] at = new int[2];
        if (popupInfo.atView != null) popupInfo.atView.getLocationOnScreen(at);
        int atH = popupInfo.atView == null ? 0 : popupInfo.atView.getHeight();
        below = at[1] + atH / 2 < getResources().getDisplayMetrics().heightPixels / 2;
        box.setPadding(0, below ? arrowHeight : 0, 0, below ? 0 : arrowHeight);
        box.setBackground(new Bubble());
        return super.show();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (popupInfo.atView == null) return;
        int[] at = new int[2], me = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int w = box.getMeasuredWidth(), h = box.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - me[0] + popupInfo.offsetX, getWidth() - w));
        int y = below ? at[1] - me[1] + popupInfo.atView.getHeight() : at[1] - me[1] - h;
        box.layout(x, y, x + w, y + h);
        arrowX = Math.max(radius + arrowWidth / 2f, Math.min(at[0] - me[0] + popupInfo.atView.getWidth() / 2f - x, w - radius - arrowWidth / 2f));
    }

    private class Bubble extends Drawable {
        @Override
        public void draw(@NonNull Canvas canvas) {
            RectF rect = new RectF(getBounds());
            if (below) rect.top += arrowHeight; else rect.bottom -= arrowHeight;
            Path path = new Path();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            float tipY = below ? getBounds().top : getBounds().bottom, baseY = below ? rect.top : rect.bottom;
            path.moveTo(arrowX - arrowWidth / 2f, baseY);
            path.lineTo(arrowX, tipY);
            path.lineTo(arrowX + arrowWidth / 2f, baseY);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

        @Override public void setColorFilter(ColorFilter cf) { paint.setColorFilter(cf); }

        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
