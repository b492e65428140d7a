/*
 * Builds a single-line password field with a 24dp eye icon to its right. Tapping the icon flips
 * the hide flag, switches the field between masked and plain text input types, and swaps the icon
 * image to match.
 */
package com.android.twines.app.widget.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import com.android.twines.app.util.DensityUtil
import com.yz.fastimage.FastImageView

//密码输入框：右侧眼睛图标切换明文/密文
class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val editText = EditText(context)
    private val eye = FastImageView(context)
    private var hide = true

    init {
        gravity = Gravity.CENTER_VERTICAL
        editText.background = null
        editText.isSingleLine = true
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Zero width with weight 1 lets the text field take all the space the icon leaves.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val size = DensityUtil.dp2px(context, 24)
        addView(eye, LayoutParams(size, size))
        eye.setImage("login_psw_eye_close.png")
        eye.setOnClickListener {
            hide = !hide
            editText.inputType = if (hide) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
            eye.setImage(if (hide) "login_psw_eye_close.png" else "login_psw_eye.png")
            // Moves the cursor to the end of the text after the input type swap.
            editText.setSelection(editText.text.length)
        }
    }

    fun setPassword(text: String) {
        // Skips setText when the text is unchanged, so text watchers do not fire and the cursor
        // stays where it is.
        if (text != getPassword()) editText.setText(text)
    }

    fun getPassword(): String = editText.text.toString()

    fun setHint(text: String) {
        editText.hint = text
    }
}
