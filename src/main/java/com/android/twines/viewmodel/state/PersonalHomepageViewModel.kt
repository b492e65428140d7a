/*
 * Backs a user profile screen. Each request method sends one apiService call through the library's
 * request helper and posts the outcome, as a ResultState, into its own UnPeekLiveData field for
 * the screen to observe. The calls are independent: none reads another's result, and every one
 * takes the user id as a parameter.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.PrivacyPhotoReq
import com.android.twines.data.model.bean.RechargeInfoResp
import com.android.twines.data.model.bean.UserPhoto
import com.android.twines.data.model.bean.req.BlockUserReq
import com.android.twines.data.model.bean.user.BaseUserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class PersonalHomepageViewModel : BaseViewModel() {
    var userInfo: MutableLiveData<BaseUserInfo> = MutableLiveData()
    /**
     * Starts at 0L. No method here reads it, since each request is given its id directly.
     */
    var userId: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = 0L }
    var privacyPhotoReqResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    //是否是自己
    var isSelf: BooleanObservableField = BooleanObservableField(false)
    /**
     * UnPeekLiveData keeps a new observer from receiving a result that was posted before it
     * subscribed.
     */
    var userInfoResult: UnPeekLiveData<ResultState<BaseUserInfo>> = UnPeekLiveData()
    var userPhotoResult: UnPeekLiveData<ResultState<MutableList<UserPhoto>>> = UnPeekLiveData()
    var userCardResult: UnPeekLiveData<ResultState<PersonCardInfo>> = UnPeekLiveData()
    var blockResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var visitResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var rechargeInfoResult: UnPeekLiveData<ResultState<RechargeInfoResp>> = UnPeekLiveData()
    var setLikeRespResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    /**
     * Starts at -1, and nothing in this class assigns it.
     */
    var isPass: Int = -1

    /**
     * True only for 1, so the initial -1 or any other value counts as not passed.
     */
    fun hasPassed(): Boolean = isPass == 1

    fun getUserInfo(userId:Long, isShowDialog: Boolean = false) {
        request({ apiService.getUserInfo(userId) }, userInfoResult, isShowDialog, "")
    }

    fun setLike(userId: Long, status: Int) {
        request({ apiService.setLike(HomeSetLikeReq(userId, status)) }, setLikeRespResult, false, "")
    }

    fun getUserPhoto(userId:Long, type:Int) {
        request({ apiService.getUserPhoto(userId, type) }, userPhotoResult, false, "")
    }

    fun getUserDateCardInfo(userId: Long, toDate:Boolean = false) {
        // toDate goes to request as a fifth argument, and this is the only call here that passes
        // one.
        request({ apiService.getUserDateCardInfo(userId) }, userCardResult, false, "", toDate)
    }

    fun blockUser(userId: Long) {
        val block = BlockUserReq(userId)
        request({ apiService.blockUser(block) }, blockResult, false, "")
    }

    fun privacyPhotoApplication(userId: Long, photoType: Int, reason: String) {
        request({ apiService.privacyPhotoApplication(PrivacyPhotoReq(userId, photoType, reason)) }, privacyPhotoReqResult, false, "")
    }

    /**
     * This is the only request that always passes true for showing the loading dialog.
     */
    fun rechargeInfo() {
        request({ apiService.rechargeInfo() }, rechargeInfoResult, true, "")
    }
}
