// Stand-in for JetpackMvvm's view extensions (not served here), written from the app's calls.
package me.hgj.jetpackmvvm.ext.view

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

fun TextView.textString(): String = text.toString()

fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s.toString())
    })
}

/** At most [maxLength] characters; [onChanged] gets the text and its length after each change. */
fun EditText.limitLengthInput(maxLength: Int, onChanged: (String, Int) -> Unit) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    afterTextChange { onChanged(it, it.length) }
}

/** As limitLengthInput, for one-line texts (a signature, a name): line breaks are dropped as typed. */
fun EditText.limitLengthSignInput(maxLength: Int, onChanged: (String, Int) -> Unit) {
    val noLineBreaks = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end)
        if (typed.contains('\n')) typed.toString().replace("\n", "") else null
    }
    filters = arrayOf(noLineBreaks, InputFilter.LengthFilter(maxLength))
    afterTextChange { onChanged(it, it.length) }
}
