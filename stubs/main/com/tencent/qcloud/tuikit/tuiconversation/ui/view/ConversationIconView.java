// Missing part of the app's TUIKit fork: a conversation's avatar in the forward picker.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ConversationIconView extends AppCompatImageView {

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
