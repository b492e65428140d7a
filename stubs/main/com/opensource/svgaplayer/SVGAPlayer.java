// Stand-in for SVGAPlayer's SVGAPlayer view (library not served): plays the movie once as a timeline of its frames
// (frames / fps seconds), reporting each step and the finish to the callback; it draws no sprites; written from the
// app's calls.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAPlayer extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;

    public SVGAPlayer(Context context) { super(context); }

    public SVGAPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public SVGAVideoEntity getVideoItem() { return videoItem; }

    public void setVideoItem(SVGAVideoEntity videoItem) { this.videoItem = videoItem; }

    public boolean isAnimating() { return animator != null && animator.isRunning(); }

    public void startAnimation() {
        stopAnimation(false);
        if (videoItem == null) return;
        int frames = videoItem.frames;
        // Plays from the first frame to the last once and never calls onRepeat, unlike the
        // library, which repeats according to its loops setting, where 0 means forever.
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setDuration(frames * 1000L / videoItem.fps);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(v -> {
            int frame = (int) v.getAnimatedValue();
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override public void onAnimationCancel(Animator animation) { cancelled = true; }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) animator = null;
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animator = a;
        a.start();
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) a.cancel();
        if (clear) setImageDrawable(null);
    }
}
