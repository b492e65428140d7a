/*
 * Empties AutoSize's static mCache SparseArray through reflection, reading the field with a null
 * receiver; a missing class or field or a failed cast is only printed.
 */
package com.android.twines.app.util

import android.util.SparseArray

object AutoSizeUtil {
    fun clearAutoSizeCache() {
        try {
            val clazz = Class.forName("me.jessyan.autosize.AutoSize")
            val field = clazz.getDeclaredField("mCache")
            field.isAccessible = true
            val mCache = field.get(null) as SparseArray<*>
            mCache.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
