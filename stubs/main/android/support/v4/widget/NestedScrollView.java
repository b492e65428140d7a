// Support-library name that refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; hands on to AndroidX.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
