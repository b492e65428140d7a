package com.android.twines.app.event

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.call.CallFinishBean
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusEvent
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Shared holder for app-wide events and call state that screens observe and post to. Most fields
 * are var, so assigning a new LiveData to a field leaves existing observers on the old instance,
 * and later posts never reach them; post new values instead of replacing the field.
 * MutableLiveData fields keep their last value, and an observer that attaches later receives it
 * straight away. Values meant to fire once are kept in EventLiveData or UnPeekLiveData instead.
 */
class EventViewModel : BaseViewModel() {

    /**
     * 绑定手机账号
     */
    var boundAccount: EventLiveData<BoundAccountBus> = EventLiveData()

    /**
     * 设置密码成功
     */
    var setPasswordSuccess: EventLiveData<Boolean> = EventLiveData()

    /**
     * 好友列表发生变化
     */
    var friendListChange: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 心情列表数据
     */
    var moodStatusResult: MutableLiveData<ResultState<List<MyStatusListBean>>> = MutableLiveData()

    /**
     * 自己的状态列表
     */
    var myStatus: MutableLiveData<MyStatusListBean> = MutableLiveData()

    /**
     * 删除会话
     */
    var deleteConversation: MutableLiveData<String> = MutableLiveData()

    /**
     * 自己退出群聊
     */
    var removeGroupFromList: MutableLiveData<String> = MutableLiveData()

    /**
     * 和自己通话的用户的状态 @See CallStatusType
     */
    var callPhoneStatus: MutableLiveData<Int> = MutableLiveData(CallStatusType.NOTHING.type)

    /**
     * 和自己通话的用户信息
     */
    var callRemoteUser: MutableLiveData<FriendInfoBean> = MutableLiveData()
    /**
     * Kept separate from callRemoteUser, and nothing here keeps the two in step, so code that
     * changes the remote party has to update both.
     */
    var callRemoteUserId: MutableLiveData<String> = MutableLiveData()

    /**
     * 通话频道
     */
    var callChannel: MutableLiveData<String> = MutableLiveData()

    /**
     * 悬浮窗内容
     */
    var callFloatWindowText: MutableLiveData<String> = MutableLiveData()

    /**
     * 消息总未读数
     */
    var totalUnreadCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * 群聊，系统消息未读数
     */
    var messageCount: MutableLiveData<MessageCountBean> = MutableLiveData()

    /**
     * 异地登录
     */
    var loginByAnother: EventLiveData<Boolean> = EventLiveData()

    /**
     * 账号被封
     */
    var accountBanned: EventLiveData<Boolean> = EventLiveData()


    /**
     * 登录信息失效
     */
    var loginInfoInvalid: EventLiveData<Boolean> = EventLiveData()

    /**
     * 刷新app 置顶未读数
     */
    var refreshMessageTopCount: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 主页切换
     */
    var changeMainTabBarIndex: EventLiveData<Int> = EventLiveData()

    val finishActivity: EventLiveData<String> = EventLiveData()

    /**
     * im账号被踢下线
     */
    val imKickedOffline: EventLiveData<Boolean> = EventLiveData()

    /**
     * 好友黑名单申请数
     */
    val friendBlackListRequestSuccessNumber: EventLiveData<Int> = EventLiveData()

    /**
     *  根据IMUserId 获取用户信息
     */
    val searchUserInfoByImUserId: EventLiveData<String> = EventLiveData()


    /**
     * 会话列表发生变化
     */
    var notifyConversationChanged: EventLiveData<Boolean> = EventLiveData()

    /**
     * 聊天刷新通知事件
     */
    var notifyChatViewChanged: EventLiveData<RefreshChatListUserNameBean> = EventLiveData()

    /**
     * 群语音通话状态更新
     */
    var groupVoiceCallStatus: EventLiveData<VoiceCallUserStatusEvent> = EventLiveData()


    /**
     * 群语音通话实体列表更新
     */
    var groupVoiceCallStatusList: UnPeekLiveData<List<VoiceCallUserStatusBean>> =
        UnPeekLiveData()

    //关闭滑动删除
    var closeSwipeView: EventLiveData<Boolean> = EventLiveData()


    // 同步更新
    var syncEvent: EventLiveData<SyncMessageBean> = EventLiveData()


    /**
     * 会话加载完成
     */
    var conversationLoadCompletedEvent: EventLiveData<Boolean> = EventLiveData()


