/*
 * Moshi adapter for SearchUserOrChannelResp. fromJson reads userInfo and channelInfo through
 * nullable delegate adapters, skips other keys, and clears a mask bit for each key it sees. When
 * both keys are present it calls the direct constructor; otherwise the cached synthetic
 * constructor fills the absent ones with their null defaults. toJson passes both fields to their
 * adapters in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

    class SearchUserOrChannelRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchUserOrChannelResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "channelInfo")

    private val nullableSearchUserInfoAdapter: JsonAdapter<SearchUserInfo> =
        moshi.adapter(SearchUserInfo::class.java, emptySet(), "userInfo")

    private val nullableSGroupInfoBeanAdapter: JsonAdapter<SGroupInfoBean> =
        moshi.adapter(SGroupInfoBean::class.java, emptySet(), "channelInfo")

    @Volatile
    private var constructorRef: Constructor<SearchUserOrChannelResp>? = null

    override fun fromJson(reader: JsonReader): SearchUserOrChannelResp {
        var userInfo: SearchUserInfo? = null
        var channelInfo: SGroupInfoBean? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is accepted and still counts as present, so it clears
                    // bit 0 like any other value.
                    userInfo = nullableSearchUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    channelInfo = nullableSGroupInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared; {"userInfo":{...}} on its own leaves
        // 0xfffffffe and goes through the reflective path, which gives channelInfo the same null
        // as its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return SearchUserOrChannelResp(
                userInfo = userInfo,
                channelInfo = channelInfo
            )
        } else {
            // The lookup matches the synthetic signature (SearchUserInfo, SGroupInfoBean, int
            // mask, DefaultConstructorMarker) and is stored in constructorRef, so reflection runs
            // only on first use.
            val localConstructor: Constructor<SearchUserOrChannelResp> = this.constructorRef
                ?: (SearchUserOrChannelResp::class.java.getDeclaredConstructor(
                    SearchUserInfo::class.java,
                    SGroupInfoBean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            // Bits left set in mask0 select which parameters take their defaults; null fills the
            // marker slot.
            return localConstructor.newInstance(userInfo, channelInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchUserOrChannelResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userInfo")
        nullableSearchUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("channelInfo")
        nullableSGroupInfoBeanAdapter.toJson(writer, value_.channelInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45).apply {
            append("GeneratedJsonAdapter(")
            append("SearchUserOrChannelResp")
            append(')')
        }.toString()
    }
}
