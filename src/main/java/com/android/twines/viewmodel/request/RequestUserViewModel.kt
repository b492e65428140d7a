/*
 * Loads user profiles from apiService into two UnPeekLiveData holders, whose class is imported
 * from a different package than in the sibling view models. getUserInfo looks a user up by numeric
 * id, with no loading dialog. searchByImUserId looks a user up by IM id.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

//获取好友信息
class RequestUserViewModel : BaseViewModel() {

    var userInfoResult = UnPeekLiveData<ResultState<BaseUserInfo>>()
    var searchUserInfoResult = UnPeekLiveData<ResultState<FriendInfoBean>>()

    fun getUserInfo(userId: Long) {
        request({ apiService.getUserInfo(userId) }, userInfoResult, false)
    }

    fun searchByImUserId(imUserId: String, isShowDialog: Boolean = true,callPrepareBean: CallPrepareBean? = null) {
        // The dialog is shown by default; the empty string and callPrepareBean are passed straight
        // to request.
        request({ apiService.searchByImUserId(imUserId) }, searchUserInfoResult, isShowDialog,"",callPrepareBean)
    }
}
