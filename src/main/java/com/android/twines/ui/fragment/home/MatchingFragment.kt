/*
 * Runs a timed random match for a voice or video call. On load it asks the match view model to
 * start matching, and an empty start response switches it into polling: a posted runnable fetches
 * the match result, and each observer then decides whether to poll again, re-match, dial, or end
 * with a dialog. A 60-second CountDownTimer bounds the whole search through countDownTime, which
 * gates every re-poll. Once a result carries a call batch number, the partner is resolved from
 * appViewModel.friendMap or by a user-info lookup, and the shared TelephoneManger singleton is
 * filled in. Call-status events from eventViewModel then either open VoiceTelephoneActivity or
 * return to polling with the failed group excluded, while back press, cancel, backgrounding and
 * destroy all stop the search.
 */
package com.android.twines.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.util.ShapeUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.app.widget.dialog.AnimojiControlDialog
import com.android.twines.data.model.bean.match.RandomMatchResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMatchingBinding
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.home.MatchFragment.MatchModel
import com.android.twines.viewmodel.request.MatchViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.faceunity.nama.infe.AbstractAnimojiDataFactory
import io.agora.rtc2.video.VideoCanvas
import me.hgj.jetpackmvvm.ext.parseState
import org.libpag.PAGFile

class MatchingFragment :
    BaseFragment<MatchViewModel, FragmentMatchingBinding>() {

    /**
     * State that outlives any one instance: isOpen is true from initView until onDestroy, and the
     * timestamp is kept so the next instance can delay its camera preview.
     */
    companion object {
        /**
         * 是否匹配页打开
         */
        var isOpen = false
        /**
         * Set in onDestroy only when a video match ends without success; initView compares against
         * it to keep at least one second between stopping and restarting the preview.
         */
        var lastStopVideoPreviewTimestamp = 0L // 记录上次退出MatchingFragment时间戳
    }

    // 是否匹配中
    private var isMatching = false

    // 是否已经匹配成功
    private var isMatchSuccess = false

    // 是否已经开始呼叫
    private var isCalling: Boolean = false

    /**
     * Read from the "matchModel" argument in initView; supplies gender, age range, user type and
     * callTypeEnum to every randomMatch call and is null-checked wherever used, so without it no
     * match request is sent.
     */
    private var matchModel: MatchModel? = null

    /**
     * Last poll result that carried a call batch number; the user-info observer and the
     * call-status observer read its inviter flag, group id and partner id after the request that
     * produced it.
     */
    private var randomMatchResp: RandomMatchResp? = null

    // 用户信息
    private val requestUserViewModel: RequestUserViewModel by viewModels()

    //随机 60s 匹配不到,倒计时
    private val countDownTimer: CountDownTimer by lazy {
        // Ticks once per second for 60 seconds; it is created lazily when initView starts it and
        // is cancelled on every exit path.
        object : CountDownTimer(60 * 1000L, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated: 42500 ms gives 42; the poll checks treat 0 as
                // time up.
                countDownTime = (millisUntilFinished / 1000).toInt()
                LogUtil.d(TAG, "Matching onTick: $countDownTime")
            }

            override fun onFinish() {
                LogUtil.d(TAG, "Matching onFinish")
                // Drop any pending poll so no result request fires after the search has ended.
                handler.removeCallbacks(runnable)
                // If a call is being placed, the timeout is ignored here and the call-status
                // observer decides the outcome instead.
                if (!isCalling) {
                    mViewModel.cancelRandomMatch()
                    LogUtil.d(TAG, "Matching onFinish showCommonAlertDialog")
                    showCommonAlertDialog(
                        JsonResUtil.getString("match_failed"),
                        JsonResUtil.getString("no_matched_user"),
                        JsonResUtil.getString("confirm"),
                        "",
                        false
                    ) { finish() }
                }
            }
        }
    }

    /**
     * Starts at 1 rather than 0 so the countDownTime > 0 checks pass before the timer writes its
     * first real value.
     */
    private var countDownTime: Int = 1
    /**
     * Main-looper handler for both the delayed polls and the delayed preview start, so their
     * callbacks run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // 呼叫取消列表
    private val imGroupList = mutableListOf<String>()

    // 轮询匹配结果
    private val runnable = object : Runnable {
        // Performs a single result request and never reposts itself; every next poll is scheduled
        // by the randomMatchResult, matchResult or callPhoneStatus observer.
        override fun run() {
            LogUtil.d(TAG, "runnable")
            // Nothing is requested before the start request has been accepted or while a call with
            // the found user is in progress.
            if (isMatching && !isCalling) {
                if (countDownTime > 0) {
                    matchModel?.let {
                        mViewModel.getRandomMatchResult(it.callTypeEnum)
                    }
                } else {
                    handler.removeCallbacks(this)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        isOpen = true
        // 常亮
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The call type is also pushed into the view model's observable field for the layout bound
        // just below.
        arguments?.run {
            matchModel = getParcelable<MatchModel>("matchModel")
            mViewModel.callTypeEnum.set(matchModel?.callTypeEnum)
        }
        mDatabind.viewModel = mViewModel

        val proxy = ProxyClick()
        mDatabind.click = proxy
        mDatabind.toolbar.init("",
            "","navi_back_arrow_night.png","",
            {finish()}, {  })
        mDatabind.toolbar.titleTextView.setTextColor(resources.getColor(R.color.white))
        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.white))

        val pagFile = PAGFile.Load(requireContext().assets, "matching.pag")
        mDatabind.pagMatching.composition = pagFile
        // Repeat count 0 makes the PAG animation loop until the view goes away.
        mDatabind.pagMatching.setRepeatCount(0)
        mDatabind.pagMatching.play()

        mDatabind.tvCancelMatch.background = with(ShapeUtil) { requireContext().createRoundedDrawableRes(27, R.color.bg_color_FFFFFF_50,2,R.color.white) }

        // The 60-second limit starts before matching is requested, so it covers the start request
        // as well as polling.
        countDownTimer.start()

        // Registered against the view lifecycle, so this back handling applies only while this
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        matchModel?.run {
            // 视频匹配时预加载预览视频
            // 其他页面预览继续并且停留1秒钟(动画) 再进来MatchingFragment 就得等动画过去再预览 保证不卡顿
            if (callTypeEnum == 2){
                 // Video matches open the preview now if the last one stopped more than a second
                 // ago; otherwise they wait out the rest, e.g. stopped 400 ms ago gives a delay of
                 // 1000 - 400 = 600 ms.
                 if (System.currentTimeMillis() - lastStopVideoPreviewTimestamp > 1000){
                     LogUtil.d(TAG, "openPreview")
                     openPreview()
                 }else{
                     handler.postDelayed({
                         // The fragment may have closed during the wait, and requireActivity would
                         // throw without an activity, so bail out first.
                         if (activity == null || requireActivity().isDestroyed) {
                             return@postDelayed
                         }

                         LogUtil.d(TAG, "openPreview  postDelayed")
                         openPreview()
                     }, 1000 - (System.currentTimeMillis() - lastStopVideoPreviewTimestamp))
                 }
            }
        }
    }

    /**
     * Brings up the shared engine, the effects module and local video in that order, then binds
     * the local camera to textureView.
     */
    private fun openPreview(){
        TelephoneManger.instance.initialize()
        TelephoneManger.instance.initFUModule()
        TelephoneManger.instance.enableVideo()
        TelephoneManger.instance.startPreview()
        // Hidden render mode fills the view with the camera image and crops the overflow; uid 0
        // denotes the local user.
        val mLocalVideoCanvas = VideoCanvas(mDatabind.textureView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
        // Mirror mode 0 leaves mirroring to the engine's default.
        mLocalVideoCanvas.mirrorMode = 0
        TelephoneManger.instance.mRtcEngine?.setupLocalVideo(mLocalVideoCanvas)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Initial match request with the filters and the list of group ids already rejected in
        // this session, which is empty at first.
        matchModel?.run {
            mViewModel.randomMatch(
                gender,
                startAge,
                endAge,
                userType,
                callTypeEnum,
                imGroupList
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Response to the start request: an empty result counts as accepted, and only then does
        // polling begin, one second later.
        mViewModel.randomMatchResult.observe(this) {
            parseState(it, onSuccess = {
            }, onError = { error ->
                if (error.errCode != 135) {
                    // Errors other than code 135 are toasted; no poll is scheduled on any error,
                    // so the screen then waits for the timeout dialog.
                    showToast(error)
                }
            }, onEmpty = {
                isMatching = true //匹配中
                TelephoneManger.instance.isMatching = true

                handler.postDelayed(runnable, 1000)
            })
        }

        /**
         *
         * 匹配结果处理（成功、失败、重复）
         */
        mViewModel.matchResult.observe(this) {
            // Result of one poll; a result without a call batch number means no partner yet.
            parseState(it, onSuccess = {
                //判断有没有呼叫成功
                if (it.callBatchNumber.isNullOrEmpty()) {
                    // Poll again in five seconds only while time remains; at zero the timer's
                    // onFinish ends the search.
                    if (countDownTime > 0) {
                        handler.postDelayed(runnable, 5000)
                    }
                    return@parseState
                }
                isCalling = true
                randomMatchResp = it
                it.getOtherImUserId()?.let { imUserId ->
                    val friend = appViewModel.friendMap[imUserId]
                    // A partner already in friendMap is wired into TelephoneManger directly;
                    // otherwise searchByImUserId is called, and its observer repeats the same
                    // setup from randomMatchResp.
                    if (friend != null) {
                        TelephoneManger.instance.isMatch = true
                        TelephoneManger.instance.isInviter = it.isInviter()
                        TelephoneManger.instance.channel = friend.imGroupId
                        TelephoneManger.instance.otherImUserId = friend.imUserId
                        TelephoneManger.instance.otherUser.init(
                            imUserId = friend.imUserId,
                            nickname = friend.nickName,
                            avatar = friend.avatar
                        )
                        TelephoneManger.instance.otherUserId = friend.userId
                        // The inviter side becomes CALL_OUT and the other CALL_IN; the
                        // callPhoneStatus observer below also reacts to this shared value.
                        eventViewModel.callPhoneStatus.value =
                            if (it.isInviter()) CallStatusType.CALL_OUT.type else CallStatusType.CALL_IN.type
                        // Call type 1 maps to the voice business id; any other value, including
                        // null, maps to the video one.
                        TelephoneManger.instance.businessID =
                            if (matchModel?.callTypeEnum == 1) "steady_message_voicecall" else "message_videocall"
                        TelephoneManger.instance.callBatchNumber = it.callBatchNumber
                        //直接进入语音通话界面
                        if (it.isBidirectionalMatching == true) {
                            // Bidirectional matches skip dialing: the non-inviter gets autoAnswer,
                            // and isMatchSuccess keeps onDestroy from tearing down
                            // TelephoneManger.
                            TelephoneManger.instance.isAutoMatch = true
                            isMatchSuccess = true
                            val intent = Intent(requireContext(), VoiceTelephoneActivity::class.java)
                            if (!it.isInviter()) {
                                intent.putExtra("autoAnswer", true)
                            }
                            startActivity(intent)
                            finish()
                        } else {
                            // One-sided matches dial from here and stay on this screen until
                            // callPhoneStatus reports CALLING or an ending state.
                            TelephoneManger.instance.startCountDown()
                            TelephoneManger.instance.call()
                        }
                    } else {
                        //用户不存在好友列表时查询接口
                        requestUserViewModel.searchByImUserId(imUserId, false)
                    }
                }
            }, onError = { error ->
                when (error.errCode) {
                    // Code 121 stops the search and offers the recharge page instead of retrying.
                    121 -> {
                        countDownTimer.cancel()
                        handler.removeCallbacks(runnable)
                        //余额不足
                        showCommonAlertDialog(
                            JsonResUtil.getString("operation_failed"),
                            JsonResUtil.getString("please_recharge_first"),
                            JsonResUtil.getString("confirm"), // 确定按钮的文本
                            JsonResUtil.getString("twines_cancel"), // 取消按钮的文本
                            false
                        ) {
                            WebH5Activity.openActivity(requireContext(), "recharge")
                            finish()
                        }
                    }
                    // Code 140 keeps polling at the five-second pace while time remains.
                    140 -> {
                        //140重复呼叫
                        if (countDownTime > 0) {
                            handler.postDelayed(runnable, 5000)
                        }
                    }
                    // Code 137 restarts matching with the same filters and exclusion list; the new
                    // start response schedules polling again.
                    137 -> {
                        //137未匹配到任何人
                        matchModel?.run {
                            mViewModel.randomMatch(gender, startAge, endAge, userType, callTypeEnum, imGroupList)
                        }
                    }
                    else -> {
                        countDownTimer.cancel()
                        handler.removeCallbacks(runnable)
                        // Any other code is looked up as a string resource named E plus the code,
                        // e.g. 150 gives "E150".
                        val errorMsg =
                            StrUtil.getStrByName(requireContext(), "E${error.errCode}")
                        showCommonAlertDialog(
                            JsonResUtil.getString("match_failed"),
                            errorMsg,
                            JsonResUtil.getString("confirm"),
                            "",
                            false
                        ) { finish() }
                    }
                }
            }, onAccessLimited = {
                //查询拦截时间
                countDownTimer.cancel()
                handler.removeCallbacks(runnable)
                // 通话禁止用语
                showCommonAlertDialog(
                    JsonResUtil.getString("call_ban"),
                    JsonResUtil.getString("call_banned_wait", (it.residueBlockedMinutes ?: 1).coerceAtLeast(1)),
                    JsonResUtil.getString("confirm"),
                    "",
                    false
                ) { finish() }
            })
        }


        /**
         *
         * 匹配到用户，然后查询用户信息
         */
        requestUserViewModel.searchUserInfoResult.observe(this) {
            // Setup for a partner that was not in friendMap: the profile takes the matched group
            // id and is cached in both friend maps, so the CALLING branch below can find it.
            parseState(it, onSuccess = {
                it.imGroupId = randomMatchResp?.imGroupId ?: ""
                appViewModel.friendMap[it.imUserId] = it //存入匹配用户
                appViewModel.friendSteadyMap[it.userId] = it//存入匹配用户
                TelephoneManger.instance.isMatch = true
                TelephoneManger.instance.isInviter = randomMatchResp?.isInviter() ?: false
                TelephoneManger.instance.channel = it.imGroupId
                appViewModel.userInfo.value?.run {
                    // The own profile is also loaded into selfUser here, which the friendMap path
                    // does not do.
                    TelephoneManger.instance.selfUser.init(
                        imUserId = this.imUserId,
                        nickname = this.nickName,
                        avatar = this.avatar
                    )
                }
                TelephoneManger.instance.otherImUserId = it.imUserId
                TelephoneManger.instance.otherUser.init(
                    imUserId = it.imUserId,
                    nickname = it.nickName,
                    avatar = it.avatar
                )
                TelephoneManger.instance.otherUserId = it.userId
                eventViewModel.callPhoneStatus.value =
                    if (randomMatchResp?.isInviter() == true) CallStatusType.CALL_OUT.type else CallStatusType.CALL_IN.type
                TelephoneManger.instance.businessID =
                    if (matchModel?.callTypeEnum == 1) "steady_message_voicecall" else "message_videocall"
                TelephoneManger.instance.callBatchNumber = randomMatchResp?.callBatchNumber ?: ""
                //直接进入语音通话界面
                if (randomMatchResp?.isBidirectionalMatching == true) {
                    TelephoneManger.instance.isAutoMatch = true
                    isMatchSuccess = true
                    val intent = Intent(requireContext(), VoiceTelephoneActivity::class.java)
                    // Only the non-inviter is told to answer automatically; a null randomMatchResp
                    // adds nothing.
                    randomMatchResp?.takeIf { !it.isInviter() }?.let {
                        intent.putExtra("autoAnswer", true) // 非邀请方自动应答
                    }
                    startActivity(intent)
                    finish()
                } else {
                    TelephoneManger.instance.startCountDown()
                    TelephoneManger.instance.call()
                }
            }, onError = {
                showToast(it)
            })
        }

        /**
         * 呼叫信令通知
         */
        eventViewModel.callPhoneStatus.observe(this) {
            // Reacts to call signalling shared through eventViewModel, including values this
            // fragment sets itself.
            when (it) {
                CallStatusType.TIME_OUT.type, CallStatusType.BUSY.type, CallStatusType.NOTHING.type -> {
                    //不在呼叫状态中
                    if (isCalling) {
                        // Ending states only matter during an attempt; clearing isCalling lets the
                        // runnable poll again.
                        isCalling = false
                        // The failed partner's group id joins the exclusion list sent with every
                        // later randomMatch call; a missing id adds an empty string.
                        imGroupList.add(randomMatchResp?.imGroupId ?: "")
                        // With time left, polling resumes after a second; otherwise the failure
                        // dialog is shown here, because onFinish skipped it while isCalling was
                        // true.
                        if (countDownTime > 0) {
                            handler.postDelayed(runnable, 1000)
                        } else {
                            showCommonAlertDialog(
                                JsonResUtil.getString("match_failed"),
                                JsonResUtil.getString("no_matched_user"),
                                JsonResUtil.getString("confirm"),
                                "",
                                false
                            ) { finish() }
                        }
                    }
                }
                CallStatusType.CALLING.type -> {
                    // Ignored once the call screen is already being opened, including when the
                    // bidirectional path launched it.
                    if (isMatchSuccess) {
                        return@observe
                    }

                    if (randomMatchResp?.isBidirectionalMatching == true) {
                        return@observe
                    }

                    //receiverId在好友列表，进入通话界面
                    appViewModel.friendMap[randomMatchResp?.getOtherImUserId()]?.let {
                        // A connected call opens VoiceTelephoneActivity only if the partner is in
                        // friendMap, where both setup paths place it.
                        isMatchSuccess = true
                        val intent = Intent(requireContext(), VoiceTelephoneActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    //重写back 返回逻辑
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back cancels the match on the server and closes; the timer and handler are stopped later
        // in onDestroy.
        override fun handleOnBackPressed() {
            mViewModel.cancelRandomMatch()
            finish()
        }
    }

    inner class ProxyClick {

        /**
         * 取消匹配
         */
        fun cancelMatch() {

            // Debounced so a double tap cannot cancel twice.
            if (ClickUtil.isFastClick()) {
                return
            }

            // A still-ringing outgoing call is hung up and the shared status reset, unless the
            // match already succeeded and the call belongs to the call screen.
            if (!isMatchSuccess) {
                //如果有正在呼出的请求，取消通话请求
                eventViewModel.callPhoneStatus.value?.let {
                    if (it == CallStatusType.CALL_OUT.type) {
                        TelephoneManger.instance.handlerVoice(4)
                        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                    }
                }
            }

            mViewModel.cancelRandomMatch()
            countDownTimer.cancel()

            handler.removeCallbacks(runnable)

            finish()
        }

        /**
         ** 打开effects效果
         */
        fun clickEffects() {
            if (ClickUtil.isFastClick()) {
                return
            }
            // Does nothing when TelephoneManger has no effects data factory.
            activity?.let { fragmentActivity ->
                TelephoneManger.instance.animojiDataFactory?.let {
                    val animojiControlDialog =
                        AnimojiControlDialog(it as AbstractAnimojiDataFactory)
                    animojiControlDialog.show(
                        fragmentActivity.supportFragmentManager,
                        animojiControlDialog.tag
                    )
                }
            }
        }
    }

    /**
     * 本页面还是展示顶部状态栏
     */
    override fun toolbarMarginMode(): Boolean = true

    override fun onStop() {
        super.onStop()

        // Only when App.isCurrentRunningForegrounded is false during an unfinished search is the
        // match cancelled and the screen closed; any other stop changes nothing.
        if (!App.isCurrentRunningForegrounded && isMatching && !isMatchSuccess) {
            try {
                eventViewModel.callPhoneStatus.value?.let {
                    if (it == CallStatusType.CALL_OUT.type) {
                        TelephoneManger.instance.handlerVoice(4)
                        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                    }
                }
                mViewModel.cancelRandomMatch()
                countDownTimer.cancel()

                handler.removeCallbacks(runnable)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // finish runs even if the cleanup throws, so the screen does not stay open in the
                // background.
                finish()
            }
        }
    }

    override fun onDestroy() {
        // These flags are cleared first, so TelephoneManger stops reporting a match in progress
        // whatever the outcome.
        isOpen = false
        isMatching = false
        TelephoneManger.instance.isMatching = false
        super.onDestroy()
        if (!isMatchSuccess) {
            //如果有正在呼出的请求，取消通话请求
            eventViewModel.callPhoneStatus.value?.let {
                if (it == CallStatusType.CALL_OUT.type) {
                    TelephoneManger.instance.handlerVoice(4)
                    eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)

                }
            }
        }
        countDownTimer.cancel()

        handler.removeCallbacks(runnable)
        // After a success, the engine and the screen-on flag are left for VoiceTelephoneActivity;
        // otherwise the engine is destroyed and, for video, the stop time is saved for the next
        // preview delay.
        if (!isMatchSuccess) {
            LogUtil.e(TAG, "TelephoneManger.instance.destroy")
            TelephoneManger.instance.destroy()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (matchModel?.callTypeEnum == 2){ // 记录退出视频预览的时间，再次进入时需等待一秒再预览
                lastStopVideoPreviewTimestamp = System.currentTimeMillis()
            }

        }
    }
}
