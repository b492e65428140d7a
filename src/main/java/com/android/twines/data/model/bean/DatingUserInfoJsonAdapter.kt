/*
 * Converts DatingUserInfo to and from JSON with Moshi. It matches keys through a prebuilt options
 * table and reads values through a shared String adapter and a primitive long adapter. fromJson
 * records in a bit mask which of the four keys appeared. If all four did, it calls the constructor
 * directly; otherwise it passes the mask to the synthetic defaults constructor, found by
 * reflection and cached in constructorRef, so absent properties take their defaults. toJson always
 * writes all four keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatingUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DatingUserInfo>() {
    /**
     * Key order fixes the indexes selectName returns: avatar 0, imUserId 1, nickName 2, userId 3,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "imUserId", "nickName", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

    /**
     * Capacity 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DatingUserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): DatingUserInfo {
        var avatar: String? = null
        var imUserId: String? = null
        var nickName: String? = null
        var userId: Long? = 0L
        // All bits start set, and each key read clears its own bit (avatar bit 0 through userId
        // bit 3), so a bit still set later means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only an absent key gets the default.
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId", "imUserId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the low four bits cleared, meaning every key appeared. For
        // example, if only avatar and userId were read the mask is 0xfffffff6, bits 1 and 2 stay
        // set, and the else branch gives imUserId and nickName their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DatingUserInfo(
                avatar = avatar!!,
                imUserId = imUserId!!,
                nickName = nickName!!,
                userId = userId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DatingUserInfo> = this.constructorRef ?:
                DatingUserInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                avatar,
                imUserId,
                nickName,
                userId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DatingUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DatingUserInfo>? = null
}
