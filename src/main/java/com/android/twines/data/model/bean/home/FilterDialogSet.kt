/*
 * Mutable holder for filter settings: gender code, activity type, age bounds, target person and a
 * country list.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; keys missing from the JSON keep these defaults.
 */
@JsonClass(generateAdapter = true)
data class FilterDialogSet(var gender: String = "U",
                           var activityType: Int = 0,
                           var minAge : Int = 18,
                           var maxAge: Int = 30,
                           var targetPerson: Int = 1,
                           var allCountries: MutableList<AllCountryResp> =  ArrayList()// 筛选的国家
)
