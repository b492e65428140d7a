/*
 * Serializes and parses JSON with its own Moshi instance while keeping the full generic type of T.
 * An anonymous subclass of MoshiTypeReference<T> records T in its generic superclass, and the
 * first type argument read back from it picks the adapter, so List<String> keeps its element type.
 * Failures print a stack trace, after which toJson returns an empty string and fromJson returns
 * null.
 */
package me.hgj.jetpackmvvm.ext.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * JSON 工具类
 */
object MoshiUtil {
    val moshi: Moshi = Moshi.Builder().build()

    /**
     * 将对象序列化成JSON的一般方式
     * @param src 被序列化的对象
     * @param indent 空格缩进字符串（传""或空格代表紧凑模式）
     * @return 序列化后的JSON字符串
     */
    inline fun <reified T> toJson(src: T, indent: String = ""): String {
        return try {
            // If the type lookup yields null, the !! throws and the catch turns it into an empty
            // string.
            val type = object : MoshiTypeReference<T>() {}.javaClass.genericSuperclass?.let {
                it as ParameterizedType
            }?.actualTypeArguments?.first()!!

            val jsonAdapter: JsonAdapter<Any> = moshi.adapter(type)
            return jsonAdapter.indent(indent).toJson(src)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 将JSON字符串序列化为T对象的一般方式
     * @param jsonStr JSON字符串
     * @return T序列化后的对象
     */
    inline fun <reified T> fromJson(jsonStr: String): T? {
        return try {
            val type = object : MoshiTypeReference<T>() {}.javaClass.genericSuperclass?.let {
                it as ParameterizedType
            }?.actualTypeArguments?.first()
            val jsonAdapter: JsonAdapter<Any> = moshi.adapter(type!!)
            return jsonAdapter.fromJson(jsonStr) as T?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 获取一个要序列化的类型
     * @param <T> 要序列化类型
     * @return 要序列化的类型
     */
    inline fun <reified T> getGenericType(): Type {
        return object : MoshiTypeReference<T>() {}.javaClass.genericSuperclass?.let {
            it as ParameterizedType
        }?.actualTypeArguments?.first()!!
    }

    /**
     * Has no members; it exists only to be subclassed so the type argument survives erasure.
     */
    abstract class MoshiTypeReference<T>
}
