package com.android.twines.ui.fragment.chat

import android.os.Handler
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.viewmodel.request.PersonalHomepageViewModel
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Wraps a TUIGroupChatFragment and also receives custom-content and notification-handler callbacks
 * from the IM SDK.
 */
class GroupChatFragment :
    BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener,
    NotificationHandlerResultListener {
    private var chatFragment: TUIGroupChatFragment? = null

    private var groupId: String? = null

    private var presenter: GroupChatPresenter? = null

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and throws if that
     * thread has none.
     */
    private val mHandler = Handler()
    /**
     * Observers are kept in fields so the same instances can be passed to removeObserver later; a
     * new lambda would not match a registered one.
     */
    private var finishPageObserver: Observer<String>? = null
    private var imWebSocketConnectStatusObserver: Observer<Boolean>? = null

    private var groupSetSystemMsgTypeObserver: Observer<GroupSetSystemMsgBean>? = null

    /**
     * 清理群消息
     */
    private var groupMessageClearObserver: Observer<SystemMessageBean>? = null

    /**
     * 删除群消息
     */
    private var groupMessageDeleteObserver: Observer<SystemMessageBean>? = null

    private var syncFriendSetChangeObserver: Observer<SyncFriendSetBean>? = null

    /**
     * 同步事件
     */
    private var syncEventObserver: Observer<SyncMessageBean>? = null
    private var batchGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null

    /**
     * A plain HashMap, so reads and writes must stay on a single thread.
     */
    private val userOnlineMap: MutableMap<String, Int> = HashMap()

    /**
     * 群成员信息
     */
    private val mSGroupUserInfoBean: MutableList<SGroupUserInfoBean> = ArrayList()

    /**
     * 聊天的信息
     */
    private var mChatInfo: ChatInfo? = null

    private var messagePageFinishObserver: Observer<Boolean>? = null

    /**
     * 当前成员总数
     */
    private var mCurrentUserNumber = 16

    private val delayTime = 0L

    private val systemMessageListener: SystemMessageListener = SystemMessageListener()

    private var notifyChatViewChangedObserver: Observer<RefreshChatListUserNameBean>? = null

    private var personCardInfo: PersonCardInfo? = null

    /**
     * 聊天文件夹打开次数
     */
    private var chatOpenTimes = 0

    private var chatOpenTimesObserver: Observer<Int>? = null

    private var mainHandler: Handler? = null
    private var searchUserInfoByImUserIdObserver: Observer<String>? = null

    /**
     * Each view model is created lazily on first access, is scoped to this fragment rather than
     * the activity, and must not be touched before the fragment is attached.
     */
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val requestCallViewModel: RequestCallViewModel by viewModels()
    private val requestWalletViewModel: RequestWalletViewModel by viewModels()
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
    private val requestAddFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    private val personalHomepageViewModel: PersonalHomepageViewModel by viewModels()

    private val refreshRunnable = Runnable { }


    /**
     * These are process-wide and shared by every instance, and they outlive the fragment. The last
     * writer wins, so a later group chat overwrites the values of an earlier one.
     */
    companion object {
        /**
         * 当前聊天界面是哪个群组id,不是群组为空
         */
        var isChatGroupId: String = ""

        /**
         * 是否是消息通知打开的群聊界面
         */
        var isNotificationChat: Boolean = false
    }
}
