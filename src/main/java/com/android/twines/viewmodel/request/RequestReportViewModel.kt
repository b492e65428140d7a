/*
 * Builds and sends a user report as a multipart upload: selected images become file parts and the
 * report fields become text parts, and both are passed to apiService.report through the library's
 * request helper. The outcome is posted to modifyNoDisturbResult, which holds the report result.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.friend.SelectPicBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class RequestReportViewModel : BaseViewModel() {
    /**
     * 举报请求结果
     */
    var modifyNoDisturbResult = UnPeekLiveData<ResultState<Any>>()


    fun report(
        paths: List<SelectPicBean>,
        userId: Long,
        reportSource: Int,
        reportType: Int,
        reportContent: String
    ) {
        val imglist: MutableList<MultipartBody.Part> = ArrayList()
        // Entries whose image path is null or empty are skipped, so an empty list sends no file
        // parts.
        for (i in 0 until paths.size) {
            if (!TextUtils.isEmpty(paths[i].image)) {
                val file = File(paths[i].image)
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                // Every image uses the same form field name "files", so the images go out as
                // repeated parts of one field, in list order.
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("files", file.name, requestFile)
                imglist.add(body)
            }
        }
        // A LinkedHashMap keeps the fields in insertion order: targetId, reportSource, reportType,
        // then reportContent if present.
        val params: LinkedHashMap<String, RequestBody> = LinkedHashMap()
        params["targetId"] =
            userId.toString().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
        params["reportSource"] =
            reportSource.toString().toRequestBody(
                "text/plain;charset=UTF-8".toMediaTypeOrNull()
            )
        params["reportType"] = reportType.toString().toRequestBody()

        // reportContent is optional; an empty string leaves the key out rather than sending an
        // empty part.
        if (!TextUtils.isEmpty(reportContent)) {
            params["reportContent"] = reportContent.toRequestBody(
                "text/plain;charset=UTF-8".toMediaTypeOrNull()
            )
        }
        request({ apiService.report(imglist, params) }, modifyNoDisturbResult, true, "")
    }
}
