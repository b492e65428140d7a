/*
 * Extension versions of the JsonUtil helpers on String and Any?, reusing JsonUtil.moshi and
 * returning null on any exception.
 */
package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
inline fun <reified T> String.fromJson(): T? {
    return try {
        JsonUtil.moshi.adapter(T::class.java).fromJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } as T?
}

@Suppress("UNCHECKED_CAST")
inline fun <T> String.fromJson(rawType: Class<*>, vararg typeArguments: Class<*>): T? {
    return try {
        JsonUtil.moshi.adapter<T>(Types.newParameterizedType(rawType, *typeArguments)).fromJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } as T?
}

/**
 * The adapter for Any picks the real adapter by the value's runtime class when writing.
 */
fun Any?.toJson(): String? {
    return try {
        JsonUtil.moshi.adapter(Any::class.java).toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