    /**
     * 好友配置更改
     */
    var syncFriendSetChange: EventLiveData<SyncFriendSetBean> = EventLiveData()


    var addFriendSuccessEvent: EventLiveData<Long> = EventLiveData()

    /**
     * 主页再次点击tab事件
     */
    var mainTabClickAgainEvent: EventLiveData<Int> = EventLiveData()


    /**
     * 双击通信事件，结束页面
     */
    var pageFinishByDoubleChatEvent: EventLiveData<Int> = EventLiveData()

    /**
     * scheme跳转事件
     */
    var openPageBySchemeEvent: EventLiveData<Uri> = EventLiveData()

    /**
     * home双击事件
     */
    var mainTabDoubleClickEvent: EventLiveData<Int> = EventLiveData()


    // 群名更改
    var groupNameChange: EventLiveData<SGroupInfoBean> = EventLiveData()


    /**
     * App 字体缩放
     */
    var appFontScaleEvent: EventLiveData<Boolean> = EventLiveData()

    /**
     * 群系统消息-群消息被删除通知
     */
    var groupMessageDelete: EventLiveData<SystemMessageBean> = EventLiveData()


    /**
     * 群系统消息-群聊天清空通知
     */
    var groupMessageClear: EventLiveData<SystemMessageBean> = EventLiveData()

    /**
     * 消息免打扰通知
     */
    var noDisturbEvent: EventLiveData<NoDisturbEvent> = EventLiveData()


    /**
     * 群系统消息-群系统消息开关
     */
    var groupSetSystemMsg: EventLiveData<GroupSetSystemMsgBean> = EventLiveData()


    /**
     * 好友被删除
     */
    var deleteByFriend: EventLiveData<Boolean> = EventLiveData()


    /**
     * 被好友添加
     */
    var addByFriend: EventLiveData<Boolean> = EventLiveData()


    /**
     * 首页-app更新弹窗
     */
    var showAppUpdateDialogEvent: EventLiveData<ConfigResponse> = EventLiveData()


    /**
     * 打开App 抽屉
     */
    var openDrawLayout: EventLiveData<Boolean> = EventLiveData()


    /**
     * 用户信息更改
     */
    var userInfoChangedEvent: EventLiveData<Boolean> = EventLiveData()


    /**
     * 密码重置成功的事件
     */
    var passwordResetSuccessEvent: EventLiveData<Int> = EventLiveData()


    var getFriendInfoEvent: EventLiveData<Boolean> = EventLiveData()


    /**
     * 刷新个人主页
     */
    var refreshPersonalHomePageEvent: EventLiveData<Boolean> = EventLiveData()


    /**
     * 显示交友申请弹窗
     */
    var showDatingApplicationDialogEvent: EventLiveData<DatingApplicationBean> = EventLiveData()


    // 我的相册
    var minePicList: EventLiveData<PersonCardInfo> = EventLiveData()

    // 个人照片
    var personalPicList: EventLiveData<PersonCardInfo> = EventLiveData()


    // 用户加入频道成功
    var userJoinChannelSuccess: EventLiveData<Int> = EventLiveData()


    // 对端使能摄像头
    var otherUserEnableCamera: EventLiveData<Boolean> = EventLiveData()

    // 对端视频流开始上传
    var otherUserVideoStarting: EventLiveData<Boolean> = EventLiveData()


    // 获取用户余额结果
    var getUserBalanceResultEvent: EventLiveData<GetUserBalanceResp> = EventLiveData()


    // 显示权限被拒绝提示
    val showPermissionDeniedAlertEvent: EventLiveData<List<String>> =
        EventLiveData()


    // 更新选中日期
    var updateSelectDay: EventLiveData<Boolean> = EventLiveData()



    // 点赞
    var updateLiked: EventLiveData<UpdateLikeStatusEvent> = EventLiveData()


    // 用户通话进程在后台，通话结束
    val callFinishedInBackgroundEvent: EventLiveData<CallFinishBean> = EventLiveData()



    /**
     * This runs on every construction, so callPhoneStatus already holds NOTHING before any caller
     * can read it, and observers always get a status even when no call has happened.
     */
    init {
        // Assigning value calls MutableLiveData.setValue, which throws on a background thread, so
        // this ViewModel must be created on the main thread. Writers elsewhere must also use
        // postValue when they are off the main thread.
        callPhoneStatus.value = CallStatusType.NOTHING.type
    }

}
