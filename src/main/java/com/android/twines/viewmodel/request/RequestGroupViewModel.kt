/*
 * Sends group-chat and channel requests through apiService and publishes each outcome as a
 * ResultState in one of the LiveData fields below. Each public method builds a request bean from
 * its arguments and wraps the apiService call in a lambda. It then hands that lambda to the
 * request extension together with the field to fill, a show-dialog flag and an empty loading
 * message. The fields are the only state the methods share. Some fields receive results from more
 * than one method, so a field's value alone does not tell which call produced it.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateEmotionalCounselorGroupReq
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.DissolveActivityGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.bean.subscription.UpdateDescriptionReq
import com.android.twines.data.model.bean.subscription.UpdateTypeReq
import com.im.imsdk.bean.message.SystemMessageBean

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Callers observe the result fields, then trigger a method; each method only starts the call, and
 * the outcome arrives later through the observed field.
 */
class RequestGroupViewModel : BaseViewModel() {
    //创建群聊
    var createGroupResult = UnPeekLiveData<ResultState<CreateGroupResp>>()

    //创建情绪社群
    var createEmotionalCounselorGroupResult = UnPeekLiveData<ResultState<CreateEmotionalCounselorGroupResp>>()

    //加入群聊
    var joinGroupResult = UnPeekLiveData<ResultState<JoinGroupResp>>()

    //获取加入的群聊
    var getMyGroupResult = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()

    //批量获取群聊
    var getBatchGroupResult = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()

    //批量获取群聊并进入聊天界面
    var getBatchGroupAndToChatResult = UnPeekLiveData<ResultState<List<SGroupInfoBean>>>()

    //批量获取群聊成员
    var getGroupUserResult = UnPeekLiveData<ResultState<List<SGroupUserInfoBean>>>()

    //修改群头像
    var updateGroupAvatarResult = UnPeekLiveData<ResultState<String>>()

    //修改群聊名字
    var updateGroupNameResult = UnPeekLiveData<ResultState<Any>>()

    //退出群聊
    var exitGroupResult = UnPeekLiveData<ResultState<Any>>()

    //解散小组
    var dissolveActivityGroupResult = UnPeekLiveData<ResultState<Any>>()

    //记录咨询
    var modifyConsultationRecordResult = UnPeekLiveData<ResultState<Any>>()

    //修改免打扰
    var updateGroupNoDisturbResult = UnPeekLiveData<ResultState<Any>>()

    //修改群聊解散时间
    var updateGroupDissolutionResult = UnPeekLiveData<ResultState<Any>>()

    //修改频道信息
    var updateSubscriptionProfileResult = UnPeekLiveData<ResultState<Any>>()

    /**
     * The dialog flag is fixed to true, so a loading dialog is requested on every group creation
     * regardless of caller.
     */
    fun createGroup(groupType: Int, groupName: String, members: List<CreateGroupReq.MemberBean>) {
        request({ apiService.createGroup(CreateGroupReq(groupType, groupName, members)) }, createGroupResult, true, "")
    }

    //获取加入的群聊
    fun getMyGroup(isShowDialog: Boolean) {
        // Unlike creation, the caller decides whether a dialog is shown, so silent background
        // refreshes are possible.
        request({ apiService.getGroup() }, getMyGroupResult, isShowDialog, "")
    }

    //获取加入的群聊-批量查询群聊情况
    fun getBatchGroup(groupIds: List<String>, isShowDialog: Boolean) {
        request({ apiService.getBatchGroup(GroupMemberBatchReq(groupIds)) }, getBatchGroupResult, isShowDialog, "")
    }

    fun getBatchGroupAndToChat(groupIds: List<String>, isShowDialog: Boolean) {
        // Same endpoint and request bean as getBatchGroup; only the target field differs, so
        // observers of getBatchGroupAndToChatResult receive results from this method alone.
        request({ apiService.getBatchGroup(GroupMemberBatchReq(groupIds)) }, getBatchGroupAndToChatResult, isShowDialog, "")
    }

    //批量获取群聊中成员
    fun getGroupUser(groupIds: List<String>) {
        // No dialog is ever requested for member lookups; the empty-string loading message is
        // passed but has no effect without a dialog.
        request({ apiService.getGroupUser(GroupMemberBatchReq(groupIds)) }, getGroupUserResult, false, "")
    }

