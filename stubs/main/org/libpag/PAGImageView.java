// Stand-in for libpag's PAGImageView (libpag is native and can't load under Robolectric): a plain view that keeps
// its composition and repeat count; play() has nothing to draw; written from the app's calls.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private PAGFile composition;
    private int repeatCount = 1;

    public PAGImageView(Context context) { super(context); }

    public PAGImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PAGFile getComposition() { return composition; }

    public void setComposition(PAGFile composition) { this.composition = composition; }

    public int getRepeatCount() { return repeatCount; }

    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }

    public void play() {}
}
