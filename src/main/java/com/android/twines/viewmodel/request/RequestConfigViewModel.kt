/*
 * Sends the config, login background and disclaimer requests, each publishing its result to its
 * own UnPeekLiveData, and downloads resource packages one after another. A caller starts
 * updateResource at index 0. Each finished download is unzipped on a worker thread. Back on the
 * main thread, the code then stores the resource hash, updates the progress and requests the next
 * index, so only one download runs at a time. resDownloadStatus goes from downloading to either
 * finished or a download or unzip error, and an error ends the chain.
 */
package com.android.twines.viewmodel.request

import android.os.Handler
import android.os.Looper
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.config.AppConfig
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.network.getApiService
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.language.LanguageMianze
import com.android.twines.data.model.bean.login.LoginBGResp
import com.android.twines.data.model.enums.ResDownloadStatusType
import com.leo618.zip.IZipCallback
import com.leo618.zip.ZipManager
import com.yz.filedownload.DownloadInfo
import com.yz.filedownload.DownloadManager
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestConfigViewModel : BaseViewModel() {
    /**
     * Percent of the resource list already unzipped, from 0 to 100.
     */
    var resDownloadProgress = UnPeekLiveData<Int>()

    //全局配置信息请求
    var getConfigResult = UnPeekLiveData<ResultState<ConfigResponse>>()

    //背景图根据类型获取
    var getLoginBackgroundResult = UnPeekLiveData<ResultState<LoginBGResp>>()

    //免责声明
    var disclaimerStatus = UnPeekLiveData<ResultState<List<LanguageMianze>>>()

    //资源下载状态
    val resDownloadStatus = UnPeekLiveData<Int>()

    fun getConfig(customHost: String, isShowDialog: Boolean = false) {
        request(
            {
                // The header map is copied, so adding customHost leaves the shared
                // UrlConfig.configHeader unchanged.
                val headerMap = UrlConfig.configHeader.toMutableMap()
                headerMap["customHost"] = customHost
                getApiService().getConfig(headerMap, "0.9.0", 1)
            },
            getConfigResult,
            isShowDialog,
            customHost = customHost
        )
    }


    fun getLoginBackground(customHost: Int, isShowDialog: Boolean = false) {
        request({ getApiService().getLoginBackground(customHost) }, getLoginBackgroundResult, isShowDialog)
    }

    fun getDisclaimer() {
        request({ getApiService().getDisclaimer() }, disclaimerStatus, false)

    }

    /**
     * index must be within resModels; with an empty list the status is still set to downloading
     * before resModels[0] throws.
     */
    fun updateResource(resModels: MutableList<ConfigResponse.ResourcesBean>, index: Int) {
        if (index == 0) {
            resDownloadStatus.value = ResDownloadStatusType.RES_DOWNLOADING.type
        }
        var resModel = resModels[index]
        appViewModel.checkUpdate.value = false
        DownloadManager.getInstance().download(resModel.resourceUrl, object : DownloadManager.IDownloadListener {
            override fun onComplete(downloadInfo: DownloadInfo) {


                // Deleting and unzipping run on a new thread instead of inside the download
                // callback.
                Thread {
                    var fileName = downloadInfo.fileName
                    //根据fileName去查找本地目录是否存在文件
                    deleteFiles(fileName)
                    ZipManager.unzip(downloadInfo.downloadPath, AppConfig.UNZIP_PATH, object : IZipCallback {
                        override fun onStart() {
                        }

                        override fun onProgress(percentDone: Int) {
                        }

                        override fun onFinish(success: Boolean) {
                            // LiveData values are set here, so the result is posted back to the
                            // main looper.
                            var handler = Handler(Looper.getMainLooper())
                            handler.post {
                                if (success) {
                                    CacheUtil.setResHash(resModel.resourceName, resModel.resourceHash)
                                    var resIndex = index + 1
                                    // Float division keeps early steps above zero: with 3
                                    // resources, finishing index 0 gives 1/3*100 = 33.3, stored as
                                    // 33, and finishing index 2 gives 100.
                                    resDownloadProgress.value = (((resIndex / resModels.size.toFloat()) * 100).coerceAtMost(
                                        100f
                                    )).toInt()
                                    if (resModels.size == resIndex) {
                                        resDownloadStatus.value = ResDownloadStatusType.RES_DOWNLOAD_FINISH.type
                                    } else {
                                        // The next download starts only after this one has
                                        // unzipped, which keeps the downloads in sequence.
                                        updateResource(resModels, resIndex)
                                    }
                                } else {
                                    // The hash is not saved for a failed unzip and the later
                                    // resources are not attempted.
                                    resDownloadStatus.value = ResDownloadStatusType.RES_UNZIP_ERROR.type
                                }
                            }
                        }
                    })
                }.start()

            }

            override fun onNext(downloadInfo: DownloadInfo) {

            }

            override fun onUpdate(downloadInfo: DownloadInfo) {

            }

            // A download error ends the chain, and the status is set on the main thread through
            // App.mainHandler.
            override fun onError(downloadInfo: DownloadInfo) {
                App.mainHandler.post {
                    resDownloadStatus.value = ResDownloadStatusType.RES_DOWNLOAD_ERROR.type
                }
            }

            override fun onProgress(progress: Float) {

            }

        })
    }

    // Removes files in the directory named by the second "_" segment whose names start with the first letter of the third segment
    private fun deleteFiles(fileName: String) {
        // An empty name is skipped; ignoring case has no effect against the empty string.
        if ("".equals(fileName, true)) {
            return
        }
        // The name needs at least three "_" segments and a non-empty third one, or the indexing
        // below throws; for "a_icons_bg.zip" the directory is UNZIP_PATH/icons and the letter is
        // "b".
        val fileNameArr = fileName.split("_").toTypedArray()
        var imgNameFirst = fileNameArr[2].substring(0, 1)
        val resourcePath = "${AppConfig.UNZIP_PATH}/" + fileNameArr[1]
        val fileDir = File(resourcePath)
        if (!fileDir.exists()) return
        val files = fileDir.listFiles()
        files?.forEach {
            val fileNameChild = it.name
            val startIndex = fileNameChild.indexOf(imgNameFirst)
            // An index of 0 means the child name starts with that letter, compared
            // case-sensitively.
            if (0.equals(startIndex)) {
                it.delete()
            }
        }
    }
}
