package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 配置接口数据实体类
 *
 * @property isUpdate 是否有新版本 (1:是, 0:否)
 * @property apiVersion api接口版本
 * @property checkIPUrl IP数据接口
 * @property maintenance 维护信息
 * @property resources 应用资源列表
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val appDownloadUrl: String,
    val appWebDownloadUrl: String,
    val isUpdate: Int,
    val updateContent: String?,
    val resourceDownloadUrl: String?,
    val apiUrl: String,
    val supportEmail: String,
    val imageUrl: String,
    val fileUrl: String,
    val videoUrl: String,
    val moodStatusUrl: String?,
    val avatarUrl: String,
    val appResourceUrl: String,
    val docUrl: String?,
    val resources: List<ResourcesBean>,
    val maintenance: MaintenanceBean?,
    val checkIPUrl: String,
    val imBaseUrl: String,
    val imAppId: String,
    val imAppKey: String,
    val apiVersion: String? = null,
    val steadyShareUrl: String? = "",
    val imApiVersion: String? = null,
    val userProtocolBaseUrl: String,
    val h5BaseUrl: String,
    val callCountdownSecond: Int,
    val loginBackgroundUrl: String,
    val loginBackgroundVideoPlayUrl: String,
) {

    /**
     * 应用资源配置
     *
     * @property resourceName 资源名称
     * @property resourceUrl 资源Url
     * @property resourceHash 资源文件的哈希值
     */
    @JsonClass(generateAdapter = true)
    data class ResourcesBean(
        val resourceName: String,
        val resourceUrl: String,
        val resourceHash: String,
    )

    /**
     * 维护信息
     *
     * @property isMaintenance 是否正在进行系统维护
     * @property maintenanceEndDate 系统维护预计解除时间
     */
    @JsonClass(generateAdapter = true)
    data class MaintenanceBean(
        val isMaintenance: Boolean,
        val maintenanceEndDate: String,
    ) : Serializable
}