    fun getGroupUser(groupIds: List<String>, message: SystemMessageBean) {
        // Both getGroupUser overloads publish to getGroupUserResult; this one also passes the
        // system message to request as an extra argument.
        request({ apiService.getGroupUser(GroupMemberBatchReq(groupIds)) }, getGroupUserResult, false, "", message)
    }

    //修改群头像
    fun updateGroupAvatar(groupId: String, path: String) {
        // The path is not checked here; File only wraps it, and a missing file surfaces later when
        // the body is written during the call.
        val file = File(path)
        val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named GroupAvatar and takes the file's own name, e.g. a path ending in
        // /a.jpg sends filename a.jpg.
        val part = MultipartBody.Part.createFormData("GroupAvatar", file.name, fileBody)
        // The multipart part is built on the calling thread before request runs, and only the
        // upload itself goes inside the lambda.
        request({ apiService.updateGroupAvatar(groupId, part) }, updateGroupAvatarResult, true, "")
    }

    //修改群聊名字
    fun updateGroupName(groupId: String, groupName: String) {
        request({ apiService.updateGroupName(groupId, UpdateGroupNameReq(groupName)) }, updateGroupNameResult, true, "")
    }

    //修改群聊公告
    fun updateGroupAnnouncement(groupId: String, announcement: String) {
        request({ apiService.updateGroupAnnouncement(groupId, UpdateGroupAnnouncementReq(announcement)) }, updateGroupNameResult, true, "")
    }

    //加入群聊
    fun joinGroup(groupId: String, members: List<CreateGroupReq.MemberBean>) {
        request({ apiService.joinGroup(JoinGroupReq(groupId, members)) }, joinGroupResult, true, "")
    }

    //退出群聊
    fun exitGroup(groupId: String, members: List<CreateGroupReq.MemberBean>, isKeepSession: Boolean = false) {
        // toMutableList creates a new list, so the caller's list object is not the one placed in
        // ExitGroupReq; isKeepSession defaults to false when omitted.
        request({ apiService.exitGroup(ExitGroupReq(groupId, members.toMutableList(), isKeepSession)) }, exitGroupResult, true, "")
    }

    //修改免打扰
    fun updateGroupNoDisturb(groupId: String, isNoDisturb: Boolean) {
        request({ apiService.updateGroupNoDisturb(groupId, UpdateGroupNoDisturbReq(isNoDisturb)) }, updateGroupNoDisturbResult, true, "")
    }

    //修改群聊解散时间
    fun updateGroupDissolution(groupId: String, date: String) {
        // The date string is forwarded unchanged; its format is not validated in this method.
        request({ apiService.updateGroupDissolution(groupId, UpdateGroupDissolutionReq(date)) }, updateGroupDissolutionResult, true, "")
    }

    //修改频道类型
    fun updateChannelType(groupId: String, type: Int) {
        request({ apiService.updateChannelType(groupId, UpdateTypeReq(type)) }, updateGroupDissolutionResult, true, "")
    }

    //修改频道描述
    fun updateChannelDescription(groupId: String, description: String) {
        request({ apiService.updateChannelDescription(groupId, UpdateDescriptionReq(description)) }, updateSubscriptionProfileResult, true, "")
    }

    fun createEmotionalCounselorGroup(member: CreateGroupReq.MemberBean) {
        // The same member is sent in the request body and also passed to request as an extra
        // argument.
        request({ apiService.createEmotionalCounselorGroup(CreateEmotionalCounselorGroupReq(member)) }, createEmotionalCounselorGroupResult, true, "", member)
    }

    //解散小组
    fun dissolveActivityGroup(groupId: String, isKeepSession: Boolean = false) {
        // The group id appears both in DissolveActivityGroupReq and as an extra argument to
        // request.
        request({ apiService.dissolveActivityGroup(DissolveActivityGroupReq(groupId, isKeepSession)) }, dissolveActivityGroupResult, true, "", groupId)
    }

    //记录咨询
    fun modifyConsultationRecord(groupId: String) {
        // The group id goes straight to the API without a request bean, and no dialog is
        // requested.
        request({ apiService.modifyConsultationRecord(groupId) }, modifyConsultationRecordResult, false, "")
    }
}
