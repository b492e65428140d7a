// Stand-in for FaceUnity's BodyBeautyControlView (no FaceUnity engine here), written from the app's binding classes.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BodyBeautyControlView extends FrameLayout {
    public BodyBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
