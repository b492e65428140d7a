// Stand-in for hongyang's FlowLayout (not served here): rows of children, laid out as the nex3z FlowLayout stand-in does.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends com.nex3z.flowlayout.FlowLayout {
    public FlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
