package com.android.twines.data.model.enums

//资源下载
/*
 * 下载状态
 */
enum class ResDownloadStatusType(val type: Int) {
    RES_NOTHING(0),          // 无
    RES_DOWNLOADING(1),      // 正在下载
    RES_DOWNLOAD_ERROR(2),   // 下载错误
    RES_UNZIP_ERROR(3),      // 解压失败
    /**
     * The highest code marks the finished state, after both error states.
     */
    RES_DOWNLOAD_FINISH(4)   // 下载完成
}
