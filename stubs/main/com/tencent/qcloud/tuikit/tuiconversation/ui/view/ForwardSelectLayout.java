// Missing part of the app's TUIKit fork: the forward picker's body (title bar and conversation list of its layout).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForwardSelectLayout extends LinearLayout {

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
