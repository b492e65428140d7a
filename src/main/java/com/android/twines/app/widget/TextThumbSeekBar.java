/*
 * Draws a seek bar whose value is painted as text above the thumb, with side padding of half the
 * thumb width. onMeasure reserves height for two thumb widths, a gap and one line of text. onDraw
 * builds the label from the progress, the stored minimum and a fixed offset of 10, then positions
 * it over the thumb. The minimum set through setMix is used only in these two passes and is never
 * passed to the underlying progress range.
 */
package com.android.twines.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.android.twines.R;
import com.android.twines.app.App;
import com.android.twines.app.util.DensityUtil;

/**
 * 支持俩位数以上的Seekbar
 */

public class TextThumbSeekBar extends AppCompatSeekBar {
    /**
     * Label paint, set up in initData with a 13sp size and an accent color.
     */
    private Paint mPaint;
    private Rect mProgressTextRect = new Rect();
    /**
     * Thumb width in pixels (18dp); it sets the side padding, half of the reserved height, and
     * both label offsets.
     */
    private int mThumbWidth = DensityUtil.INSTANCE.dp2px(App.Companion.getInstance(), 18);
    private int mSeekBarMin = 0;
    /**
     * Vertical gap (5dp) added to the measured height between the thumb area and the label.
     */
    private int thumbTextDes = DensityUtil.INSTANCE.dp2px(App.Companion.getInstance(), 5);

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(App.Companion.getInstance().getResources().getColor(R.color.text_color_f8b94d));
        mPaint.setTextSize(DensityUtil.INSTANCE.sp2px(App.Companion.getInstance(), 13));
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height uses the bounds of the minimum's absolute value, so minimums of -5 and 5 both
        // measure the text "5".
        int seekbarMin = mSeekBarMin;
        if (seekbarMin < 0) {
           seekbarMin = mSeekBarMin * -1;
        }
        String text = String.valueOf(seekbarMin);
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
        setMeasuredDimension(widthMeasureSpec, mThumbWidth * 2 + thumbTextDes + mProgressTextRect.height());
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int seekbarMin = mSeekBarMin;
        if (seekbarMin < 0) {
            seekbarMin = mSeekBarMin * -1;
        }
        // Example: progress 30 with a minimum of -5 gives 30 + 5 + 10 = 45; any sum above 100 is
        // shown as 100.
        int realProgress = getProgress() + seekbarMin + 10;
        if (realProgress > 100) {
            realProgress = 100;
        }
        String text = String.valueOf(realProgress);
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
        int thumbLeft = getPaddingLeft() - getThumbOffset();
        int thumbRight = getPaddingRight() - getThumbOffset();
        int paddingWidth = getWidth() - thumbLeft - thumbRight;
        float thumbPercent = ((float) getProgress() / getMax());
        // fixDx moves the label half a thumb width right at progress 0, not at all at the
        // midpoint, and half a thumb width left at the maximum.
        float fixPercent = 0.5f - thumbPercent;
        float fixDx = mThumbWidth * fixPercent;
        float dx;
        // With the clamp to 100 and a non-negative progress, only "100" has three digits; it is
        // shifted a further 10 pixels left.
        if (text.length() > 2) {
            dx = paddingWidth * thumbPercent + thumbLeft + fixDx - mProgressTextRect.width() / 2F - 10f;
        } else {
            dx = paddingWidth * thumbPercent + thumbLeft + fixDx - mProgressTextRect.width() / 2F;
        }
        // The baseline sits half the text height plus half a thumb width above the vertical
        // center, which places the label above the thumb.
        float dy = getHeight() / 2F - mProgressTextRect.height() / 2F - mThumbWidth / 2F;
        canvas.drawText(text, dx, dy, mPaint);
    }

    public void setMix(int mix) {
        mSeekBarMin = mix;
    }
}
