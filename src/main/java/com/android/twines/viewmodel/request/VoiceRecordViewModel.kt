/*
 * Uploads a recorded audio file, given by its path, as a single multipart part and posts the
 * server's String reply on uploadResult, without a loading dialog.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class VoiceRecordViewModel : BaseViewModel() {

    var uploadResult = UnPeekLiveData<ResultState<String>>()

    fun upload(path: String) {
        val file = File(path)
        val requestBody = file.asRequestBody("mp3/*".toMediaTypeOrNull())
        // The form field is "file" and only the file's name is sent, so "/a/b/rec.mp3" goes as
        // "rec.mp3".
        val requestFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ apiService.uploadFile(requestFile) }, uploadResult, false)
    }
}
