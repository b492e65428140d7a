/*
 * Reads the emoji, quick-reply and GIF-face lists from common.json in the unzip directory and
 * turns them into QuickEmojiBean and FaceBean objects. Each string property rereads and reparses
 * the file on every access. It returns the JSON text stored under one key, or an empty string when
 * the file is empty or the key is missing. The two map getters cache their parsed result in a
 * lazily created LinkedHashMap that is filled only while it is still empty, so after the first
 * successful load later calls return that same map without reading the file.
 */
package com.android.twines.app.util

import android.text.TextUtils
import com.android.twines.app.config.AppConfig
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean
import org.json.JSONObject

object EmojiUtil {

    val emoji:String
        get() {
            var reStr = ""
            val jsonStr: String =
                CountryUtil.getJsonFromFile("common.json", AppConfig.UNZIP_PATH)
            if (jsonStr.isNotEmpty()) {
                val baseRespJson = JSONObject(jsonStr)
                if (baseRespJson.has("emoji")) {
                    val emojiListJson = baseRespJson.getString("emoji")
                    reStr = emojiListJson
                }
            }
            return reStr
        }

    private val quickEmoji:String
        get() {
            var reStr = ""
            val jsonStr: String =
                CountryUtil.getJsonFromFile("common.json", AppConfig.UNZIP_PATH)
            if (jsonStr.isNotEmpty()) {
                val baseRespJson = JSONObject(jsonStr)
                if (baseRespJson.has("quick_reply")) {
                    val emojiListJson = baseRespJson.getString("quick_reply")
                    reStr = emojiListJson
                }
            }
            return reStr
        }

    /**
     * 表情
     */
    private val quickEmojiListMap by lazy {
        LinkedHashMap<Int, QuickEmojiBean>()
    }
    fun getQuickEmojiMap() : Map<Int, QuickEmojiBean> {
        // When the JSON is empty or absent the map stays empty, so every later call reads the file
        // again until data appears.
        if (quickEmojiListMap.isEmpty()) {
            val emojiListJson = quickEmoji
            if (!TextUtils.isEmpty(emojiListJson)){
                quickEmojiListMap.clear()
                val emojiList: List<QuickEmojiBean> =
                    GsonUtil.jsonToList(emojiListJson, QuickEmojiBean::class.java)
                for ((k,quickEmojiBean) in emojiList.withIndex()){
                    // Entries are keyed by emojiNum, so a later entry with the same emojiNum
                    // replaces the earlier value but keeps the first one's place in insertion
                    // order.
                    quickEmojiListMap.put(quickEmojiBean.emojiNum, quickEmojiBean)
                }
            }
        }
        return quickEmojiListMap
    }
    /**
     * Unlike getQuickEmojiMap, this parses the file on every call and keeps the array's order and
     * duplicates; with no data it returns a new empty list.
     */
    fun getQuickEmojiList() : List<QuickEmojiBean> {
        val emojiListJson = quickEmoji
        if (!TextUtils.isEmpty(emojiListJson)){
            val emojiList: List<QuickEmojiBean> =
                GsonUtil.jsonToList(emojiListJson, QuickEmojiBean::class.java)
            return emojiList
        }
        return ArrayList<QuickEmojiBean>()
    }

    val face: String
        get() {
            var reStr = ""
            val jsonStr: String =
                CountryUtil.getJsonFromFile("common.json", AppConfig.UNZIP_PATH)
            if (jsonStr.isNotEmpty()) {
                val baseRespJson = JSONObject(jsonStr)
                if (baseRespJson.has("gifface")) {
                    val emojiListJson = baseRespJson.getString("gifface")
                    reStr = emojiListJson
                }
            }
            return reStr
        }

    /**
     * 表情
     */
    private val faceListMap by lazy {
        LinkedHashMap<Int, FaceBean>()
    }
    fun getFaceList() : Map<Int, FaceBean> {
        if (faceListMap.isEmpty()) {
            val emojiListJson = face
            if (!TextUtils.isEmpty(emojiListJson)){
                faceListMap.clear()
                val emojiList: List<FaceBean> =
                    GsonUtil.jsonToList(emojiListJson, FaceBean::class.java)
                for ((k, emoji) in emojiList.withIndex()){
                    // Entries are keyed by their position in the JSON array, so the first face is
                    // key 0 and the second is key 1, and iteration follows array order.
                    faceListMap.put(k, emoji)
                }
            }
        }
        return faceListMap
    }

}
