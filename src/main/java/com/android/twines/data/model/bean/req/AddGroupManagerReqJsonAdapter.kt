/*
 * Converts AddGroupManagerReq to and from a JSON object with a boolean and a list of ManagerBean.
 * The list adapter is requested from Moshi for the parameterized MutableList type, so each element
 * goes through whichever ManagerBean adapter Moshi resolves. fromJson requires both keys and
 * rejects JSON null for either, then calls the constructor directly.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddGroupManagerReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddGroupManagerReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("setType", "setGroupMembers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "setType")

    /**
     * Types.newParameterizedType keeps the element type that MutableList::class.java alone would
     * lose to erasure, so elements are read as ManagerBean rather than as untyped values.
     */
    private val mutableListOfManagerBeanAdapter: JsonAdapter<MutableList<AddGroupManagerReq.ManagerBean>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AddGroupManagerReq.ManagerBean::class.java), emptySet(),
            "setGroupMembers")

    /**
     * 40 is the exact result length: 21 for the prefix, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AddGroupManagerReq").append(')') }

    override fun fromJson(reader: JsonReader): AddGroupManagerReq {
        var setType: Boolean? = null
        var setGroupMembers: MutableList<AddGroupManagerReq.ManagerBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> setType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setType", "setType", reader)
                1 -> setGroupMembers = mutableListOfManagerBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setGroupMembers", "setGroupMembers", reader)
            }
        }
        reader.endObject()
        // An absent key throws missingProperty naming it, while an empty JSON array is accepted
        // and yields an empty list.
        return AddGroupManagerReq(
            setType = setType ?: throw Util.missingProperty("setType", "setType",
                reader),
            setGroupMembers = setGroupMembers ?: throw Util.missingProperty("setGroupMembers", "setGroupMembers", reader)
        )
    }

    /**
     * Writes setType, then the list through the same list adapter used for reading; a null request
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: AddGroupManagerReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setType")
        booleanAdapter.toJson(writer, value_.setType)
        writer.name("setGroupMembers")
        mutableListOfManagerBeanAdapter.toJson(writer, value_.setGroupMembers)
        writer.endObject()
    }
}
