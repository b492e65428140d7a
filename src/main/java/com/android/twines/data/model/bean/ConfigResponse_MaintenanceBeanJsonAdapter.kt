/*
 * Converts between JSON objects and ConfigResponse.MaintenanceBean with Moshi, using the two keys
 * isMaintenance and maintenanceEndDate. The Moshi instance passed in supplies the Boolean and
 * String adapters when the adapter is built. fromJson matches each key against the precomputed
 * options table and hands the value to the matching adapter. toJson writes both keys in a fixed
 * order.
 */
package com.android.twines.data.model.bean

import com.android.twines.data.model.bean.ConfigResponse.MaintenanceBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponse_MaintenanceBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceBean>() {
    /**
     * The index order here is what selectName returns and what the when branches below depend on:
     * 0 is isMaintenance and 1 is maintenanceEndDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isMaintenance",
            "maintenanceEndDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isMaintenance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "maintenanceEndDate")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ConfigResponse.MaintenanceBean").append(')')
    }

    override fun fromJson(reader: JsonReader): MaintenanceBean {
        var isMaintenance: Boolean? = null
        var maintenanceEndDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value, so extra
            // fields in the JSON do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isMaintenance = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMaintenance", "isMaintenance", reader)
                }
                1 -> {
                    maintenanceEndDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maintenanceEndDate",
                            "maintenanceEndDate", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws through missingProperty, and
        // an explicit JSON null was already rejected inside the loop, so both fields are required
        // and non-null.
        return MaintenanceBean(
                isMaintenance = isMaintenance ?: throw Util.missingProperty("isMaintenance",
                        "isMaintenance", reader),
                maintenanceEndDate = maintenanceEndDate ?: throw
                Util.missingProperty("maintenanceEndDate", "maintenanceEndDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMaintenance")
        booleanAdapter.toJson(writer, value_.isMaintenance)
        writer.name("maintenanceEndDate")
        stringAdapter.toJson(writer, value_.maintenanceEndDate)
        writer.endObject()
    }
}
