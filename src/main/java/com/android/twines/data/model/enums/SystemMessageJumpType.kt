/*
 * Link-handling modes for system messages, each keyed by an integer code.
 */
package com.android.twines.data.model.enums

enum class SystemMessageJumpType(val type: Int) {
    None(0),           //不跳转，消息单展示；
    Unallowed(1),      //不允许跳转
    InternalWeb(2),    //内部链接；
    ExternalWeb(3),    //外部链接；
}
