/*
 * Runs the home screen's network calls. Each public method wraps one apiService call in the
 * library's request helper, which posts a ResultState to the UnPeekLiveData field that method is
 * paired with. Screens observe those fields to get results. The fields are the only state here,
 * and the methods can be called in any order.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.bean.home.HomeRecommendUserReq
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.bean.home.HomeUserReq
import com.android.twines.data.model.bean.home.HomeUserWithPageResp
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class HomeViewModel : BaseViewModel() {
    /**
     * Filled only by homeRecommendList.
     */
    var homeRecommendUserRespResult = UnPeekLiveData<ResultState<List<HomeRecommendUserResp>>>()

    /**
     * Filled only by getHomeDialogAd.
     */
    var homeAdResult = UnPeekLiveData<ResultState<List<HomeAdDialogResp>>>()


    /**
     * Filled only by getAllCountry.
     */
    var allCountryRespResult = UnPeekLiveData<ResultState<List<AllCountryResp>>>()

    /**
     * 用户信息
     */
    var homeUserRespResult = UnPeekLiveData<ResultState<HomeUserWithPageResp>>()

    /**
     * The payload is typed Any?, so observers get the outcome but no typed body.
     */
    var setLikeRespResult = UnPeekLiveData<ResultState<Any?>>()

    /**
     * Filled only by setUserStatus.
     */
    var setStatusResult = UnPeekLiveData<ResultState<Any?>>()


    /**
     * Only an endAge of exactly 30 is remapped. For example, 29 and 35 are both sent unchanged.
     */
    fun homeRecommendList(
        gender: String,
        activityType: Int,
        startAge: Int,
        endAge: Int,
        startIdleTime: Int,
        endIdleTime: Int,
        userType: Int,
        countryCodes: List<String>,
        lon: Int,
        lat: Int
    ) {
        request({
            apiService.homeRecommendList(
                HomeRecommendUserReq(
                    gender,
                    activityType,
                    startAge,
                    // an end age of 30 is sent as -1 (no upper limit)
                    if (endAge == 30) -1 else endAge,
                    startIdleTime,
                    endIdleTime,
                    userType,
                    countryCodes,
                    lon, lat
                )
            )
        }, homeRecommendUserRespResult, false, "")
    }

    /**
     * The caller's lists are copied with toMutableList, so later changes to them do not affect a
     * request already built. existUserIds is passed through as given.
     */
    fun homeUserList(
        gender: String,
        activityType: Int,
        startAge: Int,
        endAge: Int,
        startIdleTime: Int,
        endIdleTime: Int,
        userType: Int,
        existUserIds: List<Long>,
        countryCodes: List<String>,
        lon: Int,
        lat: Int
    ) {
        // The final constructor argument is the fixed value 30. Nothing the caller passes can
        // change it.
        request({
            apiService.homeUserList(
                HomeUserReq(
                    gender,
                    activityType,
                    startAge,
                    // an end age of 30 is sent as -1 (no upper limit)
                    if (endAge == 30) -1 else endAge,
                    startIdleTime,
                    endIdleTime,
                    userType,
                    existUserIds.toMutableList(),
                    countryCodes.toMutableList(),
                    lon,
                    lat,
                    30
                )
            )
        }, homeUserRespResult, false, "")
    }

    /**
     * status is forwarded unchecked together with the target userId.
     */
    fun setLike(userId: Long, status: Int) {
        request({ apiService.setLike(HomeSetLikeReq(userId, status)) }, setLikeRespResult, false, "")
    }


    fun setUserStatus(status: Int) {
        request({ apiService.setUserStatus(status) }, setStatusResult, false, "")
    }

    /**
     * This is the only call that passes true as the third argument to request; all the others pass
     * false.
     */
    fun getAllCountry() {
        request({ apiService.getAllCountry() }, allCountryRespResult, true, "")
    }

    fun getHomeDialogAd() {
        request({ apiService.getHomeDialogAd() }, homeAdResult, false, "")
    }

}
