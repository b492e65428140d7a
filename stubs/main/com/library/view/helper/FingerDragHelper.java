// FingerDragHelper of the image-preview library: a layout that follows a vertical drag and closes the screen when let go far enough.
package com.library.view.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Drags once a listener is set, where no child can scroll that way; past a fifth of its height it closes, else slides back. */
public class FingerDragHelper extends FrameLayout {
    public interface OnAlphaChangeListener {
        void onTranslationYChanged(MotionEvent event, float translationY);
    }

    private final int touchSlop;
    private OnAlphaChangeListener listener;
    private float downX;
    private float downY;

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            return false;
        }
        float move = event.getRawY() - downY;
        float dy = Math.abs(move);
        if (listener == null || event.getActionMasked() != MotionEvent.ACTION_MOVE || event.getPointerCount() > 1
                || dy <= touchSlop || dy <= 2 * Math.abs(event.getRawX() - downX)) return false;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(move > 0 ? -1 : 1)) return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return listener != null;
            case MotionEvent.ACTION_MOVE:
                move(event, event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(getTranslationY()) > getHeight() / 5f && activity() != null) {
                    activity().onBackPressed();
                } else {
                    ValueAnimator back = ValueAnimator.ofFloat(getTranslationY(), 0).setDuration(200);
                    back.addUpdateListener(a -> move(null, (float) a.getAnimatedValue()));
                    back.start();
                }
                return true;
            default:
                return true;
        }
    }

    private void move(MotionEvent event, float translationY) {
        setTranslationY(translationY);
        if (listener != null) listener.onTranslationYChanged(event, translationY);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return (Activity) (c instanceof Activity ? c : null);
    }
}
