/*
 * Converts FilterDialogSet to and from a JSON object with six keys, using String, Int and
 * AllCountryResp-list adapters that are built once from the Moshi instance and shared by both
 * directions. fromJson reads keys in any order into locals and records in a bitmask which keys
 * appeared. If all six appeared, it calls the normal constructor; otherwise it calls Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all six keys in a fixed order.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto-generated/compatible JsonAdapter for FilterDialogSet
 */
class FilterDialogSetJsonAdapter(moshi: Moshi) : JsonAdapter<FilterDialogSet>() {

    /**
     * Order matters: selectName returns a matched name's index in this list, and fromJson's
     * branches 0 to 5 rely on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "activityType",
        "minAge",
        "maxAge",
        "targetPerson",
        "allCountries"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gender")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "activityType")
    private val mutableListOfAllCountryRespAdapter =
        moshi.adapter<MutableList<AllCountryResp>>(
            Types.newParameterizedType(
                MutableList::class.java,
                AllCountryResp::class.java
            ),
            emptySet(),
            "allCountries"
        )

    /**
     * The reflective lookup is cached here, and volatile makes a cached constructor visible to
     * other threads; concurrent first calls simply repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterDialogSet>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FilterDialogSet)"
    }

    override fun fromJson(reader: JsonReader): FilterDialogSet {
        var gender: String? = null
        var activityType: Int? = 0
        var minAge: Int? = 0
        var maxAge: Int? = 0
        var targetPerson: Int? = 0
        var allCountries: MutableList<AllCountryResp>? = null

        // Each property read clears its bit; -64 means all six were present
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for any key ends parsing with an exception rather than
                    // falling back to a default.
                    gender = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    activityType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityType", "activityType", reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    minAge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minAge", "minAge", reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    maxAge = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxAge", "maxAge", reader)

                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    targetPerson = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("targetPerson", "targetPerson", reader)

                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    allCountries = mutableListOfAllCountryRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allCountries", "allCountries", reader)

                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()

        // Example: with only gender and minAge present, bits 0 and 2 are cleared, mask0 is -6, and
        // this test fails, so the reflective path runs.
        return if (mask0 == -64) {
            FilterDialogSet(
                gender = gender!!,
                activityType = activityType!!,
                minAge = minAge!!,
                maxAge = maxAge!!,
                targetPerson = targetPerson!!,
                allCountries = allCountries!!
            )
        } else {

            // The signature is the six properties followed by an Int mask and
            // DefaultConstructorMarker, which is the shape Kotlin gives the constructor it
            // generates for parameters with defaults.
            val constructor = constructorRef ?: FilterDialogSet::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                MutableList::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // mask0 is passed as that mask. Its set bits, such as 1, 3, 4 and 5 in the -6 example,
            // tell the constructor to ignore the placeholder argument in that position and use the
            // parameter's default. The final null fills the marker slot.
            constructor.newInstance(
                gender,
                activityType,
                minAge,
                maxAge,
                targetPerson,
                allCountries,
                mask0,
                null
            )
        }
    }

    /**
     * The adapter accepts non-null values only; nullable values need the nullSafe() wrapper named
     * in the exception.
     */
    override fun toJson(writer: JsonWriter, value_: FilterDialogSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)

        writer.name("activityType")
        intAdapter.toJson(writer, value_.activityType)

        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)

        writer.name("maxAge")
        intAdapter.toJson(writer, value_.maxAge)

        writer.name("targetPerson")
        intAdapter.toJson(writer, value_.targetPerson)

        writer.name("allCountries")
        mutableListOfAllCountryRespAdapter.toJson(writer, value_.allCountries)

        writer.endObject()
    }
}
