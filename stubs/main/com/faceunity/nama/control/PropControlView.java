// Stand-in for FaceUnity's PropControlView (no FaceUnity engine here), written from the app's binding classes.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PropControlView extends FrameLayout {
    public PropControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
