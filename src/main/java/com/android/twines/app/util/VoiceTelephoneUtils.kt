/*
 * Classifies chat messages by parsing the JSON of custom messages and checking a business ID. Both
 * checks follow the same path. Only element type 99 qualifies, and the message content is parsed
 * as a JSON object whose "customContent" field is a string holding a second JSON object. That
 * object's "businessID" is then compared with a fixed pair of values.
 */
package com.android.twines.app.util

import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

object VoiceTelephoneUtils {

    fun isCallMessage(msg: TUIMessageBean): Boolean {
        if (msg.v2TIMMessage.elemType == 99) {
            try {
                // The cast assumes every element-type-99 message is a CustomContentMessageBean;
                // any other class throws ClassCastException, which the JSONException catch does
                // not cover.
                val customMessageBean = msg as CustomContentMessageBean
                if (!TextUtils.isEmpty(customMessageBean.content)) {
                    val content = JSONObject(customMessageBean.content)
                    // getString throws JSONException when a key is missing, so content without
                    // "customContent" or "businessID" ends in the catch and the method returns
                    // false.
                    val customContent = content.getString("customContent")
                    val json = JSONObject(customContent)
                    val businessID = json.getString("businessID")
                    // Voice and video call IDs count as calls; any other ID falls through to
                    // false.
                    if (businessID == "steady_message_voicecall" || businessID == "message_videocall") return true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun isEmojiOrGiftMessage(msg: TUIMessageBean): Boolean {
        if (msg.v2TIMMessage.elemType == 99) {
            try {
                val customMessageBean = msg as CustomContentMessageBean
                if (!TextUtils.isEmpty(customMessageBean.content)) {
                    val content = JSONObject(customMessageBean.content)
                    val customContent = content.getString("customContent")
                    val json = JSONObject(customContent)
                    val businessID = json.getString("businessID")
                    if (businessID == "steady_message_emoji" || businessID == "Twinse_CustomMessage_Gift") return true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
