/*
 * Sets the button text once, at construction. The local_text key is read from the layout
 * attributes and the TypedArray is recycled before the lookup. When the key is absent or empty, as
 * with no attributes at all, the text from XML or style stays.
 */
package com.base.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.base.baselib.R
import com.base.baselib.utils.JsonResUtil

/**
 * Button whose text is the string-table entry (JsonResUtil) named by app:local_text.
 */
class LocalButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalButton)
        val key = a.getString(R.styleable.LocalButton_local_text)
        a.recycle()
        if (!key.isNullOrEmpty()) text = JsonResUtil.getString(key)
    }
}
