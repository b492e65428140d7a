/*
 * Converts between JSON objects and ConfigResponse values with Moshi, reading and writing 28 named
 * properties. fromJson matches each key against the options table, fills one nullable local per
 * property, then checks that every required property arrived. The int mask0 records which of
 * apiVersion, steadyShareUrl and imApiVersion were present. When all three appear, the primary
 * constructor is called directly. Otherwise a constructor found by reflection, and cached in
 * constructorRef, is given the mask so the absent ones take their Kotlin defaults. toJson writes
 * all properties back in one fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapters for [ConfigResponse] 适配器类，用于自定义 ConfigResponse 对象的 JSON 序列化和反序列化逻辑
 */
class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>() {
    // 定义读取 Json 字符串的选择器，用于在解析 Json 字符串时，根据不同的字段名称选择不同的处理方式
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appDownloadUrl", "appWebDownloadUrl", "isUpdate", "updateContent",
        "resourceDownloadUrl", "apiUrl", "supportEmail", "imageUrl", "fileUrl",
        "videoUrl", "moodStatusUrl", "avatarUrl", "appResourceUrl",
        "docUrl", "resources", "maintenance",
        "checkIPUrl", "imBaseUrl", "imAppId",
        "imAppKey", "apiVersion", "steadyShareUrl",
        "imApiVersion", "userProtocolBaseUrl", "h5BaseUrl",
        "callCountdownSecond", "loginBackgroundUrl","loginBackgroundVideoPlayUrl"
    )
    /**
     * Shared by every required String property; a JSON null read through it is turned into an
     * error by fromJson instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appDownloadUrl")
    /**
     * Primitive int adapter shared by isUpdate and callCountdownSecond, the only two Int
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isUpdate")

    /**
     * Same String type as stringAdapter, but used for the properties that may be null, so fromJson
     * keeps a JSON null as a null value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "updateContent")

    /**
     * Built from a parameterized List type so that each element is decoded by Moshi's adapter for
     * ResourcesBean.
     */
    private val listOfResourcesBeanAdapter: JsonAdapter<List<ConfigResponse.ResourcesBean>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConfigResponse.ResourcesBean::class.java), emptySet(), "resources")
    /**
     * Used only for maintenance, which may be null or absent.
     */
    private val nullableMaintenanceBeanAdapter: JsonAdapter<ConfigResponse.MaintenanceBean?> =
        moshi.adapter(ConfigResponse.MaintenanceBean::class.java, emptySet(), "maintenance")


    /**
     * The capacity of 36 is exactly the length of "GeneratedJsonAdapter(ConfigResponse)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
    }
    /**
     * Holds the reflective defaults constructor after its first lookup, so getDeclaredConstructor
     * runs at most once per successful store. Volatile makes a stored value visible to other
     * threads that use this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigResponse>? = null

    //将 JsonReader 中的 JSON 字符串转换为 ConfigResponse 对象
    override fun fromJson(reader: JsonReader): ConfigResponse {
        // Each local stays null until its key is read, so null here means "absent or JSON null".
        // The required ones are checked only after the whole object has been consumed.
        var appDownloadUrl: String? = null
        var appWebDownloadUrl: String? = null
        var isUpdate: Int? = null
        var updateContent: String? = null
        var resourceDownloadUrl: String? = null
        var apiUrl: String? = null
        var supportEmail: String? = null
        var imageUrl: String? = null
        var fileUrl: String? = null
        var videoUrl: String? = null
        var moodStatusUrl: String? = null
        var avatarUrl: String? = null
        var appResourceUrl: String? = null
        var docUrl: String? = null
        var resources: List<ConfigResponse.ResourcesBean>? = null
        var maintenance: ConfigResponse.MaintenanceBean? = null
        var checkIPUrl: String? = null
        var imBaseUrl: String? = null
        var imAppId: String? = null
        var imAppKey: String? = null
        var apiVersion: String? = null
        var steadyShareUrl: String? = null
        var imApiVersion: String? = null
        var userProtocolBaseUrl: String? = null
        var h5BaseUrl: String? = null
        var callCountdownSecond: Int? = null
        var loginBackgroundUrl: String? = null
        var loginBackgroundVideoPlayUrl: String? = null
        // All bits start set. Bit i matches option index i and constructor parameter i, and only
        // bits 20, 21 and 22 are ever cleared. A set bit asks the defaults constructor to use that
        // parameter's default value.
        var mask0 = -1
        reader.beginObject()// 开始读取对象
        //循环遍历 reader 中的每个键值对
        while (reader.hasNext()) {
            //使用 selectName 方法选择当前键名，并根据键名执行相应的赋值操作
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null for this
                // required property throws at once through Util.unexpectedNull, which reports the
                // property name and reader path.
                0 -> appDownloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appDownloadUrl",
                    "appDownloadUrl",
                    reader
                )

                1 -> appWebDownloadUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appWebDownloadUrl", "appWebDownloadUrl", reader
                    )

                // isUpdate is required and cannot be null, so a JSON null fails here rather than
                // falling back to 0.
                2 -> isUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isUpdate",
                    "isUpdate",
                    reader
                )

                // Nullable property: an explicit null and a missing key both leave null, and
                // neither affects mask0.
                3 -> updateContent = nullableStringAdapter.fromJson(reader)
                4 -> resourceDownloadUrl = nullableStringAdapter.fromJson(reader)
                5 -> apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiUrl", "apiUrl", reader
                )

                6 -> supportEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "supportEmail", "supportEmail", reader
                )

                7 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "imageUrl", reader
                )

                8 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fileUrl",
                    "fileUrl", reader
                )

                9 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "videoUrl", "videoUrl", reader
                )

                10 -> moodStatusUrl = nullableStringAdapter.fromJson(reader)
                11 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "avatarUrl", "avatarUrl", reader
                )

                12 -> appResourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appResourceUrl", "appResourceUrl", reader
                )

                13 -> docUrl = nullableStringAdapter.fromJson(reader)
                // The list itself is required; an empty JSON array is accepted and gives an empty
                // list.
                14 -> resources = listOfResourcesBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resources", "resources", reader)
                // Nullable with no mask bit, so an absent key passes null to the constructor, not
                // a default.
                15 -> maintenance = nullableMaintenanceBeanAdapter.fromJson(reader)
                16 -> checkIPUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "checkIPUrl", "checkIPUrl", reader)
                17 -> imBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "imBaseUrl", "imBaseUrl", reader)
                18 -> imAppId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "imAppId", "imAppId", reader)
                19 -> imAppKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "imAppKey", "imAppKey", reader)
                20 -> {
                    apiVersion = nullableStringAdapter.fromJson(reader)
                    // Clears bit 20 even when the value read is JSON null, so an explicit null is
                    // passed through instead of apiVersion's default.
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    steadyShareUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 21 marks steadyShareUrl as supplied, with the same null handling as
                    // apiVersion.
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    imApiVersion = nullableStringAdapter.fromJson(reader)
                    // Bit 22 marks imApiVersion as supplied.
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> userProtocolBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "userProtocolBaseUrl", "userProtocolBaseUrl", reader)
                24 -> h5BaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "h5BaseUrl", "h5BaseUrl", reader)
                // callCountdownSecond is required, so JSON null or a missing key is an error.
                25 -> callCountdownSecond = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "callCountdownSecond", "callCountdownSecond", reader)
                26 -> loginBackgroundUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "loginBackgroundUrl", "loginBackgroundUrl", reader)
                27 -> loginBackgroundVideoPlayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull( "loginBackgroundVideoPlayUrl", "loginBackgroundVideoPlayUrl", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the required-property checks so that a malformed object is
        // reported first.
        reader.endObject()// 结束读取对象
        // -7340033 is -1 with bits 20, 21 and 22 (0x700000) cleared, so this branch runs only when
        // all three defaultable keys were present in the JSON.
        if (mask0 == -7340033) {
            // Every argument is known here, so the primary constructor is called without
            // reflection. Any absent required property throws Util.missingProperty before
            // construction.
            return ConfigResponse(
                appDownloadUrl = appDownloadUrl ?: throw Util.missingProperty("appDownloadUrl", "appDownloadUrl", reader),
                appWebDownloadUrl = appWebDownloadUrl ?: throw Util.missingProperty("appWebDownloadUrl", "appWebDownloadUrl", reader),
                isUpdate = isUpdate ?: throw Util.missingProperty("isUpdate", "isUpdate", reader),
                updateContent = updateContent,
                resourceDownloadUrl = resourceDownloadUrl,
                apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                supportEmail = supportEmail ?: throw Util.missingProperty("supportEmail", "supportEmail", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
                videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
                moodStatusUrl = moodStatusUrl,
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
                appResourceUrl = appResourceUrl ?: throw Util.missingProperty("appResourceUrl", "appResourceUrl", reader),
                docUrl = docUrl,
                resources = resources
                    ?: throw Util.missingProperty("resources", "resources", reader),
                maintenance = maintenance,
                checkIPUrl = checkIPUrl
                    ?: throw Util.missingProperty("checkIPUrl", "checkIPUrl", reader),
                imBaseUrl = imBaseUrl ?: throw Util.missingProperty("imBaseUrl", "imBaseUrl", reader),
                imAppId = imAppId ?: throw Util.missingProperty("imAppId", "imAppId", reader),
                imAppKey = imAppKey ?: throw Util.missingProperty("imAppKey", "imAppKey", reader),
                apiVersion = apiVersion,
                steadyShareUrl = steadyShareUrl,
                imApiVersion = imApiVersion,
                userProtocolBaseUrl = userProtocolBaseUrl
                    ?: throw Util.missingProperty("userProtocolBaseUrl", "userProtocolBaseUrl", reader),
                h5BaseUrl = h5BaseUrl ?: throw Util.missingProperty("h5BaseUrl", "h5BaseUrl", reader),
                callCountdownSecond = callCountdownSecond ?: throw Util.missingProperty("callCountdownSecond", "callCountdownSecond", reader),
                loginBackgroundUrl = loginBackgroundUrl ?: throw Util.missingProperty("loginBackgroundUrl", "loginBackgroundUrl", reader),
                loginBackgroundVideoPlayUrl = loginBackgroundVideoPlayUrl ?: throw Util.missingProperty("loginBackgroundVideoPlayUrl", "loginBackgroundVideoPlayUrl", reader),
            )
        } else {
            // Reached when at least one of the three defaultable keys was absent. For example,
            // with apiVersion and imApiVersion present but no steadyShareUrl, mask0 is ~0x500000 =
            // -5242881, so bit 21 stays set and steadyShareUrl gets its default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ConfigResponse>? = constructorRef
            // Reads the volatile field once into a local, then looks up the constructor only when
            // nothing is cached yet.
            localConstructor = if (localConstructor == null) {
                // The parameter types must follow ConfigResponse's constructor order exactly,
                // followed by the int mask and Moshi's marker type. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                constructorRef = ConfigResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ConfigResponse.MaintenanceBean::class.java,

                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Returns the value just stored, so the caller uses the constructor found by this
                // call.
                constructorRef!!
            } else {
                // Cached constructor from an earlier call.
                localConstructor
            }
            // Arguments follow the same order as the lookup. Required values are still checked for
            // absence first, and isUpdate and callCountdownSecond are boxed and unboxed by
            // reflection for their int parameters. mask0 goes in the mask slot and null fills the
            // marker slot.
            return localConstructor.newInstance(
                appDownloadUrl ?: throw Util.missingProperty("appDownloadUrl", "appDownloadUrl", reader),
                appWebDownloadUrl ?: throw Util.missingProperty("appWebDownloadUrl", "appWebDownloadUrl", reader),
                isUpdate ?: throw Util.missingProperty("isUpdate", "isUpdate", reader),
                updateContent,
                resourceDownloadUrl,
                apiUrl?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                supportEmail ?: throw Util.missingProperty("supportEmail", "supportEmail", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
                videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
                moodStatusUrl,
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
                appResourceUrl ?: throw Util.missingProperty("appResourceUrl", "appResourceUrl", reader),
                docUrl,
                resources ?: throw Util.missingProperty("resources", "resources", reader),
                maintenance,
                checkIPUrl ?: throw Util.missingProperty("checkIPUrl", "checkIPUrl", reader),
                imBaseUrl ?: throw Util.missingProperty("imBaseUrl", "imBaseUrl", reader),
                imAppId ?: throw Util.missingProperty("imAppId", "imAppId", reader),
                imAppKey ?: throw Util.missingProperty("imAppKey", "imAppKey", reader),
                apiVersion,
                steadyShareUrl,
                imApiVersion,
                userProtocolBaseUrl ?: throw Util.missingProperty("userProtocolBaseUrl", "userProtocolBaseUrl", reader),
                h5BaseUrl ?: throw Util.missingProperty("h5BaseUrl", "h5BaseUrl", reader),
                callCountdownSecond ?: throw Util.missingProperty("callCountdownSecond", "callCountdownSecond", reader),
                loginBackgroundUrl ?: throw Util.missingProperty("loginBackgroundUrl", "loginBackgroundUrl", reader),
                loginBackgroundVideoPlayUrl ?: throw Util.missingProperty("loginBackgroundVideoPlayUrl", "loginBackgroundVideoPlayUrl", reader),
                mask0,
                null
            )
        }
    }
    //将 ConfigResponse 对象转换为 JsonWriter 中的 JSON 字符串
    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        // This adapter does not accept a null root value. Callers that need one wrap the adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as the options table, whether or not it has
        // a value.
        writer.beginObject()
        writer.name("appDownloadUrl")
        stringAdapter.toJson(writer, value_.appDownloadUrl)
        writer.name("appWebDownloadUrl")
        stringAdapter.toJson(writer, value_.appWebDownloadUrl)
        writer.name("isUpdate")
        intAdapter.toJson(writer, value_.isUpdate)
        writer.name("updateContent")
        // A null here is written or dropped according to the JsonWriter's serializeNulls setting,
        // which decides whether the name and null value are kept.
        nullableStringAdapter.toJson(writer, value_.updateContent)
        writer.name("resourceDownloadUrl")
        nullableStringAdapter.toJson(writer, value_.resourceDownloadUrl)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("supportEmail")
        stringAdapter.toJson(writer, value_.supportEmail)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("moodStatusUrl")
        nullableStringAdapter.toJson(writer, value_.moodStatusUrl)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("appResourceUrl")
        stringAdapter.toJson(writer, value_.appResourceUrl)
        writer.name("docUrl")
        nullableStringAdapter.toJson(writer, value_.docUrl)
        writer.name("resources")
        // The list is always non-null, so an empty list is written as an empty JSON array.
        listOfResourcesBeanAdapter.toJson(writer, value_.resources)
        writer.name("maintenance")
        // The whole maintenance object is written by its own adapter, or written as null.
        nullableMaintenanceBeanAdapter.toJson(writer, value_.maintenance)
        writer.name("checkIPUrl")
        stringAdapter.toJson(writer, value_.checkIPUrl)
        writer.name("imBaseUrl")
        stringAdapter.toJson(writer, value_.imBaseUrl)
        writer.name("imAppId")
        stringAdapter.toJson(writer, value_.imAppId)
        writer.name("imAppKey")
        stringAdapter.toJson(writer, value_.imAppKey)
        writer.name("apiVersion")
        nullableStringAdapter.toJson(writer, value_.apiVersion)
        writer.name("steadyShareUrl")
        nullableStringAdapter.toJson(writer, value_.steadyShareUrl)
        writer.name("imApiVersion")
        nullableStringAdapter.toJson(writer, value_.imApiVersion)
        writer.name("userProtocolBaseUrl")
        stringAdapter.toJson(writer, value_.userProtocolBaseUrl)
        writer.name("h5BaseUrl")
        stringAdapter.toJson(writer, value_.h5BaseUrl)
        writer.name("callCountdownSecond")
        intAdapter.toJson(writer, value_.callCountdownSecond)
        writer.name("loginBackgroundUrl")
        stringAdapter.toJson(writer, value_.loginBackgroundUrl)
        writer.name("loginBackgroundVideoPlayUrl")
        stringAdapter.toJson(writer, value_.loginBackgroundVideoPlayUrl)
        // Closes the object opened by beginObject, so the writer can accept the next value.
        writer.endObject()
    }
}
