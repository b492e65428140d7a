/*
 * Wraps one shared Moshi instance in JSON helpers that print the stack trace and return null
 * instead of throwing: a reified parse into a single class, a parse into a parameterized type, and
 * a reified serializer.
 */
package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object JsonUtil {
    val moshi: Moshi = Moshi.Builder().build()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> fromJson(string: String): T? {
        return try {
            moshi.adapter(T::class.java).fromJson(string)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } as T?
    }

    /**
     * rawType and typeArguments form the generic type, e.g. List::class.java with
     * String::class.java gives List<String>.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <T> fromJson(string: String, rawType: Class<*>, vararg typeArguments: Class<*>): T? {
        return try {
            moshi.adapter<T>(Types.newParameterizedType(rawType, *typeArguments)).fromJson(string)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } as T?
    }

    inline fun <reified T> toJson(value: T): String? {
        return try {
            moshi.adapter(T::class.java).toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
