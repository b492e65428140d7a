/*
 * Sends four QR-code API requests (scanned-content user lookup, QR reset, web client login, group
 * QR generation), each reporting through its own UnPeekLiveData of ResultState that the UI
 * observes. Every method passes a lambda to the library's request helper, which posts loading,
 * success or error states to the given field.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.req.ScanRQCodeReq
import com.android.twines.data.model.bean.req.WebRQLoginReq
import com.android.twines.data.model.bean.resp.GroupQRCodeResp
import com.android.twines.data.model.bean.subscription.ScanQRCodeResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestScanQRCodeViewModel : BaseViewModel() {

    var scanQRCodeResult: UnPeekLiveData<ResultState<ScanQRCodeResp>> = UnPeekLiveData()

    var resetQRCodeResult: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    var webQRLoginResult: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    var getGroupQRCodeResult: UnPeekLiveData<ResultState<GroupQRCodeResp>> = UnPeekLiveData()

    fun scanQRCode(content: String) {

        // Only this call passes false for the third argument, so no loading dialog is requested
        // while the scanned text is looked up.
        request({ apiService.getUserInfoByQRCode(ScanRQCodeReq(content)) }, scanQRCodeResult, false, "")
    }

    fun resetQRCode() {
        request({ apiService.resetQRCode() }, resetQRCodeResult, true, "")
    }


    fun webQRCodeLogin(clientId:String) {
        request({ apiService.webQRCodeLogin(WebRQLoginReq(clientId)) }, webQRLoginResult, true, "")
    }

    fun getGroupQRCode(groupId:String) {
        request({ apiService.generateGroupSeed(groupId) }, getGroupQRCodeResult, true, "")
    }
}
