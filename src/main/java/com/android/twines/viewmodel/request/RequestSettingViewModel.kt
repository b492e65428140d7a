package com.android.twines.viewmodel.request

import android.util.Log
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestSettingViewModel : BaseViewModel() {

    var uploadFilesResult = UnPeekLiveData<ResultState<List<String>>>()
    var uploadIdCardResult = UnPeekLiveData<ResultState<String>>()

    var uploadResult = UnPeekLiveData<ResultState<List<MediaUploadResp>>>()

    fun uploadFiles(list: List<LocalMedia>, type: String) {
        //这里直接使用Okhttp上传文件
        val imgList: MutableList<MultipartBody.Part> = ArrayList()
        // Each entity becomes one part named "files" that carries its file name, so two entities
        // give a two-part list, and an empty list sends an empty batch.
        list.forEach { entity ->
            val file = File(entity.availablePath)
            val imgBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, imgBody)
            imgList.add(part)
        }
        request({ apiService.batchUploadFile(imgList) }, uploadFilesResult, false, "", type)
    }

    fun uploadIdCard(path: String, type: String) {
        //这里直接使用Okhttp上传文件
        val file = File(path)
        val imgBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // Only the exact string "cover" uses the batch media endpoint, with a one-part list named
        // "files", and its result goes to uploadResult; any other type sends a single part named
        // "file", and its result goes to uploadIdCardResult.
        if(type == "cover"){
            Log.e("TAG", "uploadIdCard: 是cover类型")
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, imgBody)

            request({ apiService.batchUploadMediaFile(mutableListOf(part)) }, uploadResult, true, "", type)
        }else {
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, imgBody)
            request({ apiService.uploadFile(part) }, uploadIdCardResult, true, "", type)
        }
    }
}
