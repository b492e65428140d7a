/*
 * Holds server and resource URL settings as mutable process-wide state, and builds two values
 * afresh on each read. stationList is a fixed two-site list whose names come from JsonResUtil
 * resources, with only the site equal to CacheUtil.configSite selected. configHeader is a new
 * request-header map carrying the app code, a UUID nonce, the millisecond time and an AES licence
 * built from these with AppConfig.APP_KEY.
 */
package com.android.twines.app.config

import com.android.twines.app.util.CacheUtil
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LogUtils
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.utils.AESUtil
import java.util.HashMap
import java.util.UUID

object UrlConfig {
    // 后台api域名
    var apiUrl = "https://api.app.example/"

    var supportEmail = ""
    var imageUrl = ""
    var fileUrl = ""
    var videoUrl = ""
    var moodStatusUrl = ""
    var avatarUrl = ""
    var docUrl = ""
    var appResourceUrl = ""
    var shareUrl = ""

    //h5地址
    var h5BaseUrl = "https://web.app.example/#/"

    var userProtocolBaseUrl = "https://web.app.example/#/"

    var loginBackgroundUrl = ""
    var loginBackgroundUrlWithFile = ""

    //动态视频
    var loginBackgroundVideoPlayUrl = ""
    var loginBackgroundVideoPlayUrlWithFile = ""
    val stationList: List<Station>
        get() {
            val siteList = """[{"site":1,"name":"${JsonResUtil.getString("site_name_china")}","select":false},{"site":2,"name":"${JsonResUtil.getString("site_name_singapore")}","select":true}]"""
            val list: MutableList<Station> = GsonUtil.jsonToList(siteList, Station::class.java)
            val configSite = CacheUtil.configSite
            for (item in list) {
                // Overrides the select flags written in the JSON. With configSite 1 the first
                // entry becomes true and the second false; a value matching neither site leaves no
                // site selected.
                item.select = item.site == configSite
            }
            return list
        }

    data class Station(
        val site: Int,
        val name: String,
        var select:Boolean)

    val configHeader: Map<String, String>
        get() {
            val result: MutableMap<String, String> = HashMap()
            val time = System.currentTimeMillis()
            val nonce = UUID.randomUUID().toString()
            var licence = ""
            try {
                licence = AESUtil.encrypt(nonce + time + AppConfig.APP_CODE, AppConfig.APP_KEY)
            } catch (e: Exception) {
                // On an encryption failure the error is only logged, and the headers are still
                // returned with license left empty.
                LogUtils.e(e.message)
            }
            result["appCode"] = AppConfig.APP_CODE
            result["nonce"] = nonce
            result["timeStamp"] = time.toString()
            result["license"] = licence
            return result
        }
}
