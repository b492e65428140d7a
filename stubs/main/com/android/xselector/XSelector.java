// Stand-in for XSelector (library not served): shadowHelper() gives a view a rounded, shadowed background drawn in
// code; written from the app's calls.
package com.android.xselector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * into() sets a Drawable as the view's background on a software layer: a rounded rectangle in the
 * chosen color, inset by the shadow radius, raised by half the Y offset, with a fixed faint black
 * shadow.
 */
public final class XSelector {
    private XSelector() {}

    public static ShadowHelper shadowHelper() { return new ShadowHelper(); }

    public static final class ShadowHelper extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int offsetY, shadowRadius, shapeRadius;

        public ShadowHelper setOffsetY(int offsetY) { this.offsetY = offsetY; return this; }

        public ShadowHelper setShadowRadius(int radius) { this.shadowRadius = radius; return this; }

        public ShadowHelper setBgColor(int color) { paint.setColor(color); return this; }

        public ShadowHelper setShapeRadius(int radius) { this.shapeRadius = radius; return this; }

        public void into(View view) {
            paint.setShadowLayer(shadowRadius, 0, offsetY, 0x33000000);
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.setBackground(this);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF r = new RectF(getBounds());
            r.inset(shadowRadius, shadowRadius);
            r.offset(0, -offsetY / 2f);
            canvas.drawRoundRect(r, shapeRadius, shapeRadius, paint);
        }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

        @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }

        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
