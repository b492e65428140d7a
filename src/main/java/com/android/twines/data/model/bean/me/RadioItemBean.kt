package com.android.twines.data.model.bean.me

/**
 * 单选列表的一项：显示的名称和选中后使用的值
 */
data class RadioItemBean(
    val name: String,
    val value: String
)
