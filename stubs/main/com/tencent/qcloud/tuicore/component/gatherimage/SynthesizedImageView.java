// Stand-in for TUICore's SynthesizedImageView (not served here): the conversation's avatar image.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SynthesizedImageView extends AppCompatImageView {

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
