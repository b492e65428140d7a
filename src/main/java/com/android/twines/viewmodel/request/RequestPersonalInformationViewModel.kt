/*
 * Sends profile changes (field maps, a multipart avatar upload, or a signature) through
 * apiService, launching each call with the library request helper and posting its outcome to the
 * one shared updateUserInfoResult, so observers cannot tell which kind of update produced a
 * result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.SendSignReq
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestPersonalInformationViewModel : BaseViewModel() {

    /**
     * Shared by every update method, so whichever call finishes last sets what observers receive.
     */
    var updateUserInfoResult: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    /**
     * Wraps one field in a one-entry map, so updateUserInfo("k", 1) sends {k=1} to the same
     * endpoint as the map overload.
     */
    fun updateUserInfo(key: String, value: Any) {
        request({
            val map = mutableMapOf<String, Any>()
            map[key] = value
            apiService.updateUserInfo(map)
        }, updateUserInfoResult, true, "")
    }

    fun updateUserInfo(map: Map<String, Any>) {
        request({ apiService.updateUserInfo(map) }, updateUserInfoResult, true, "")
    }

    fun updateUserInfo(avatar: MultipartBody.Part, map: Map<String, RequestBody>) {
        request({ apiService.updateUserInfo(avatar, map) }, updateUserInfoResult, false, "")
    }

    fun updateSignature(signatureInfo: String) {
        request(
            { apiService.updateSignature(SendSignReq(signatureInfo)) },
            updateUserInfoResult,
            false,
            ""
        )
    }

    fun updateUserHeader(infoReq: UpdateUserInfoReq) {
        // The avatar value is read as a local file path, and that file's bytes are sent as a part
        // named "avatar" under the file's own name.
        val file = File(infoReq.avatar)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
        request(
            { apiService.updateUserInfo(part) },
            updateUserInfoResult,
            true,
            ""
        )
    }

}
