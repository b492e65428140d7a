/*
 * Converts SearchUserInfo to and from JSON objects with Moshi. fromJson reads each known key into
 * a local through a per-type adapter and tracks which keys with constructor defaults were seen in
 * the bitmask mask0. It then builds the object by a direct constructor call when every such key
 * was read, or else through Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all 21 properties in a fixed order. The key list in options, the
 * when branches and the constructor parameter order must stay aligned, because each relies on the
 * same index numbering.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public class SearchUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchUserInfo>() {
    /**
     * Holds the defaults constructor after the first lookup. Volatile makes the stored reference
     * visible to other threads. If two threads race, each finds an equivalent constructor, so
     * either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<SearchUserInfo>? = null

    /**
     * selectName returns a key's position in this list, so avatar is 0 and isVIP is 20. Those
     * indices pick the when branch in fromJson, and from 4 upward they also give the number of the
     * mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "nickName",
            "userId", "uid", "userAlias", "birthday", "age", "signatureInfo", "gender",
            "countryCode", "isBlackListByYourself", "isBlackListByFriend", "imUserId",
            "isFriend", "friendStatus", "imGroupId", "isNoDisturb", "isDeleteByFriend",
            "friendSource", "isIdentification", "isVIP")

    /**
     * A JSON null read through this adapter comes back as null, which fromJson turns into an error
     * for every property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "userId")

    /**
     * Serves only userAlias and imGroupId, the two properties that keep a JSON null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userAlias")

    /**
     * Shared by age, friendStatus and friendSource.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "age")

    /**
     * Shared by all seven flag properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isBlackListByYourself")

    public override fun toString(): String {
        // The extra 22 covers the 21 characters of "GeneratedJsonAdapter(" plus the closing
        // parenthesis, so the builder never grows.
        val maxLength = "SearchUserInfo".length + 22
        val sb = StringBuilder(maxLength)
        sb.append("GeneratedJsonAdapter(").append("SearchUserInfo").append(')')
        return sb.toString()
    }

    /**
     * Expects the reader at the start of an object. Keys 0 to 3 (avatar, nickName, userId, uid)
     * are required and must be non-null. Every other key may be absent and then takes the class's
     * own default.
     */
    public override fun fromJson(reader: JsonReader): SearchUserInfo? {
        var avatar: String? = null
        var nickName: String? = null
        var userId: Long? = null
        var uid: String? = null
        var userAlias: String? = null
        var birthday: String? = null
        // The 0, false and null starting values are placeholders only. They reach the object
        // through the direct constructor only when their key was read, so they never replace a
        // class default.
        var age: Int? = 0
        var signatureInfo: String? = null
        var gender: String? = null
        var countryCode: String? = null
        var isBlackListByYourself: Boolean? = false
        var isBlackListByFriend: Boolean? = false
        var imUserId: String? = null
        var isFriend: Boolean? = false
        var friendStatus: Int? = 0
        var imGroupId: String? = null
        var isNoDisturb: Boolean? = false
        var isDeleteByFriend: Boolean? = false
        var friendSource: Int? = 0
        var isIdentification: Boolean? = false
        var isVIP: Boolean? = false
        // Starts with all 32 bits set. Reading the key at index n, for n from 4 to 20, clears bit
        // n, so a bit still set means "use the default for parameter n".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, a JSON null throws here. An absent required key is caught
                // only after the loop.
                0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                1 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
                        "nickName", reader)
                2 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                3 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                4 -> {
                    userAlias = nullableStringAdapter.fromJson(reader)
                    // A null alias is kept as is and still clears bit 4, so an explicit null
                    // overrides any default instead of falling back to it.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
                            "birthday", reader)
                    // 0xffffffdf clears bit 5. Each later branch clears the bit matching its
                    // index, ending with bit 20 for isVIP.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                            reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    signatureInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signatureInfo",
                            "signatureInfo", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "gender", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                            "countryCode", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListByYourself",
                            "isBlackListByYourself", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isBlackListByFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListByFriend",
                            "isBlackListByFriend", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
                            "imUserId", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriend",
                            "isFriend", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus",
                            "friendStatus", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // Like userAlias, an explicit null is stored and bit 15 is cleared.
                    imGroupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb",
                            "isNoDisturb", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isDeleteByFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleteByFriend",
                            "isDeleteByFriend", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    friendSource = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendSource",
                            "friendSource", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isIdentification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIdentification",
                            "isIdentification", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP",
                            "isVIP", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // extra fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the reader would be left inside the object.
        reader.endObject()
        // 0xffe0000f has bits 4 to 20 clear and all other bits set, which means all 17 defaulted
        // keys were read. For example, input lacking "age" leaves bit 6 set, so mask0 becomes
        // 0xffe0004f and the reflective branch runs. A duplicate key just overwrites the local and
        // clears an already-cleared bit.
        if (mask0 == 0xffe0000f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val `_creator` = SearchUserInfo.CREATOR
            // The casts below succeed because each of those locals got a non-null value when its
            // bit was cleared. userAlias and imGroupId pass through and may be null.
            return SearchUserInfo(
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                userAlias = userAlias,
                birthday = birthday as String,
                age = age as Int,
                signatureInfo = signatureInfo as String,
                gender = gender as String,
                countryCode = countryCode as String,
                isBlackListByYourself = isBlackListByYourself as Boolean,
                isBlackListByFriend = isBlackListByFriend as Boolean,
                imUserId = imUserId as String,
                isFriend = isFriend as Boolean,
                friendStatus = friendStatus as Int,
                imGroupId = imGroupId,
                isNoDisturb = isNoDisturb as Boolean,
                isDeleteByFriend = isDeleteByFriend as Boolean,
                friendSource = friendSource as Int,
                isIdentification = isIdentification as Boolean,
                isVIP = isVIP as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchUserInfo> = this.constructorRef ?:
                    SearchUserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then mask0, then a null marker.
            // The lookup lists the 21 parameter types plus one int for the mask and the marker
            // type. For every bit still set, the defaults constructor ignores the placeholder
            // passed here and evaluates that parameter's declared default.
            return localConstructor.newInstance(
                avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                userAlias,
                birthday,
                age,
                signatureInfo,
                gender,
                countryCode,
                isBlackListByYourself,
                isBlackListByFriend,
                imUserId,
                isFriend,
                friendStatus,
                imGroupId,
                isNoDisturb,
                isDeleteByFriend,
                friendSource,
                isIdentification,
                isVIP,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SearchUserInfo?) {
        // A null value is refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names fromJson reads, in the order of options, and
        // defaulted properties are always included.
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userAlias")
        // userAlias and imGroupId may be null here, so they go through nullableStringAdapter
        // instead of stringAdapter.
        nullableStringAdapter.toJson(writer, value_.userAlias)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("signatureInfo")
        stringAdapter.toJson(writer, value_.signatureInfo)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("isBlackListByYourself")
        booleanAdapter.toJson(writer, value_.isBlackListByYourself)
        writer.name("isBlackListByFriend")
        booleanAdapter.toJson(writer, value_.isBlackListByFriend)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("isFriend")
        booleanAdapter.toJson(writer, value_.isFriend)
        writer.name("friendStatus")
        intAdapter.toJson(writer, value_.friendStatus)
        writer.name("imGroupId")
        nullableStringAdapter.toJson(writer, value_.imGroupId)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.name("isDeleteByFriend")
        booleanAdapter.toJson(writer, value_.isDeleteByFriend)
        writer.name("friendSource")
        intAdapter.toJson(writer, value_.friendSource)
        writer.name("isIdentification")
        booleanAdapter.toJson(writer, value_.isIdentification)
        writer.name("isVIP")
        booleanAdapter.toJson(writer, value_.isVIP)
        writer.endObject()
    }
}
