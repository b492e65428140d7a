/*
 * Converts HomeUserReq to and from a JSON object whose keys match its twelve property names. Four
 * delegate adapters from the given Moshi do the value work: one for strings, one shared by the
 * nine Int fields, and one each for the Long and String lists. fromJson fills nullable locals
 * while it walks the object and builds the request only after endObject, so every key must be
 * present. toJson writes all twelve keys in declaration order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeUserReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeUserReq>() {

    /**
     * Keys are listed in the order that selectName reports them, so index 0 is gender and 11 is
     * pageSize. The when branches in fromJson rely on this order, and reordering either side would
     * put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "activityType",
        "startAge",
        "endAge",
        "startIdleTime",
        "endIdleTime",
        "userType",
        "existUserIds",
        "countryCodes",
        "lon",
        "lat",
        "pageSize"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "gender"
        )

    /**
     * This one adapter is shared by all nine Int properties, from activityType through pageSize.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(), "activityType"
        )

    /**
     * The list element type uses the boxed Long class because a parameterized Java type cannot
     * take the primitive long.
     */
    private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(), "existUserIds")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "countryCodes")


    /**
     * Capacity 33 is the exact length of the text: 21 characters of prefix, 11 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HomeUserReq").append(')')
    }

    /**
     * Each local stays null until its key is read, which lets the final constructor call tell a
     * missing key from a present one. A key that appears twice keeps its last value. For example,
     * an object without lat passes the loop but then throws a missing-property error that names
     * lat.
     */
    override fun fromJson(reader: JsonReader): HomeUserReq {
        var gender: String? = null
        var activityType: Int? = null
        var startAge : Int? = null
        var endAge: Int? = null
        var startIdleTime: Int? = null
        var endIdleTime: Int? = null
        var userType: Int? = null
        var existUserIds: MutableList<Long>? = null
        var countryCodes: MutableList<String>? = null
        var lon: Int? = null
        var lat: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws at once, before later keys are read,
                // rather than leaving the local null.
                0 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gender", "gender", reader
                )
                1 -> activityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "activityType", "activityType", reader
                )
                2 -> startAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startAge", "startAge", reader
                )
                3 -> endAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endAge", "endAge", reader
                )
                4 -> startIdleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startIdleTime", "startIdleTime", reader
                )
                5 -> endIdleTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endIdleTime", "endIdleTime", reader
                )
                6 -> userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userType", "userType", reader
                )
                7 -> existUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "existUserIds", "existUserIds", reader
                )
                8 -> countryCodes = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCodes", "countryCodes", reader
                )
                9 -> lon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lon", "lon", reader
                )
                10 -> lat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lat", "lat", reader
                )
                11 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageSize", "pageSize", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the key and skipValue the whole
                    // value, including nested objects or arrays, so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The missing-key checks run only after the closing brace is consumed, so the whole object
        // is read first.
        reader.endObject()
        return HomeUserReq(
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            activityType = activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
            startAge = startAge ?: throw Util.missingProperty("startAge", "startAge", reader),
            endAge = endAge ?: throw Util.missingProperty("endAge", "endAge", reader),
            startIdleTime = startIdleTime ?: throw Util.missingProperty("startIdleTime", "startIdleTime", reader),
            endIdleTime = endIdleTime ?: throw Util.missingProperty("endIdleTime", "endIdleTime", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            existUserIds = existUserIds ?: throw Util.missingProperty("existUserIds", "existUserIds", reader),
            countryCodes = countryCodes ?: throw Util.missingProperty("countryCodes", "countryCodes", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        )
    }

    /**
     * Keys are written in property order, whatever order they were read in, and empty lists come
     * out as empty JSON arrays.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: HomeUserReq?
    ) {
        // A null request is rejected here; a caller that wants a JSON null must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("activityType")
        intAdapter.toJson(writer, value_.activityType)
        writer.name("startAge")
        intAdapter.toJson(writer, value_.startAge)
        writer.name("endAge")
        intAdapter.toJson(writer, value_.endAge)
        writer.name("startIdleTime")
        intAdapter.toJson(writer, value_.startIdleTime)
        writer.name("endIdleTime")
        intAdapter.toJson(writer, value_.endIdleTime)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.name("existUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.existUserIds)
        writer.name("countryCodes")
        mutableListOfStringAdapter.toJson(writer, value_.countryCodes)
        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)
        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

}
