/*
 * Converts HomeRecommendUserReq to and from a JSON object with ten keys, sharing one String, one
 * Int and one List-of-String adapter, all created from the Moshi instance at construction.
 * fromJson collects values into nullable locals in whatever order the keys arrive. It then
 * requires every value before calling the constructor, so there is no default-argument path or
 * reflection here. toJson writes the same ten keys in the order of the options list.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Auto-generated/compatible JsonAdapter for HomeRecommendUserReq
 */
class HomeRecommendUserReqJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendUserReq>() {

    /**
     * Positions here are the indices that fromJson's when branches match: gender is 0 and lat is
     * 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "activityType",
        "startAge",
        "endAge",
        "startIdleTime",
        "endIdleTime",
        "userType",
        "countryCodes",
        "lon",
        "lat"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gender")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "activityType")
    /**
     * The variable is declared as List<String> but built from MutableList's class, which is the
     * same java.util.List on the JVM. Moshi therefore returns a collection adapter whose elements
     * go through the String adapter.
     */
    private val mutableListOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "countryCodes"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeRecommendUserReq)"
    }

    override fun fromJson(reader: JsonReader): HomeRecommendUserReq {
        var gender: String? = null
        // Every local starts as null, meaning the key has not been seen yet; the checks after
        // endObject use this to detect absent keys.
        var activityType: Int? = null
        var startAge: Int? = null
        var endAge: Int? = null
        var startIdleTime: Int? = null
        var endIdleTime: Int? = null
        var userType: Int? = null
        var countryCodes: List<String>? = null
        var lon: Int? = null
        var lat: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value; if a key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with an exception, so after the loop
                    // a null local can only mean that key never appeared.
                    gender = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                }

                1 -> {
                    // The same Int adapter serves all eight integer properties, including lon and
                    // lat, so those values are read as JSON integers.
                    activityType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                }

                2 -> {
                    startAge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startAge", "startAge", reader)
                }

                3 -> {
                    endAge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endAge", "endAge", reader)
                }

                4 -> {
                    startIdleTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startIdleTime", "startIdleTime", reader)
                }

                5 -> {
                    endIdleTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endIdleTime", "endIdleTime", reader)
                }

                6 -> {
                    userType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userType", "userType", reader)
                }

                7 -> {
                    countryCodes = mutableListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCodes", "countryCodes", reader)
                }

                8 -> {
                    lon = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lon", "lon", reader)
                }

                9 -> {
                    lat = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
            }
        }

        // Presence checks run only after the object is fully consumed, so a missing-key error is
        // raised only once every key in the object has been read.
        reader.endObject()


        // Each absent key throws on its own line, in declaration order, so an object missing both
        // gender and lat reports only gender.
        if (gender == null) throw Util.missingProperty("gender", "gender", reader)
        if (activityType == null) throw Util.missingProperty("activityType", "activityType", reader)
        if (startAge == null) throw Util.missingProperty("startAge", "startAge", reader)
        if (endAge == null) throw Util.missingProperty("endAge", "endAge", reader)
        if (startIdleTime == null) throw Util.missingProperty("startIdleTime", "startIdleTime", reader)
        if (endIdleTime == null) throw Util.missingProperty("endIdleTime", "endIdleTime", reader)
        if (userType == null) throw Util.missingProperty("userType", "userType", reader)
        if (countryCodes == null) throw Util.missingProperty("countryCodes", "countryCodes", reader)
        if (lon == null) throw Util.missingProperty("lon", "lon", reader)
        if (lat == null) throw Util.missingProperty("lat", "lat", reader)

        // The checks above smart-cast every local to non-null, so the constructor receives plain
        // values and no defaults are involved.
        return HomeRecommendUserReq(
            gender = gender,
            activityType = activityType,
            startAge = startAge,
            endAge = endAge,
            startIdleTime = startIdleTime,
            endIdleTime = endIdleTime,
            userType = userType,
            countryCodes = countryCodes,
            lon = lon,
            lat = lat
        )
    }

    /**
     * A null value is rejected up front; callers needing null support wrap the adapter with
     * nullSafe(). Every call writes all ten keys.
     */
    override fun toJson(writer: JsonWriter, value_: HomeRecommendUserReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

        writer.name("countryCodes")
        // countryCodes is written as a JSON array, which is empty when the list is empty.
        mutableListOfStringAdapter.toJson(writer, value_.countryCodes)

        writer.name("lon")
        intAdapter.toJson(writer, value_.lon)

        writer.name("lat")
        intAdapter.toJson(writer, value_.lat)

        writer.endObject()
    }
}
