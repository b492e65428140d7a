/*
 * Reads and writes IPInfoBean as a flat JSON object of thirteen string keys, using one shared
 * String adapter for every value. While reading, it records in a bit mask which of the twelve
 * defaulted fields appeared; status has no default and must appear. When all twelve are present it
 * calls the primary constructor directly. Otherwise it calls Kotlin's default-argument constructor
 * by reflection, which fills the absent fields with empty strings.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [IPInfoBean].
 */
public class IPInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IPInfoBean>() {
  /**
   * Key order fixes the indices used in fromJson: status is 0 and query is 12, and bit i of the
   * mask belongs to index i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "country",
      "countryCode", "region", "regionName", "city", "zip", "lat", "lon", "timezone", "isp", "org",
      "query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The reflective constructor lookup is cached after the first use; Volatile makes a stored value
   * visible to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IPInfoBean>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("IPInfoBean").append(')') }

  public override fun fromJson(reader: JsonReader): IPInfoBean {
    var status: String? = null
    var country: String? = null
    var countryCode: String? = null
    var region: String? = null
    var regionName: String? = null
    var city: String? = null
    var zip: String? = null
    var lat: String? = null
    var lon: String? = null
    var timezone: String? = null
    var isp: String? = null
    var org: String? = null
    var query: String? = null
    // All bits start set, meaning every defaulted field is absent; reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> {
          // A JSON null is rejected here rather than replaced by the default, so only an absent
          // key gets the empty string.
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
          // Clears bit 1 for country; each later case clears the bit equal to its index, up to bit
          // 12 for query.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          regionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionName",
              "regionName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          lon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
              "timezone", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isp", "isp", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          org = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("org", "org", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe001 has bits 1 to 12 cleared, so this holds only when all twelve defaulted keys were
    // read; if city alone is missing, bit 5 stays set, the mask is 0xffffe021, and control goes to
    // the reflective path.
    if (mask0 == 0xffffe001.toInt()) {
      // The non-null assertions hold because each cleared bit means that field was assigned a
      // non-null string.
      return IPInfoBean(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        country = country!!,
        countryCode = countryCode!!,
        region = region!!,
        regionName = regionName!!,
        city = city!!,
        zip = zip!!,
        lat = lat!!,
        lon = lon!!,
        timezone = timezone!!,
        isp = isp!!,
        org = org!!,
        query = query!!
      )
    }
    var localConstructor: Constructor<IPInfoBean>? = constructorRef
    if (localConstructor == null) {
      // The parameter list must match the default-argument constructor: thirteen Strings, an Int
      // mask whose set bits request defaults, and the marker type.
      localConstructor = IPInfoBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Absent fields are passed as null while their bits stay set in mask0, so the constructor
    // substitutes empty strings; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        status ?: throw Util.missingProperty("status", "status", reader),
        country,
        countryCode,
        region,
        regionName,
        city,
        zip,
        lat,
        lon,
        timezone,
        isp,
        org,
        query,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: IPInfoBean?) {
    // Null is rejected; a nullable value must be written through the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those holding empty defaults, so output always carries all
    // thirteen keys.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("regionName")
    stringAdapter.toJson(writer, value.regionName)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("zip")
    stringAdapter.toJson(writer, value.zip)
    writer.name("lat")
    stringAdapter.toJson(writer, value.lat)
    writer.name("lon")
    stringAdapter.toJson(writer, value.lon)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("isp")
    stringAdapter.toJson(writer, value.isp)
    writer.name("org")
    stringAdapter.toJson(writer, value.org)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
