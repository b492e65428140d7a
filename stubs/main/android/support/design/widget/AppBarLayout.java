// Support-library name that refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Only reached when the refresh content sits in a support CoordinatorLayout, which no layout here uses. */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
