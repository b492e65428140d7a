/*
 * Sets the hint once, at construction. The local_hint key is read from the layout attributes and
 * the TypedArray is recycled before the lookup. When the key is absent or empty, as with no
 * attributes at all, the hint from XML or style stays.
 */
package com.base.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.base.baselib.R
import com.base.baselib.utils.JsonResUtil

/**
 * EditText whose hint is the string-table entry (JsonResUtil) named by app:local_hint.
 */
class LocalEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalEditText)
        val key = a.getString(R.styleable.LocalEditText_local_hint)
        a.recycle()
        if (!key.isNullOrEmpty()) hint = JsonResUtil.getString(key)
    }
}
