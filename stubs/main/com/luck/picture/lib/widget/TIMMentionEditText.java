// Stand-in for the picker's TIMMentionEditText (not served here): the chat input box; the app reads it as an EditText.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) { super(context); }

    public TIMMentionEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
