// Missing part of the app's TUIKit fork: a tab of the face panel (one sticker group's icon).
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FaceGroupIcon extends AppCompatImageView {

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
