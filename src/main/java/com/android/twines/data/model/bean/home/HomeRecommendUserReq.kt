package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

/**
 * HomeRecommendUserReq
 * 推荐用户列表请求参数
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendUserReq(
    val gender: String,//性别
    val activityType: Int,//活跃度
    val startAge: Int,//开始年龄
    val endAge: Int,//结束年龄
    val startIdleTime: Int,//开始空闲时间
    val endIdleTime: Int,//结束空闲时间
    val userType: Int,//用户类型
    val countryCodes: List<String>,//国家代码列表
    val lon: Int,//经度
    val lat: Int, //纬度
)
