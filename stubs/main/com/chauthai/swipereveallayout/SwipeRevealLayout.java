// Stand-in for SwipeRevealLayout (not served here): written from the app's calls.
// The first child (the menu) lies at the right edge under the last child (the main view); a swipe to the
// left slides the main view over by the menu's width, a swipe back (or close) slides it home.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Touch interception claims a move once its horizontal distance passes the touch slop and beats
 * the vertical one, then keeps the parent from intercepting. Dragging slides the main view between
 * minus the menu width and 0, telling only the app's listener the open fraction. Release settles
 * open when the drag is past halfway. moveTo updates the flag at once, but tells the helper, then
 * the app's listener, only on a notified change, after the 200 ms animation.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging, lockDrag, opened;
    private SwipeListener listener;
    SwipeListener helperListener;

    public SwipeRevealLayout(Context context) { this(context, null); }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public void setSwipeListener(SwipeListener listener) { this.listener = listener; }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    public boolean isOpened() { return opened; }

    public void open(boolean animation) { moveTo(true, animation, true); }

    public void close(boolean animation) { moveTo(false, animation, true); }

    /** Shows the state at once, telling no listener (a recycled row taking its item's state). */
    void setOpened(boolean open) { moveTo(open, false, false); }

    private View main() { return getChildAt(getChildCount() - 1); }

    private int menuWidth() { return getChildCount() < 2 ? 0 : getChildAt(0).getWidth(); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) return;
        View menu = getChildAt(0);
        menu.layout(getWidth() - getPaddingRight() - menu.getMeasuredWidth(), menu.getTop(), getWidth() - getPaddingRight(), menu.getBottom());
        main().setTranslationX(opened ? -menuWidth() : 0);
    }

    private void moveTo(boolean open, boolean animation, boolean notify) {
        boolean changed = notify && open != opened;
        opened = open;
        if (getChildCount() < 2) return;
        float target = open ? -menuWidth() : 0;
        Runnable done = () -> {
            if (!changed) return;
            for (SwipeListener l : new SwipeListener[]{helperListener, listener}) {
                if (l == null) continue;
                if (open) l.onOpened(this); else l.onClosed(this);
            }
        };
        main().animate().cancel();
        if (animation) {
            main().animate().translationX(target).setDuration(200).withEndAction(done).start();
        } else {
            main().setTranslationX(target);
            done.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startTranslation = main().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
            if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) return super.onTouchEvent(ev);
        int width = menuWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = Math.max(-width, Math.min(0, startTranslation + ev.getX() - downX));
                main().setTranslationX(t);
                if (listener != null && width > 0) listener.onSlide(this, -t / width);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                moveTo(main().getTranslationX() < -width / 2f, true, true);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
