/*
 * Appearance modes, where code zero defers to the system's own setting.
 */
package com.android.twines.data.model.enums

enum class SystemStyleType(val type: Int) {
    FollowSystem(0), //跟随系统
    Light(1),        //浅色模式
    Dark(2)          //深色模式
}
