/*
 * Pairs an icon string with the menu text for one entry.
 */
package com.android.twines.data.model.bean.message

data class MessageMoreItemMenuBean(
    //Icon
    val icon: String,
    //Menu
    val text: String
)
