/*
 * Sends group and channel requests to the server through apiService and publishes each outcome as
 * a ResultState on a matching UnPeekLiveData field that screens observe. Each public method builds
 * its request payload first. Avatar uploads become multipart file parts, and the other calls use
 * request beans. The method then hands a lambda wrapping the apiService call to request, together
 * with the target LiveData, a show-dialog flag and an empty message string. Results come back only
 * through these fields, so a screen must observe the right field to see the result of a call.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.im.imsdk.bean.message.SystemMessageBean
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

class RequestCreateChannelViewModel : BaseViewModel() {

    /**
     * The fields are var, but the methods only post to them through request. Reassigning a field
     * would leave existing observers attached to the old instance.
     */
    var createChannelResult = UnPeekLiveData<ResultState<CreateChannelResp>>()
    var joinGroupResult = UnPeekLiveData<ResultState<JoinGroupResp>>()

    var getMyGroupResult = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var getBatchGroupResult = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()
    var getGroupUserResult = UnPeekLiveData<ResultState<List<SGroupUserInfoBean>>>()

    var updateGroupAvatarResult = UnPeekLiveData<ResultState<String>>()
    /**
     * updateGroupAnnouncement also posts here, so observers of this field receive both name and
     * announcement results.
     */
    var updateGroupNameResult = UnPeekLiveData<ResultState<Any>>()
    var exitGroupResult = UnPeekLiveData<ResultState<Any>>()
    var updateGroupNoDisturbResult = UnPeekLiveData<ResultState<Any>>()
    var updateGroupDissolutionResult = UnPeekLiveData<ResultState<Any>>()

    fun createChannel(
        channelType: String,
        groupName: String,
        description: String,
        avatarPath: String?,
    ) {
        //判断文件对象是否创建
        var filePart: MultipartBody.Part? = null
        // TextUtils.isEmpty is true for both null and "", so the !! below cannot throw. With
        // avatarPath null or empty, filePart stays null and only the three text fields are sent.
        if (!TextUtils.isEmpty(avatarPath)) {
            val file = File(avatarPath!!)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            //添加文件数据到请求体
            filePart = MultipartBody.Part.createFormData(
                "GroupAvatar",
                file.name,
                requestFile
            )
        }

        //将参数添加到请求体map中
        val fieldMap = LinkedHashMap<String, RequestBody>()
        // Every text field is typed text/plain UTF-8 so it goes out as a plain form string.
        // LinkedHashMap keeps the order channelType, groupName, announcement.
        fieldMap["channelType"] = channelType.toRequestBody(
            "text/plain;charset=UTF-8".toMediaTypeOrNull()
        )
        fieldMap["groupName"] = groupName.toRequestBody(
            "text/plain;charset=UTF-8".toMediaTypeOrNull()
        )
        // The description parameter is sent under the key "announcement".
        fieldMap["announcement"] = description.toRequestBody(
            "text/plain;charset=UTF-8".toMediaTypeOrNull()
        )
        // This call always passes true for the show-dialog flag.
        request({ apiService.createChannel(filePart, fieldMap) }, createChannelResult, true, "")
    }

    fun getMyGroup(isShowDialog: Boolean) {
        request({ apiService.getGroup() }, getMyGroupResult, isShowDialog, "")
    }

    fun getBatchGroup(groupIds: List<String>, isShowDialog: Boolean) {
        request({
            apiService.getBatchGroup(
                GroupMemberBatchReq(groupIds)
            )
        }, getBatchGroupResult, isShowDialog, "")
    }

    /**
     * Both getGroupUser overloads post to getGroupUserResult and always pass false for the
     * show-dialog flag.
     */
    fun getGroupUser(groupIds: List<String>) {
        request({
            apiService.getGroupUser(
                GroupMemberBatchReq(groupIds)
            )
        }, getGroupUserResult, false, "")
    }
    /**
     * The only difference from the overload above is that message is passed through to request as
     * an extra argument.
     */
    fun getGroupUser(groupIds: List<String>, message: SystemMessageBean) {
        request({
            apiService.getGroupUser(
                GroupMemberBatchReq(groupIds)
            )
        }, getGroupUserResult, false, "", message)
    }

    /**
     * Unlike createChannel, path is used without an emptiness check, so the caller must supply a
     * path to the image to upload.
     */
    fun updateGroupAvatar(groupId: String, path: String) {
        val file = File(path)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val fileBody = MultipartBody.Part.createFormData(
            "GroupAvatar",
            file.name, requestFile
        )
        request({
            apiService.updateGroupAvatar(
                groupId,
                fileBody
            )
        }, updateGroupAvatarResult, true, "")
    }

    fun updateGroupName(groupId: String, groupName: String) {
        request({
            apiService.updateGroupName(
                groupId,
                UpdateGroupNameReq(groupName)
            )
        }, updateGroupNameResult, true, "")
    }

    /**
     * The result goes to updateGroupNameResult; no separate announcement field exists.
     */
    fun updateGroupAnnouncement(groupId: String, announcement: String) {
        request({
            apiService.updateGroupAnnouncement(
                groupId,
                UpdateGroupAnnouncementReq(announcement)
            )
        }, updateGroupNameResult, true, "")
    }

    fun joinGroup(groupId: String, members: List<CreateGroupReq.MemberBean>) {
        request({
            apiService.joinGroup(
                JoinGroupReq(groupId, members)
            )
        }, joinGroupResult, true, "")
    }


    /**
     * isKeepSession defaults to false. toMutableList hands ExitGroupReq a new list, so later
     * changes to the caller's list do not reach the request.
     */
    fun exitGroup(groupId: String,members: List<CreateGroupReq.MemberBean>, isKeepSession: Boolean = false) {
        request({
            apiService.exitGroup(
                ExitGroupReq(groupId, members.toMutableList(), isKeepSession)
            )
        }, exitGroupResult, true, "")
    }

    fun updateGroupNoDisturb(groupId: String, isNoDisturb: Boolean) {
        request({
            apiService.updateGroupNoDisturb(
                groupId,
                UpdateGroupNoDisturbReq(isNoDisturb)
            )
        }, updateGroupNoDisturbResult, true, "")
    }

    /**
     * date is forwarded unchanged inside UpdateGroupDissolutionReq, so its format is up to the
     * caller.
     */
    fun updateGroupDissolution(groupId: String, date: String) {
        request({
            apiService.updateGroupDissolution(
                groupId,
                UpdateGroupDissolutionReq(date)
            )
        }, updateGroupDissolutionResult, true, "")
    }
}
