package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.AuditStatusEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.message.RefundDetailFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.socket.IMWebSocketClient
import com.luck.picture.lib.utils.SoftHideKeyBoardUtil
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

/**
 * Hosts a TUIGroupChatFragment and handles its taps on system notifications, its call requests and
 * its window insets.
 */
class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(), CustomContentListener, NotificationHandlerResultListener {
    private var groupId: String = ""
    private var mChatInfo: ChatInfo? = null
    private lateinit var chatFragment: TUIGroupChatFragment
    private lateinit var presenter: GroupChatPresenter
    private lateinit var systemMessageListener: SystemMessageListener
    private var personCardInfo: PersonCardInfo? = null
    private var chatOpenTimes = 0

    companion object {
        var isChatGroupId: String = ""
        var isNotificationChat = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { SoftHideKeyBoardUtil.assistActivity(it) }
        val openTimes: Int? = appViewModel.chatOpenTimes.value
        if (openTimes != null) {
            // The count only goes up when the shared LiveData already holds a value. postValue
            // delivers the new value later, so reading it back straight after may still give the
            // old count.
            chatOpenTimes = openTimes + 1
            appViewModel.chatOpenTimes.postValue(chatOpenTimes)
        }
        (activity as ContainerActivity).setCanCloseByEmpty(false)

        mChatInfo = arguments?.let { getChatInfo(it) }
        chatFragment = TUIGroupChatFragment()
        // 传递参数
        val bundle = Bundle()
        // The child reads its chat under the key "chatInfo", so the bundle must be set before the
        // transaction below adds it.
        bundle.putSerializable("chatInfo", mChatInfo)
        chatFragment.setArguments(bundle)
        presenter = GroupChatPresenter()

        presenter.initListener()
        // Sends the opposite of the current isNoDisturb, so each tap toggles the setting.
        presenter.addSetNoDisturbListener {
            mChatInfo?.let { chatInfo ->
                showLoading()
                getRequestGroupViewModel().updateGroupNoDisturb(chatInfo.id, !chatInfo.isNoDisturb)
            }
        }
        presenter.setOnSubscribeListener {
            mChatInfo?.let { chatInfo ->
                appViewModel.userInfo.value?.let { it ->
                    showLoading()
                    val memberBean = CreateGroupReq.MemberBean(it.userId, it.imUserId)
                    // Joins with only the current user, and only when both the chat and the user
                    // info are loaded. Otherwise the tap does nothing.
                    getRequestGroupViewModel().joinGroup(chatInfo.id, mutableListOf(memberBean))
                }
            }
        }
        chatFragment.setPresenter(presenter)

        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss still commits when the host state has already been saved. The
        // child is then not restored with that state.
        transaction.replace(R.id.root_view, chatFragment).commitAllowingStateLoss()
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
        mChatInfo?.let { chatInfo ->
            if (TUIChatUtils.isGroupChatSteady(chatInfo.customGroupType)) {
                // Group types 8 and 5 skip the member fetch but still load the group details.
                if (chatInfo.customGroupType != 8 && chatInfo.customGroupType != 5) {
                    getRequestGroupViewModel().getGroupUser(mutableListOf(groupId))
                }
                getRequestGroupViewModel().getBatchGroup(mutableListOf(groupId), false)
            }
        }

        chatFragment.setOnAdapterItemClickListener { view, position, firstMessageInfo ->
            if (firstMessageInfo == null) return@setOnAdapterItemClickListener
            // Only element type 46 is handled. Taps on any other message do nothing.
            when (firstMessageInfo.v2TIMMessage.elemType) {
                46 -> {
                    val notificationSystemMessageBean: NotificationSystemMessageBean = firstMessageInfo as NotificationSystemMessageBean
                    when (notificationSystemMessageBean.customMessageType) {
                        0 -> {
                            val backendBean: BackendBean? = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                BackendBean::class.java
                            )
                            if (backendBean != null) {
                                // jumpType 2 opens the link in the app, jumpType 3 opens the
                                // external browser, and any other value does nothing.
                                if (backendBean.jumpType == 2) {
                                    WebActivity.openActivity(requireContext(), backendBean.title, backendBean.link)
                                } else if (backendBean.jumpType == 3) {
                                    openBrowser(backendBean.link)
                                }
                            }
                        }

                        6 -> {
                            WebH5Activity.openActivity(requireContext(), "renewAuthInfo")
                        }

                        7 -> {
                            val notificationExamineResultBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                NotificationExamineResultBean::class.java
                            )
                            when (notificationExamineResultBean.type) {
                                // Type 2 opens the current user's own homepage, and every other
                                // type opens the profile edit page.
                                2 -> {
                                    val userId: Long? = appViewModel.userInfo.value?.userId
                                    PersonalHomepageFragment.openActivity(requireContext(), userId!!, FriendSourceType.CHAT.type)
                                }

                                else -> {
                                    WebH5Activity.openActivity(requireContext(), "editUserInfo")
                                }
                            }
                        }

                        3, 4 -> {
                            val photoApplicationBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                PhotoApplicationBean::class.java
                            )
                            if (view.id == R.id.btn_photo_agree) { // 同意照片申请
                                getRequestScheduleViewModel().agreePrivacyPhotoApply(photoApplicationBean.recordId.toInt(), AuditStatusEnum.Audited.type, "")
                            } else if (view.id == R.id.btn_photo_reject) { // 拒绝照片申请
                                getRequestScheduleViewModel().agreePrivacyPhotoApply(photoApplicationBean.recordId.toInt(), AuditStatusEnum.Refused.type, "")
                            }
                            // The avatar check is separate from the agree/reject checks, so it
                            // runs whatever button was matched above.
                            if (view.id == R.id.iv_avatar) {
                                PersonalHomepageFragment.openActivity(requireContext(), photoApplicationBean.senderUserId, FriendSourceType.CHAT.type)
                            }
                        }

                        12 -> {
                            WebH5Activity.openActivity(requireContext(), "rechargeRecord")
                        }

                        1, 2, 8 -> {
                            val datingApplicationBean = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                DatingApplicationBean::class.java
                            )
                            when (view.id) {
                                R.id.btn_dating_agree -> {
                                    getRequestScheduleViewModel().acceptSchedule(datingApplicationBean.recordId.toInt())
                                }

                                R.id.btn_dating_reject -> {
                                    getRequestScheduleViewModel().refuseSchedule(datingApplicationBean.recordId.toInt())
                                }

                                R.id.iv_avatar -> {
                                    PersonalHomepageFragment.openActivity(requireContext(), datingApplicationBean.senderUserId, FriendSourceType.DATE.type)
                                }

                                else -> {
                                    val bundle: Bundle = Bundle().apply {
                                        putInt("scheduleId", datingApplicationBean.recordId.toInt())
                                    }
                                    startContainerActivity(ScheduleDetailFragment::class.java, bundle)
                                }
                            }
                        }

                        10 -> {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "memberCenter?email=${CacheUtil.configResponse?.supportEmail}&vip=${appViewModel.userInfo.value?.isVIP}"
                            )
                        }

