/*
 * Clickable span that, once added as a lifecycle observer, drops its context and unregisters on
 * destroy; subclasses must allow for a null context.
 */
package com.android.twines.app.widget.spannale

import android.content.Context
import android.text.style.ClickableSpan
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

//随页面生命周期释放 context 的可点击文字
abstract class CustomClickableSpan(protected var context: Context?) : ClickableSpan(), DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        context = null
        owner.lifecycle.removeObserver(this)
    }
}
