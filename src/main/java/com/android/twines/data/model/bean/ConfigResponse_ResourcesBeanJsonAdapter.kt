/*
 * Reads and writes ConfigResponse.ResourcesBean as a JSON object with three string keys:
 * resourceName, resourceUrl and resourceHash. All three share one String adapter obtained from
 * Moshi when the adapter is built. fromJson walks the object's keys once, keeps each recognized
 * value in a local and then builds the bean. toJson emits the three keys in the same fixed order.
 */
package com.android.twines.data.model.bean

import com.android.twines.data.model.bean.ConfigResponse.ResourcesBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponse_ResourcesBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ResourcesBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resourceName",
            "resourceUrl", "resourceHash")

    /**
     * A single String adapter is reused for every field because all three have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "resourceName")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ConfigResponse.ResourcesBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ResourcesBean {
        var resourceName: String? = null
        var resourceUrl: String? = null
        var resourceHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against options, so 0, 1 and 2 are resourceName, resourceUrl and
            // resourceHash in that order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resourceName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceName", "resourceName", reader)
                }
                1 -> {
                    resourceUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceUrl", "resourceUrl", reader)
                }
                2 -> {
                    resourceHash = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceHash", "resourceHash", reader)
                }
            }
        }
        reader.endObject()
        // Each missing key throws a missing-property error, so an object such as
        // {"resourceName":"a","resourceUrl":"b"} fails on resourceHash instead of producing a
        // partial bean.
        return ResourcesBean(
                resourceName = resourceName ?: throw Util.missingProperty("resourceName",
                        "resourceName", reader),
                resourceUrl = resourceUrl ?: throw Util.missingProperty("resourceUrl",
                        "resourceUrl", reader),
                resourceHash = resourceHash ?: throw Util.missingProperty("resourceHash",
                        "resourceHash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResourcesBean?) {
        // A null value is refused, so callers that need nullable output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceName")
        stringAdapter.toJson(writer, value_.resourceName)
        writer.name("resourceUrl")
        stringAdapter.toJson(writer, value_.resourceUrl)
        writer.name("resourceHash")
        stringAdapter.toJson(writer, value_.resourceHash)
        writer.endObject()
    }
}
