/*
 * Main-looper Handler that relays every message to a weakly held Handler.Callback.
 */
package com.library.tool.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class HandlerHolder(listener: Handler.Callback?) : Handler(Looper.getMainLooper()) {
    // WeakReference to the external Handler.Callback
    private var mListenerWeakReference: WeakReference<Callback?>?

    init {
        mListenerWeakReference = WeakReference(listener)
    }

    override fun handleMessage(msg: Message) {
        // Once the callback has been garbage collected, messages are silently dropped, and the
        // callback's return value is ignored.
        mListenerWeakReference?.get()?.handleMessage(msg)
    }
}
