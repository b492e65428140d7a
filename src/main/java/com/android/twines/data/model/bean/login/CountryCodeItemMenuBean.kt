package com.android.twines.data.model.bean.login

/**
 * 区号菜单的一项
 */
data class CountryCodeItemMenuBean(
    val countryCode: String,
    val areaCode: String
)
