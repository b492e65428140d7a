/*
 * Drops every character outside ASCII digits, ASCII letters and the listed symbols from each edit.
 * Returning null when nothing was dropped leaves the edit unchanged.
 */
package com.android.twines.ui.fragment.login

import android.text.InputFilter
import android.text.Spanned

/**
 * 密码输入只保留数字、字母和StrUtil.isPassword认可的符号
 */
class PasswordInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it in '0'..'9' || it in 'a'..'z' || it in 'A'..'Z' || it in "~!#@$%^&*_+{}:|?-=;',./" }
        // Example: pasting "ab 1" keeps "ab1", whose length 3 differs from 4, so "ab1" is inserted
        // instead of the pasted text.
        return if (kept.length == end - start) null else kept
    }
}
