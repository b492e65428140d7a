/*
 * Text-based button that, once start() is called, counts down a set number of seconds, showing the
 * remaining seconds in a grey style with clicks disabled, and then restores its normal text, color
 * and background. The timer is built once in init() from the time read by initAttrs(), so that
 * method must run first, and later attribute changes do not alter the duration. isCountDowning is
 * set on each tick and cleared by onFinish and cancel. setEnable does nothing while it is true, so
 * callers cannot overwrite the countdown look.
 */
package com.android.twines.app.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.twines.R;
import com.android.twines.app.util.DensityUtil;

/**
 * 获取验证码的按钮
 */
public class VerifyCodeButton extends AppCompatTextView {
    /**
     * Background resource id for the idle state; stays 0 when the attribute is absent.
     */
    private int mBackground;
    private final Context mContext;
    /**
     * Background resource id used both while counting and when disabled.
     */
    private int mClickedBackground;
    /**
     * Countdown length in seconds; 60 unless the attribute overrides it.
     */
    private int mCountdownTime = 60;
    private TimeCount mTimeCount;
    private String mCountdownText;
    private boolean isCountDowning;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerifyCodeButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        initAttrs(attributeSet);
        init();
    }

    private void initAttrs(AttributeSet attributeSet) {
        TypedArray array = mContext.obtainStyledAttributes(attributeSet, R.styleable.VerifyCodeButton);
        // styleable indices: 0 background, 1 clicked background, 2 countdown text, 3 countdown time
        mBackground = array.getResourceId(0, mBackground);
        mClickedBackground = array.getResourceId(1, mClickedBackground);
        mCountdownTime = array.getInt(3, mCountdownTime);
        mCountdownText = array.getString(2);
        array.recycle();
    }

    private void init() {
        setMinWidth(DensityUtil.INSTANCE.dp2px(getContext(), 46));
        setPadding(DensityUtil.INSTANCE.dp2px(getContext(), 8), 0, DensityUtil.INSTANCE.dp2px(getContext(), 8), 0);
        setBackgroundResource(mBackground);
        setTextColor(getResources().getColor(R.color.colorWhite));
        // Duration and tick interval are in milliseconds: the default of 60 seconds gives 60000
        // ms, with one tick per 1000 ms.
        mTimeCount = new TimeCount(1000L * mCountdownTime, 1000L);
        requestLayout();
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // The countdown look and isCountDowning are applied by onTick, not here, so they appear
        // only once the first tick arrives.
        mTimeCount.start();
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        // Clearing the flag lets setEnable take effect again after the cancel.
        isCountDowning = false;
        mTimeCount.cancel();
        setClickable(true);
        setTextColor(getResources().getColor(R.color.white));
        setText(mCountdownText == null ? "" : mCountdownText);
        setBackgroundResource(mBackground);
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window, so tick callbacks no longer update this
        // view.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    /**
     * 设置控件长亮灰色模式
     */
    public void setEnable(boolean enable) {
        // Returning while counting keeps the remaining-seconds label and the locked state until
        // onFinish or cancel runs.
        if (isCountDowning) {
            return;
        }
        if (enable) {
            setClickable(true);
            setTextColor(getResources().getColor(R.color.white));
            setBackgroundResource(mBackground);
        } else {
            setClickable(false);
            setTextColor(getResources().getColor(R.color.color_141718_48));
            setBackgroundResource(mClickedBackground);
        }
        // Both branches reset the label to the countdown text, or to an empty string when none is
        // set.
        setText(mCountdownText == null ? "" : mCountdownText);
        requestLayout();
    }

    /**
     * 设置默认显示的button字符串
     */
    public void setCountdownText(String text) {
        // Only stored here; the new text appears the next time cancel, setEnable or onFinish runs.
        this.mCountdownText = text;
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCountDowning = true;
            setClickable(false);
            setTextColor(getResources().getColor(R.color.color_141718_48));
            // Integer division drops the remainder, so 42,700 ms left shows "42s".
            setText(millisUntilFinished / 1000 + "s");
            setBackgroundResource(mClickedBackground);
            requestLayout();
        }

        @Override
        public void onFinish() {
            isCountDowning = false;
            setClickable(true);
            setTextColor(getResources().getColor(R.color.white));
            setText(mCountdownText != null ? mCountdownText : "");
            setBackgroundResource(mBackground);
            requestLayout();
        }
    }
}