                        15 -> {
                            val notificationRefundBean: NotificationRefundBean? = GsonUtil.jsonToBean(
                                notificationSystemMessageBean.content,
                                NotificationRefundBean::class.java
                            )
                            if (notificationRefundBean != null) {
                                // This reuses the bundle that already carries "chatInfo", so the
                                // refund page gets both keys.
                                bundle.putSerializable("data", notificationRefundBean)
                                this@GroupChatFragment.startContainerActivity(RefundDetailFragment::class.java, bundle)
                            }
                        }
                    }

                }
            }
        }
        chatFragment.setProxyCallback(object: TUIGroupChatFragment.ProxyCallback{
            override fun call(callPrepareBean: CallPrepareBean) {
                // The checks run in order and the first one that fails ends the call attempt:
                // network, then a system phone call, then a call already in the app, then the call
                // type, then the friend's state.
                if (!IMWebSocketClient.isAvailable) {
                    showToast(JsonResUtil.getString("net_error"))
                    return
                }
                if (AppUtil.isSystemTelephonyCalling(context!!)) {
                    ToastUtil.showToast(JsonResUtil.getString("system_telephony_calling"))
                    return
                }
                // && binds tighter than ||. Any ongoing one-to-one call blocks the attempt, but a
                // group voice call blocks it only when its channel differs from this chat's id.
                if (TelephoneManger.getInstance()
                        .checkIsCalling(false) || GroupVoiceCallManger.getInstance()
                        .checkIsCalling(false) && GroupVoiceCallManger.getInstance().channel != mChatInfo!!.id
                ) {
                    showCommonAlertDialog(JsonResUtil.getString("alert"), JsonResUtil.getString("is_calling"), null, "") {}
                    return
                }
                // When personCardInfo is null the support check is skipped and the call goes
                // ahead.
                if (callPrepareBean.callType == 1 && personCardInfo != null && !personCardInfo!!.isSupportVoiceCall) {
                    showToast(JsonResUtil.getString("no_support_call"))
                    return
                }
                if (callPrepareBean.callType == 2 && personCardInfo != null && !personCardInfo!!.isSupportVideoCall) {
                    showToast(JsonResUtil.getString("no_support_call"))
                    return
                }
                // With no entry for this imUserId in friendMap, the method returns without a call
                // or a toast.
                val friendInfoBean: FriendInfoBean? = appViewModel.friendMap[callPrepareBean.imUserId]
                if (friendInfoBean != null) {
                    if (friendInfoBean.isBlackListByFriend || friendInfoBean.isNoDisturb) {
                        showToast(JsonResUtil.getString("message_telephone_be_busy"))
                        return
                    }
                    getRequestCallViewModel().callApplyPrecondition(friendInfoBean.userId, callPrepareBean.imUserId, callPrepareBean.callType, groupId,false)
                }
            }

            override fun playGift(giftName: String) {
                showPlayGiftDialog(giftName)
            }

        })
        if (mChatInfo?.customGroupType == 8) {
            // The flag is only ever set to true here and is not cleared on a later chat.
            isNotificationChat = true
        }
        BaseManager.getInstance().registerNotificationHandlerResultListener(this@GroupChatFragment)

        onKeyDown()
        mDatabind.root.findViewById<ViewGroup>(R.id.root_view)?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // In margin mode the title bar takes the top inset and the root takes the side and
                // bottom insets. The other mode pads the root on all four sides.
                if (toolbarMarginMode()) {
                    val toolBarRoot: TitleBarLayout? = v.findViewById(R.id.chat_title_bar)
                    if (toolBarRoot != null) {
                        val layoutParamsToolBar: ViewGroup.MarginLayoutParams? = toolBarRoot.layoutParams as? ViewGroup.MarginLayoutParams
                        if (layoutParamsToolBar != null) { // 设置 margin
                            layoutParamsToolBar.setMargins(systemBars.left, systemBars.top, systemBars.right, 0)
                            toolBarRoot.layoutParams = layoutParamsToolBar
                        }
                    }
                    val layoutParamsRoot = v.layoutParams
                    val layoutParams: ViewGroup.MarginLayoutParams? = if (layoutParamsRoot is ViewGroup.MarginLayoutParams) {
                        layoutParamsRoot
                    } else {
                        null
                    }
                    if (layoutParams != null) {
                        // The bottom margin is dropped while the keyboard is shown. With a 48px
                        // nav bar: keyboard hidden gives a bottom margin of 48, and a 300px
                        // keyboard gives 0.
                        layoutParams.setMargins(systemBars.left, 0, systemBars.right, if (keyboardHeight == 0) systemBars.bottom else 0)
                        v.layoutParams = layoutParams
                    }
                } else {
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

}
