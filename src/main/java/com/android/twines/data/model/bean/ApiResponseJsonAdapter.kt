/*
 * Converts ApiResponse to and from JSON with Moshi for one payload type, resolving one adapter per
 * field once at construction. fromJson accepts the fields in any order and skips unknown names,
 * while toJson always writes all four fields in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Type

class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiResponse<T>>() {

    /**
     * Exactly one type argument must be supplied, the payload type T. Any other count makes
     * construction fail with IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} type for generic type variables [" +
                    "T" + "], but received ${types.size}"
        }
    }

    /**
     * The index order here (0 code, 1 message, 2 data, 3 timeStamp) must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data",
            "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
            "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timeStamp")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        // A null here marks a field not yet seen. That is why code and timeStamp use boxed types,
        // so their absence can be detected after the loop.
        var code: Int? = null
        var message: String? = null
        var data: T? = null
        var timeStamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for code or timeStamp throws at once, while message and
                // data accept null.
                0 -> code = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = this.nullableStringAdapter.fromJson(reader)
                2 -> data = this.nullableTNullableAnyAdapter.fromJson(reader)
                3 -> timeStamp = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised name and its whole value, nested objects included, are
                    // consumed so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing code or timeStamp throws here, while a missing message or data simply stays
        // null.
        return ApiResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message,
            data = data,
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        this.nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("timeStamp")
        this.longAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }

    /**
     * A capacity of 33 exactly fits GeneratedJsonAdapter(ApiResponse), which is 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiResponse").append(')')
    }
}
