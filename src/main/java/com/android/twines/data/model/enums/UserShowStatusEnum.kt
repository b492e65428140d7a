package com.android.twines.data.model.enums

/**
 * The code property here is named value, not type as in the other enums.
 */
enum class UserShowStatusEnum(val value: Int) {

    None(0),           //不显示
    FindMe(1),         //找我
    Online(2),         //在线
    TextAndVoice(3),   //语音文字
    OnlyText(4),       //文字中
    NoDisturb(5),      //勿扰
}
