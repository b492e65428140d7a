// Support-library name that refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; hands on to AndroidX.
package android.support.v4.view;

import android.content.Context;

/** Only tested with instanceof by the kernel; AndroidX pagers are never instances of it. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
