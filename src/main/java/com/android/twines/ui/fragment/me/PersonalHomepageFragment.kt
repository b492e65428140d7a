/*
 * Shows another user's profile page and drives every action offered on it. initView reads userId
 * and source from the arguments and asks the activity-scoped PersonalHomepageViewModel for the
 * user info and the date card. createObserver turns each request result into view updates, dialogs
 * or follow-up requests, so most features run as chains: a click starts a request, and its
 * observer starts the next step. The fragment also receives IM online-status and notification
 * callbacks, and a shared refresh event reloads both requests. Listeners and the refresh observer
 * are added in onCreate, initView and createObserver, and are removed in onDestroy.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.formatNumToK
import com.android.twines.app.ext.showAddFriendDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDateApplicationDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.CustomContentManager
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.util.Utilities
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.app.widget.dialog.NotVipDialogFragment
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.TimeSlot
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentPersonalHomepageBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.ui.fragment.friend.ReportFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.EmptyViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.OnlineMessageListener
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements the IM SDK's online-message and notification-result callbacks itself, so the same
 * instance is registered with BaseManager and later removed from it in onDestroy.
 */
class PersonalHomepageFragment :
    BaseFragment<EmptyViewModel, FragmentPersonalHomepageBinding>(),
    OnlineMessageListener, NotificationHandlerResultListener {
    /**
     * Scoped to the host activity rather than this fragment, so its state is shared with any
     * fragment of that activity that also uses activityViewModels, and it outlives this fragment's
     * view.
     */
    private val personalViewModel: PersonalHomepageViewModel by activityViewModels()
    private val requestFriendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    private val requestAddFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val walletViewModel: RequestWalletViewModel by viewModels()
    private val requestFriendsViewModel: RequestFriendsViewModel by viewModels()

    /**
     * Read from the "source" argument and passed on unchanged to addFriend and createChatBefore.
     */
    var source: Int = 0
    /**
     * Read from the "userId" argument, with 0 when the argument is absent, and used as the key for
     * every profile, block, like and chat request made here.
     */
    var userId: Long = 0L
    var voicePlayUtil: VoicePlayUtil? = null
    var userName: String = ""

    /**
     * Copied from the date card, it picks the balance rule in the wallet observer: 1 needs the
     * full price, 2 needs no check, 3 needs half the price rounded up, and any other value does
     * nothing.
     */
    var feeDiamondMethod = 0
    /**
     * Diamond price of a date, taken from the date card's feeDiamond and compared with the wallet
     * balance.
     */
    private var diamond: Int = 0
    /**
     * Today's online time slots, filtered from the date card; toDate reads only the first entry.
     */
    var list: List<TimeSlot> = ArrayList()
    /**
     * Created together with this fragment and put into mediaFragmentContainer by initPage; a
     * notification with status 1 asks it to reload the photos.
     */
    val childFragment = OtherPicFragment()
    /**
     * Full avatar URL, built once user info arrives; viewPic does nothing while it is still null.
     */
    private var avatar: String? = null
    /**
     * latestUserInfo holds the latest user info. The like button reads and mutates it.
     */
    private var latestUserInfo by Delegates.observable<BaseUserInfo?>(null) { p, old, new ->

    }
    /**
     * Holds the last date card delivered by userCardResult.
     */
    private var personCardInfo by Delegates.observable<PersonCardInfo?>(null) { p, old, new ->

    }
    /**
     * IM id of the profile owner, empty until user info loads. Online-status lookups and the
     * notification filter both compare against it.
     */
    var imUserId: String = ""
    /**
     * Decides both the label of the second menu item and whether choosing it blocks or unblocks;
     * set from user info and from the block and unblock results.
     */
    var isBlock = false
    /**
     * Built in onCreate and registered with observeForever in createObserver, so it has to exist
     * before createObserver runs.
     */
    private lateinit var refreshEventObserver: Observer<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The membership check keeps the same instance from being registered twice.
        if (!BaseManager.getInstance().getOnlineMessageListenerList().contains(this)) {
            BaseManager.getInstance().registerOnlineMessageListener(this)
        }
        // A true event reloads both the user info and the date card for the current userId; false
        // is ignored.
        refreshEventObserver = Observer {
            if (it) {
                personalViewModel.getUserInfo(userId)
                personalViewModel.getUserDateCardInfo(userId)
            }
        }
    }

    /**
     * Sets up the binding, reads the arguments, starts both profile requests, then wires the menu,
     * the like button, the app-bar scroll effect and the photo child fragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化 viewModel 和 UI 相关的操作
        mDatabind.viewModel = personalViewModel
        mDatabind.click = ProxyClick()
        // The date invite button gets its listener here as well as through the binding, and it
        // calls the same ProxyClick.dateInvite.
        mDatabind.root.findViewById<View>(R.id.btnDateInvite).setOnClickListener { mDatabind.click?.dateInvite() }
        userId = arguments?.getLong("userId") ?: 0L
        source = arguments?.getInt("source") ?: 0
        // userId must be published to the shared view model before the two requests below so that
        // both use the same id.
        personalViewModel.userId.value = userId
        personalViewModel.getUserInfo(userId)
        personalViewModel.getUserDateCardInfo(userId)

        // Menu position 0 is report and position 1 is block or unblock. The label is chosen from
        // isBlock at the moment the menu opens.
        mDatabind.toolbar.initRightImage("", "nav_more.xml") {
            val list = mutableListOf(
                JsonResUtil.getString("report"),
                JsonResUtil.getString(if (isBlock) "unblock" else "block")
            )
            val moreBottomSheetDialog = TwinesBottomSheetDialog(
                requireActivity(), null, list,
                { position ->
                    when (position) {
                        // Opens ReportFragment in a container activity, passing only the userId.
                        0 -> {
                            val bundle = Bundle()
                            bundle.putLong("userId", userId)
                            startContainerActivity(
                                ReportFragment::class.java.canonicalName,
                                bundle
                            )
                        }

                        // Unblocking goes through deleteBlacklist and blocking goes through
                        // blockUser. The observers of their results update isBlock, so the flag
                        // does not change here.
                        1 -> {
                            if (isBlock) {
                                requestFriendsViewModel.deleteBlacklist(userId, 0)
                            } else {
                                personalViewModel.blockUser(userId)
                            }

                        }

                        else -> {}
                    }
                }
            )
            moreBottomSheetDialog.show(parentFragmentManager, moreBottomSheetDialog.tag)
        }
        //点赞
        mDatabind.toolbar.rightImageView2.apply {
            // The like button is shown for every profile, but its click has no effect until
            // latestUserInfo has been set by the first user info result.
            visibility = View.VISIBLE
            // Optimistic update: the request carries the new state, which is 1 when the user is
            // not yet liked and 0 otherwise. The local flag, the icon and the shared event then
            // change at once without waiting for the response.
            setOnClickListener {
                latestUserInfo?.let {
                    personalViewModel.setLike(
                        userId,
                        if (!it.isLiked) 1 else 0
                    )
                    // The flag is flipped only after the request value is computed from the old
                    // state, so the request and the new icon always agree.
                    it.isLiked = !it.isLiked
                    if (it.isLiked) {
                        mDatabind.toolbar.rightImageView2.setImage("like_heart_red.png")
                    } else {
                        mDatabind.toolbar.rightImageView2.setImage("like_heart_white.png")
                    }
                    // Published through eventViewModel so that other screens holding the same user
                    // can update their like state.
                    eventViewModel.updateLiked.value =
                        UpdateLikeStatusEvent(
                            it.userId,
                            if (it.isLiked) 1 else 0
                        )
                }
            }
        }

        // The "authentic" prompt is hidden when the logged-in viewer is already identified;
        // otherwise it keeps its layout visibility.
        if (appViewModel.userInfo.value?.isIdentification == true) {
            mDatabind.tvAuthentic.visibility = View.GONE
        }
        mDatabind.appbarlayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Collapse fraction from 0 (expanded) to 1 (collapsed). For example, an offset of
                // -300 with a scroll range of 400 gives 0.75.
                val alpha = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                // The title stays invisible until the bar is 80 percent collapsed and then fades
                // in. A fraction of 0.8 gives 1 - 0.2 * 5 = 0, 0.9 gives 0.5, and 1 gives 1.
                mDatabind.toolbar.titleTextView.alpha = 1f - (1f - alpha) * 5
                // Past 80 percent collapse the media header gets a plain white background; below
                // that it uses the rounded-top drawable.
                if (alpha > 0.8) {
                    mDatabind.clMediaTitle.setBackgroundColor(resources.getColor(R.color.bg_color_FFFFFF))
                } else {
                    mDatabind.clMediaTitle.background = resources.getDrawable(R.drawable.bg_ffffff_top_16)
                }
            }
        })
        // The photo child fragment is attached before the notification listener is registered, so
        // a status-1 notification can reach it.
        initPage()
        // Added here and removed in onDestroy after a membership check.
        BaseManager.getInstance().registerNotificationHandlerResultListener(this)

    }

    /**
     * Hands userId to the child fragment through its arguments, which must be set before the
     * transaction commits.
     */
    private fun initPage() {
        val bundle = Bundle()
        bundle.putLong("userId", userId)
        childFragment.arguments = bundle

        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes anything already in the container, so at most one photo fragment is
        // shown.
        fragmentTransaction.replace(R.id.mediaFragmentContainer, childFragment)
        fragmentTransaction.commit()
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        personalViewModel.userInfoResult.observe(viewLifecycleOwner) {
            parseState(it, { it ->
                latestUserInfo = it
                // A value of 0 means not set; the MBTI and constellation tags are made visible
                // only for non-zero values.
                if (it.mbti != 0) {
                    mDatabind.tvMBTI.visibility = View.VISIBLE
                    mDatabind.tvMBTI.text = convertMBTI(requireContext(), it.mbti)
                }
                if (it.constellation != 0) {
                    mDatabind.tvConstellation.visibility = View.VISIBLE
                    mDatabind.tvConstellation.text = convertConstellation(requireContext(), it.constellation)
                }
                if (it.isLiked) {
                    mDatabind.toolbar.rightImageView2.setImage("like_heart_red.png")
                } else {
                    mDatabind.toolbar.rightImageView2.setImage("like_heart_white.png")
                }
                mDatabind.toolbar.setTitle(it.nickName)
                // Publishing the user here lets add-friend, requestViewPrivacyPic, dateInvite and
                // toSendMessage go ahead; each of them does nothing while this value is null.
                personalViewModel.userInfo.value = it
                // The profile counts as the viewer's own only when its userId matches the
                // logged-in user's.
                personalViewModel.isSelf.set(
                    it.userId == appViewModel.userInfo.value?.userId
                )
                mDatabind.tvNickName.setText(it.nickName)
                userName = it.nickName
                isBlock = it.isBlackListByYourself
                mDatabind.genderView.setInfo(it.gender, it.age)
                mDatabind.avatarView.setAvatar(it.avatar, it.headUrl)
                // Joins the avatar path onto UrlConfig.avatarUrl for the full-screen preview in
                // viewPic.
                avatar = UrlConfig.avatarUrl + it.avatar
                mDatabind.tvMyLikeNum.text = it.iLikeOtherCnt.formatNumToK()
                mDatabind.tvLikeMeNum.text = it.likeToMeCnt.formatNumToK()

                // The uid and its copy icon are shown and copyable only for a friend added through
                // ACCOUNT_TO_SEARCH; in every other case both views are hidden.
                if (it.isFriend && it.friendSource == FriendSourceType.ACCOUNT_TO_SEARCH.type) {
                    mDatabind.ivCopy.setOnClickListener { _ ->
                        ClipboardUtils.copyText(it.uid.toString())
                        showToast(JsonResUtil.getString("copy_successful"))
                    }
                    mDatabind.tvUid.setOnClickListener { _ ->
                        ClipboardUtils.copyText(it.uid.toString())
                        showToast(JsonResUtil.getString("copy_successful"))
                    }
                } else {
                    mDatabind.tvUid.visibility = View.GONE
                    mDatabind.ivCopy.visibility = View.GONE
                }

                if (it.isVIP) {
                    mDatabind.tvNickName.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_fc3f4a))
                }
                imUserId = it.imUserId
                // A VIP badge takes the place of the identification badge; for non-VIP users the
                // identification badge follows isIdentification.
                if (it.isVIP) {
                    mDatabind.ivVip.visibility = View.VISIBLE
                    mDatabind.ivAuthentication.visibility = View.GONE
                } else {
                    mDatabind.ivVip.visibility = View.GONE
                    mDatabind.ivAuthentication.isVisible = it.isIdentification
                }
                // Asks the IM server for this user's online state; the answer arrives later in
                // onOnlineMessageReceived.
                MessageCenter.getInstance().sendOnlineMessage(listOf(imUserId))

                // A VIP-only profile opened by a viewer who is not VIP, including a viewer whose
                // info is still null, is covered by a blurred snapshot and the not-VIP dialog.
                if (it.isOnlyVIPViewUserProfile) {
                    if (appViewModel.userInfo.value?.isVIP != true) {
                        // 获取RootView
                        val rootView = mDatabind.main.rootView

                        // 指定你想要缩小的倍数（例如，10 倍）
                        val scaleFactor = 10f

                        // 创建与缩小后的 RootView 尺寸相同的小尺寸 Bitmap
                        val bitmap = Bitmap.createBitmap(
                            (rootView.measuredWidth / scaleFactor).toInt(),
                            (rootView.measuredHeight / scaleFactor).toInt(),
                            Bitmap.Config.ARGB_8888
                            )

                        // 创建一个和小尺寸 Bitmap 关联的 Canvas
                        val canvas = Canvas(bitmap)

                        // 缩小 Canvas 比例
                        canvas.scale(1f / scaleFactor, 1f / scaleFactor)

                        // 将 RootView 内容绘制到 Canvas 上
                        rootView.draw(canvas)
                        // The snapshot is the root view drawn at one tenth of its size, for
                        // example 108 by 234 pixels for a 1080 by 2340 view. It goes to
                        // stackBlurBitmap with 20 and 0.8f, and the same bitmap is then given to
                        // the dialog.
                        Utilities.stackBlurBitmap(bitmap, 20, 0.8f)
                        // Shown through childFragmentManager, so the dialog belongs to this
                        // fragment.
                        NotVipDialogFragment.newInstance(bitmap).show(childFragmentManager, "NotVipDialogFragment")
                    }
                }

            }, {
                showToast(it)
            })
        }
        // Fills the voice card, the privacy-photo state, the signature and today's slots from the
        // date card.
        personalViewModel.userCardResult.observe(this) {
            parseState(it, { it ->
                personCardInfo = it
                // The voice card shows only when a sound path exists. When it is marked VIP-only,
                // it stays visible only for a viewer whose info says isVIP.
                if (!it.soundCardPath.isNullOrEmpty()) {
                    mDatabind.clVoice.visibility = View.VISIBLE
                    if (it.isOnlyVIPUserCanListen) {
                        mDatabind.clVoice.isVisible = appViewModel.userInfo.value?.isVIP ?: false
                    }
                    // Any earlier player and its animation are stopped before a new player
                    // replaces them, so a refresh does not leave old audio running.
                    voicePlayUtil?.pausePlay()
                    mDatabind.lvVoice.pauseAnimation()
                    // The player streams from UrlConfig.fileUrl joined with the card's sound path.
                    voicePlayUtil = VoicePlayUtil(UrlConfig.fileUrl + it.soundCardPath)
                    voicePlayUtil!!.setPlayStateListener(object : VoicePlayUtil.PlayStateListener {
                        override fun onPlayFinish() {
                            mDatabind.lvVoice.pauseAnimation()
                        }
                    })
                    // Added as a lifecycle observer of this fragment, so the player receives this
                    // fragment's lifecycle events.
                    lifecycle.addObserver(voicePlayUtil!!)
                    mDatabind.tvVoiceDuration.text = "${it.soundCardTime}\u0027"
                }
                // The whole card is published through eventViewModel.personalPicList.
                eventViewModel.personalPicList.value = it
                diamond = it.feeDiamond
                feeDiamondMethod = it.feeDiamondMethod
                // Kept in the shared view model so that a later privacy request can set it to 0.
                personalViewModel.isPass = it.isPassed
                // Applies only when private photos exist: 0 shows "in review", 1 hides both views,
                // and any other value offers the request button.
                if (it.isExistPrivacyPic) {
                    when (it.isPassed) {
                        0 -> {
                            mDatabind.tvInReview.visibility = View.VISIBLE
                            mDatabind.btnApplicationView.visibility = View.GONE
                        }

                        1 -> {
                            mDatabind.tvInReview.visibility = View.GONE
                            mDatabind.btnApplicationView.visibility = View.GONE
                        }

                        else -> {
                            mDatabind.tvInReview.visibility = View.GONE
                            mDatabind.btnApplicationView.visibility = View.VISIBLE
                        }
                    }
                }
                if (it.introduction.isNotEmpty()) {
                    mDatabind.tvSign.visibility = View.VISIBLE
                    mDatabind.tvSign.text = it.introduction;
                }
                // dayOfWeek.value is ISO-numbered, Monday = 1 through Sunday = 7.
                val currentDate = LocalDate.now()
                val todayNum = currentDate.dayOfWeek.value
                // Keeps slots with onlineType 2 whose periodType is either 99 or today's number.
                // On a Wednesday (3), for example, slots with periodType 3 or 99 pass and a slot
                // with 5 is dropped.
                list = it.timeSlots.filter { it ->
                    it.onlineType == 2 && (it.periodType == 99 || it.periodType == todayNum)
                }
            }, {
                showToast(it)
            })
        }

        // With no friend requests left an alert is shown. Otherwise the add-friend dialog shows
        // the remaining count and sends the entered remark with source and true.
        requestFriendApplicationViewModel.remainFriendRequestResult.observe(this) {
            parseState(it, { it ->
                if (it.remainRequestCnt == 0) {
                    showCommonAlertDialog(
                        JsonResUtil.getString("apply_failed"),
                        JsonResUtil.getString("add_friend_no_times"), "", "", false, {}
                    );
                } else {
                    // The dialog opens only after user info has loaded; before that the result is
                    // silently dropped.
                    personalViewModel.userInfo.value?.let { user ->
                        showAddFriendDialog(user.avatar, user.nickName, it) { remark ->
                            requestAddFriendViewModel.addFriend(user.userId, remark, source, true)
                        }
                    }
                }
            }, {

            })
        }

        // The new friend is stored in the database and in two caches, friendSteadyMap keyed by
        // userId and friendMap keyed by imUserId. Loading is dismissed once the chat callback
        // returns, and the chat opens with the group it found.
        requestFriendsViewModel.createPrivateChatResult.observe(this) {
            parseState(it, { friend ->
                FriendDbController.get().insertOrReplace(friend)
                appViewModel.friendSteadyMap.put(friend.userId, friend)
                appViewModel.friendMap.put(friend.imUserId, friend)
                ContactUtils.getSingleChat(imUserId) { bean ->
                    dismissLoading()
                    bean?.let { startChatActivity(it.groupId, 2, it.groupType, it.groupName, "Public", friend.isNoDisturb) }
                }
            }, {
                dismissLoading()
                showToast(it)
            })
        }

        // Handles the add-friend outcome; the argument list passes null in the fourth position.
        requestAddFriendViewModel.addFriendResult.observe(this) {
            parseState(it, { _it ->
                showToast(JsonResUtil.getString("sent_successfully"))
                // After a successful send, the user info is fetched again through
                // requestAddFriendViewModel, whose observer then sends the ADD_FRIEND custom
                // message. The !! relies on the user info having loaded, and the add-friend dialog
                // is only reachable once it has.
                requestAddFriendViewModel.getUserInfo(personalViewModel.userInfo.value!!.userId, true, false)
            }, { _it ->
                showToast(_it)
            }, null, { _it: FriendInfoBean? ->
                showToast(JsonResUtil.getString("sent_successfully"))
                // This handler repeats the success path: the same toast and the same refetch.
                requestAddFriendViewModel.getUserInfo(personalViewModel.userInfo.value!!.userId, true, false)
            }, {
                // The last handler shows the "the_other_already_is_friend" text, refreshes the
                // page and sends ADD_FRIEND to the group id carried by the result.
                showToast(JsonResUtil.getString("the_other_already_is_friend"))
                eventViewModel.refreshPersonalHomePageEvent.value = true
                val imGroupId = it.imGroupId
                CustomContentManager.sendCustomContentMessage(
                    imGroupId, null,
                    FriendStatusType.ADD_FRIEND.type
                )
            })

        }
        // Both success handlers do the same thing: show the toast, set isBlock so the menu offers
        // unblock, and fire the refresh event.
        personalViewModel.blockResult.observe(this) {
            parseState(it, {
                ToastUtil.showToast(JsonResUtil.getString("blocked"))
                isBlock = true
                eventViewModel.refreshPersonalHomePageEvent.value = true;
            }, {
                showToast(it)
            }, successSuspend = {
                ToastUtil.showToast(JsonResUtil.getString("blocked"))
                isBlock = true
                eventViewModel.refreshPersonalHomePageEvent.value = true;
            })
        }
        // Mirrors the block observer, clearing isBlock so the menu offers block again.
        requestFriendsViewModel.deleteBlacklistResult.observe(this) {
            parseState(it, {
                ToastUtil.showToast(JsonResUtil.getString("cancel_block"))
                isBlock = false
                eventViewModel.refreshPersonalHomePageEvent.value = true;
            }, {
                showToast(it)
            }, successSuspend = {
                ToastUtil.showToast(JsonResUtil.getString("cancel_block"))
                isBlock = false
                eventViewModel.refreshPersonalHomePageEvent.value = true;
            })
        }

        // Only the successSuspend handler updates the page. It sets isPass to 0 and switches the
        // view to "in review", matching the isPassed = 0 case of the card observer.
        personalViewModel.privacyPhotoReqResult.observe(this) {
            parseState(it, {}, {
                showToast(it)
            }, successSuspend = {
                personalViewModel.isPass = 0
                showToast(JsonResUtil.getString("application_sent"))
                mDatabind.tvInReview.visibility = View.VISIBLE
                mDatabind.btnApplicationView.visibility = View.GONE
            })
        }
        // Second step of a date invite. A user who has recharged before moves on to the wallet
        // check; anyone else is asked to open the recharge page.
        personalViewModel.rechargeInfoResult.observe(this) {
            parseState(it, {
                if (it.isRecharge) {
                    walletViewModel.myWallet()
                } else {
                    showCommonAlertDialog(
                        JsonResUtil.getString("recharge_verification"),
                        JsonResUtil.getString("please_recharge"),
                        JsonResUtil.getString("to_recharge"),
                        JsonResUtil.getString("twines_cancel"),
                        false, {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "recharge"
                            )
                        })
                }
            }, {
                showToast(it)
            })
        }

        // Third step of a date invite: compares the balance with the price using the rule chosen
        // by feeDiamondMethod, then either opens the date application or offers recharge.
        walletViewModel.myWalletResult.observe(this) { it ->
            parseState(it, {
                when (feeDiamondMethod) {
                    1 -> {
                        // The full price is needed. For example, a price of 20 with a balance of
                        // 19 shows the recharge alert.
                        if (it.diamondBalance >= diamond) {
                            toDate()
                        } else {
                            showCommonAlertDialog(
                                JsonResUtil.getString("E121"),
                                JsonResUtil.getString("wallet_no_money_alert"),
                                JsonResUtil.getString("confirm"),
                                JsonResUtil.getString("twines_cancel"),
                                false,
                                {
                                    WebH5Activity.openActivity(
                                        requireContext(),
                                        "recharge"
                                    )
                                })
                        }
                    }

                    // Method 2 skips the balance check completely.
                    2 -> {
                        toDate()
                    }

                    3 -> {
                        // Half the price, rounded up. For example, a price of 15 needs ceil(7.5) =
                        // 8, so a balance of 8 passes and 7 does not.
                        if (it.diamondBalance.toFloat() >= ceil(diamond / 2f)) {
                            toDate()
                        } else {
                            showCommonAlertDialog(
                                JsonResUtil.getString("E121"),
                                JsonResUtil.getString("wallet_no_money_alert"),
                                JsonResUtil.getString("confirm"),
                                JsonResUtil.getString("twines_cancel"),
                                false,
                                {
                                    WebH5Activity.openActivity(
                                        requireContext(),
                                        "recharge"
                                    )
                                })
                        }

                    }
                }
            }, {
                showToast(it)
            })
        }
        // After a successful friend request, ADD_FRIEND is sent to the returned group. This
        // happens only once a single chat is found without creating a conversation.
        requestAddFriendViewModel.userInfoResult.observe(this) { it ->
            parseState(it, { it ->
                dismissLoading()
                val friendInfo = it
                ContactUtils.getSingleChatNoCreateConversation(it.imUserId, ContactUtils.OnSingleChatListener {
                    CustomContentManager.sendCustomContentMessage(
                        friendInfo.imGroupId, null,
                        FriendStatusType.ADD_FRIEND.type
                    )
                })
            }, {
                dismissLoading()
                showToast(it)
            })
        }

        // observeForever is not tied to any lifecycle, so the matching removeObserver in onDestroy
        // is what stops reloads after this fragment is gone.
        eventViewModel.refreshPersonalHomePageEvent.observeForever(refreshEventObserver)

    }

    /**
     * Opens DateApplicationFragment with start and end times built from today's date and the first
     * of today's slots; it does nothing when there are no slots today.
     */
    private fun toDate() {
        if (list.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("imUserId", imUserId)
            bundle.putString("userName", userName)
            bundle.putLong("userId", userId)
            val calendar = Calendar.getInstance()
            // The pattern ends in a space, so the slot's introduction value is appended after the
            // date, separated by a space.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd ")
            val dateString = dateFormat.format(calendar.time)
            bundle.putString("startTime", dateString + list[0].introductionStartDate)
            bundle.putString("endTime", dateString + list[0].introductionEndDate)
            startContainerActivity(
                DateApplicationFragment::class.java.canonicalName,
                bundle
            )
        }
    }

    override fun toolbarMarginMode(): Boolean {
        return true
    }

    /**
     * Applies the system-bar insets once the view exists, as long as the layout contains the main
     * view group.
     */
    override fun initData() {
        super.initData()
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                val statusBarsInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val toolbar: TwinesToolBar? = v.findViewById(R.id.toolbar)
                toolbar?.let {
                    val layoutParams = it.layoutParams
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.setMargins(
                            statusBarsInset.left, statusBarsInset.top, statusBarsInset.right, 0
                        )
                        it.layoutParams = params
                    }
                }
                v.setPadding(statusBarsInset.left, 0, statusBarsInset.right, statusBarsInset.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        }
    }

    /**
     * Click handlers bound to the layout through mDatabind.click; the date invite button also
     * calls dateInvite directly.
     */
    inner class ProxyClick {
        fun sendMessage() {
            toSendMessage()
        }

        fun viewPic() {
            avatar?.let {
                // Wraps the full avatar URL as a LocalMedia so the picture selector's previewer
                // can show it as a single item at index 0.
                val localMedia = LocalMedia.generateHttpAsLocalMedia(avatar)
                SelectPicUtil.preview(requireActivity(), 0, mutableListOf(localMedia), true)
            }
        }

        /**
         * Refused with an alert while a call is in progress; otherwise toggles between pausing and
         * playing and keeps the animation in step.
         */
        fun playVoice() {
            if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
                showCommonAlertDialog(JsonResUtil.getString("alert"), JsonResUtil.getString("is_calling"), "", "", false, {})
                return
            }
            if (voicePlayUtil != null) {
                // isPlaying is compared with true, so any result other than true starts playback.
                if (voicePlayUtil!!.isPlaying() == true) {
                    voicePlayUtil!!.pausePlay()
                    mDatabind.lvVoice.pauseAnimation()
                } else {
                    voicePlayUtil!!.startPlayUrlFile()
                    mDatabind.lvVoice.playAnimation()
                }
            }
        }

        /**
         * Needs the profile to be loaded and the viewer to be identified. The dialog's result is
         * sent with type 2; unidentified viewers are offered the identity page.
         */
        fun requestViewPrivacyPic() {

            if (personalViewModel.userInfo.value != null) {
                if (appViewModel.userInfo.value?.isIdentification == true) {
                    showDateApplicationDialog {
                        personalViewModel.privacyPhotoApplication(userId, 2, it)
                    }
                } else {
                    showCommonAlertDialog(
                        JsonResUtil.getString("real_name_verification"),
                        JsonResUtil.getString("real_name_verification_content"),
                        JsonResUtil.getString("to_verify"),
                        JsonResUtil.getString("twines_cancel"),
                        false, {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "identityAuth"
                            )
                        })
                }
            }
        }

        /**
         * First step of a date invite: rechargeInfo, then rechargeInfoResult, then myWallet, then
         * myWalletResult, then toDate. Unidentified viewers are sent to the identity page instead.
         */
        fun dateInvite() {
            if (personalViewModel.userInfo.value != null) {
                if (appViewModel.userInfo.value?.isIdentification == true) {
                    personalViewModel.rechargeInfo()
                } else {
                    showCommonAlertDialog(
                        JsonResUtil.getString("real_name_verification"),
                        JsonResUtil.getString("real_name_verification_content"), JsonResUtil.getString("to_verify"),
                        JsonResUtil.getString("twines_cancel"), false, {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "identityAuth"
                            )
                        })
                }


            }
        }

    }

    /**
     * Opens a chat with the profile owner, reusing a cached friend conversation when possible and
     * otherwise asking the server to create the chat.
     */
    private fun toSendMessage() {
        // When the page was reached from a chat, the ChatMoreFragment screen is told to finish and
        // the host activity closes, which returns the user to that chat.
        if (arguments?.getBoolean("isFromToChat")!!) {
            // 当前页面是从ChatMoreFragment跳转过来的，直接finish当前Fragment所在的Activity
            eventViewModel.finishActivity.value = ChatMoreFragment::class.java.getSimpleName()
            // Without a host activity, fall back to creating the chat
            activity?.finish() ?: personalViewModel.userInfo.value?.apply {
                showLoading("")
                requestFriendsViewModel.createChatBefore(userId, source, false)
            }
        } else {
            // Friends are looked up in the userId-keyed cache. A cache miss or a non-friend both
            // go to createChatBefore, whose result createPrivateChatResult handles.
            val friendInfo: FriendInfoBean? = appViewModel.friendSteadyMap[userId]
            if (friendInfo != null) {
                if (friendInfo.isFriend) {
                    val singleImGroupId =
                        friendInfo.imGroupId
                    val conversation =
                        ConversationManager.getInstance().getConversation(singleImGroupId)
                    // A missing conversation is created locally first and the chat opens in its
                    // callback; an existing one opens at once.
                    if (conversation == null) {
                        ConversationManager.getInstance().createConversation(
                            singleImGroupId,
                            friendInfo.nickName,
                            friendInfo.avatar,
                            0, friendInfo.imUserId, null
                        ) { _conversation: Conversation? ->
                            this.startChatActivity(
                                singleImGroupId,
                                2,
                                0,
                                friendInfo.nickName,
                                "Public",
                                friendInfo.isNoDisturb,
                                friendInfo.imUserId
                            )
                        }
                    } else {
                        // A conversation with status 1 is passed to updateLocalConversation with
                        // zeros before the chat opens.
                        if (conversation.status == 1) {
                            ConversationManager.getInstance()
                                .updateLocalConversation(conversation, null, 0, 0, 0)
                        }
                        startChatActivity(
                            singleImGroupId,
                            2,
                            0,
                            friendInfo.nickName,
                            "Public",
                            friendInfo.isNoDisturb,
                            friendInfo.imUserId
                        )
                    }
                } else {
                    personalViewModel.userInfo.value?.apply {
                        showLoading("")
                        requestFriendsViewModel.createChatBefore(userId, source, false)
                    }
                }
            } else {
                personalViewModel.userInfo.value?.apply {
                    showLoading("")
                    requestFriendsViewModel.createChatBefore(userId, source, false)
                }
            }
        }
    }

    /**
     * The map is keyed by IM id, and the value 1 means online. A map without this user's key
     * leaves the indicator as it was.
     */
    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        onlineList[imUserId]?.let {
            mDatabind.viewOnline.visibility = if (it == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stops playback and the animation whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        voicePlayUtil?.pausePlay()
        mDatabind.lvVoice.pauseAnimation()
    }

    /**
     * Each listener is removed only if it is still in its list, and the forever observer is
     * detached so the refresh event no longer reaches this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (BaseManager.getInstance().getOnlineMessageListenerList().contains(this)) {
            BaseManager.getInstance().unRegisterOnlineMessageListener(this)
        }
        if (BaseManager.getInstance().getNotificationHandlerResultListenerList().contains(this)) {
            BaseManager.getInstance().unRegisterNotificationHandlerResultListener(this)
        }
        eventViewModel.refreshPersonalHomePageEvent.removeObserver(refreshEventObserver)
    }

    override fun onNotificationHandlerResult(
        fromId: String,
        customMessageType: Int,
        recordId: String?,
        messageId: Long?,
        status: Int
    ) {
        // Only type-4 notifications from this profile's owner count, and they are ignored while
        // imUserId is still empty. Each one refreshes the page, and status 1 also reloads the
        // child fragment's photos.
        if (customMessageType == 4) {
            if (imUserId.isNotEmpty() && fromId == imUserId) {
                eventViewModel.refreshPersonalHomePageEvent.value = true
                when (status) {
                    1 -> childFragment.getUserPhoto()
                }
            }
        }
    }

    companion object {
        /**
         * Opens the viewer's own page as MineMainFragment with isSingle. Any other id, including
         * the case where the logged-in user's info is null, opens this fragment with userId and
         * source.
         */
        fun openActivity(context: Context, userId: Long, sourceType: Int) {
            val bundle = Bundle()
            val intent = Intent(context, ContainerActivity::class.java)
            if (userId == appViewModel.userInfo.value?.userId) {
                intent.putExtra("fragment", MineMainFragment::class.java.canonicalName)
                bundle.putBoolean("isSingle", true)
            } else {
                intent.putExtra("fragment", PersonalHomepageFragment::class.java.canonicalName)
                bundle.putLong("userId", userId)
                bundle.putInt("source", sourceType)
            }

            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }

        /**
         * Codes 1 to 16 map to the MBTI types, 0 maps to the localized "i_dont_know" text, and any
         * other value gives an empty string.
         */
        fun convertMBTI(context: Context, x: Int): String {
            val mbtiMap = mapOf(
                0 to JsonResUtil.getString("i_dont_know"),
                1 to "ISTJ",
                2 to "ISFJ",
                3 to "INFJ",
                4 to "INTJ",
                5 to "ISTP",
                6 to "ISFP",
                7 to "INFP",
                8 to "INTP",
                9 to "ESTP",
                10 to "ESFP",
                11 to "ENFP",
                12 to "ENTP",
                13 to "ESTJ",
                14 to "ESFJ",
                15 to "ENFJ",
                16 to "ENTJ"
            )
            return mbtiMap[x] ?: ""
        }

        /**
         * Codes 1 to 12 map to localized constellation names from Aries to Pisces, 0 maps to
         * "i_dont_know", and any other value gives an empty string.
         */
        fun convertConstellation(context: Context, x: Int): String {
            val constellationMap = mapOf(
                0 to JsonResUtil.getString("i_dont_know"),
                1 to JsonResUtil.getString("Aries"),
                2 to JsonResUtil.getString("Taurus"),
                3 to JsonResUtil.getString("Gemini"),
                4 to JsonResUtil.getString("Cancer"),
                5 to JsonResUtil.getString("Leo"),
                6 to JsonResUtil.getString("Virgo"),
                7 to JsonResUtil.getString("Libra"),
                8 to JsonResUtil.getString("Scorpio"),
                9 to JsonResUtil.getString("Sagittarius"),
                10 to JsonResUtil.getString("Capricorn"),
                11 to JsonResUtil.getString("Aquarius"),
                12 to JsonResUtil.getString("Pisces")
            )
            return constellationMap[x] ?: ""
        }
    }

}
