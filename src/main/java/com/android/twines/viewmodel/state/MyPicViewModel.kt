/*
 * Wraps the server calls for a user's photos and media. Each method starts one apiService call
 * through request and posts its ResultState to its own UnPeekLiveData field, which the screen
 * observes. The delete, media-state and cover calls also give request the caller's position, an
 * Int or a Pair, so that a result can be matched to its item.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.me.MediaStateReq
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.data.model.bean.resp.MediaUploadResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MultipartBody

class MyPicViewModel : BaseViewModel() {

    var setMediaStateResult = UnPeekLiveData<ResultState<Any>>()
    var setCoverResult = UnPeekLiveData<ResultState<Any>>()
    var userPhotosResult = UnPeekLiveData<ResultState<List<UserPhotosResp>>>()
    var mediaDeleteResult = UnPeekLiveData<ResultState<Any>>()
    var uploadToMediaResult = UnPeekLiveData<ResultState<Any>>()
    var uploadResult = UnPeekLiveData<ResultState<List<MediaUploadResp>>>()

    fun deleteMedia(list: List<Long>, position: Int) {
        // The list can hold several media ids. All of them go in one call, and a single position
        // comes back with the result.
        request({ apiService.deleteMedia(list) }, mediaDeleteResult, true, position = position)
    }

    fun setMediaState(id: Long, isPublic: Boolean, pair: Pair<Int, Int>) {
        request({ apiService.setMediaState(MediaStateReq(id, isPublic)) }, setMediaStateResult, false, position = pair)
    }

    fun setCover(id: Long, position: Int) {
        request({ apiService.setCover(id) }, setCoverResult, false, position = position)
    }

    fun getUserPhotos(userId: Long) {
        request({ apiService.getUserPhotos(userId) }, userPhotosResult, false)
    }

    fun uploadToMedia(req: List<UploadToMediaReq>) {
        request({ apiService.uploadToMedia(req) }, uploadToMediaResult, false)
    }

    /**
     * isPublic is not part of the upload call itself. It is only passed on to request next to an
     * empty string, so it travels with uploadResult.
     */
    fun upload(partList: List<MultipartBody.Part>, isPublic: Boolean) {
        request({ apiService.batchUploadMediaFile(partList) }, uploadResult, true, "", isPublic)
    }

}
