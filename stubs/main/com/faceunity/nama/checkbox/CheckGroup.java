// Stand-in for FaceUnity's check box group view, written from the app's binding classes.
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CheckGroup extends LinearLayout {
    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
