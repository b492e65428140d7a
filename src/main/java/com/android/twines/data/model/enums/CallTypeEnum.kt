/*
 * Kinds of call, each carrying an integer code in type.
 */
package com.android.twines.data.model.enums

enum class CallTypeEnum(val type: Int) {
    Voice(1),     //语音通话；
    Video(2)      //视频通话；
}
