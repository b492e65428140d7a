/*
 * Shows the end-of-call summary for a voice or video call: the amounts paid or received for the
 * call and for gifts, the call's length, and the other user's profile. initData reads the call
 * arguments, labels the amounts by whether this side placed the call, then starts the user-info
 * and settlement requests together. Either can finish first, so the settlement observer stores the
 * IM send as a closure in sendCallEndMessage, and the user-info observer runs it once baseUserInfo
 * is set. The toolbar's right button opens ReportFragment for the same userId.
 */
package com.android.twines.ui.fragment.call

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.databinding.FragmentCallFinishBinding
import com.android.twines.ui.fragment.friend.ReportFragment
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.CallFinishViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 音视频通话结束页
 */
class CallFinishFragment : BaseFragment<CallFinishViewModel, FragmentCallFinishBinding>() {

    /**
     * Both request view models are scoped to this fragment, and their results are observed only in
     * createObserver.
     */
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    private val requestCallViewModel: RequestCallViewModel by viewModels()

    /**
     * Stays 0 if the arguments lack "userId", and that 0 is still passed to getUserInfo and to the
     * report page.
     */
    private var userId: Long = 0L

    private var baseUserInfo: BaseUserInfo? = null

    /** The call-end IM message, kept by the settlement until the user info has given its ids. */
    private var sendCallEndMessage: (() -> Unit)? = null

    /**
     * Goes unchanged into the call-end IM message, and defaults to 0 when absent.
     */
    private var timestamp: Long = 0L

    private var callBatchNumber = ""

    /**
     * Defaults to "steady_message_voicecall"; only the exact value "message_videocall" marks the
     * call as video. It is also sent as the IM message's business id.
     */
    private var businessID = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.toolbar.init(
            title = "",
            leftImageName = "navi_back_arrow_white.png",
            rightImageName = "call_report.png",
            leftClick = {
                finish()
            },
            rightClick = {
                val bundle = Bundle()
                bundle.putLong("userId", userId)
                startContainerActivity(
                    ReportFragment::class.java.canonicalName,
                    bundle
                )
            })
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            mViewModel.isInviter.set(it.getBoolean("isInviter", false))
            callBatchNumber = it.getString("callBatchNumber", "")
            userId = it.getLong("userId", 0)
            businessID = it.getString("businessID", "steady_message_voicecall")
            timestamp = it.getLong("timestamp", 0)
            mViewModel.isVideoCall.set(businessID == "message_videocall")
        }
        // The inviter sees the amounts labelled as sent, and the other side sees them labelled as
        // received.
        if (mViewModel.isInviter.get()) {
            mDatabind.tvCallPayTitle.text = JsonResUtil.getString("call_end_call_send")
            mDatabind.tvGiftPayTitle.text = JsonResUtil.getString("call_end_gift_send")
        } else {
            mDatabind.tvCallPayTitle.text = JsonResUtil.getString("call_end_call_received")
            mDatabind.tvGiftPayTitle.text = JsonResUtil.getString("call_end_gift_received")
        }
        // The two requests are not ordered; createObserver handles either result arriving first.
        requestUserViewModel.getUserInfo(userId)
        requestCallViewModel.getCallSettlementInfo(callBatchNumber)
    }

    override fun createObserver() {
        requestCallViewModel.getCallSettlementInfoResult.observe(this) {
            parseState(it, { getCallSettlementInfoResp ->
                mViewModel.getCallSettlementInfoResp.value = getCallSettlementInfoResp
                // The amounts are formatted by CallFinishViewModel from the response stored on the
                // line above, so this must come after that assignment.
                mDatabind.tvCallPay.text = mViewModel.getCallAmount()
                mDatabind.tvGiftPay.text = mViewModel.getGiftAmount()

                // The same duration value feeds the timeConversion label and is passed unchanged
                // into the IM message.
                val diffSecond = getCallSettlementInfoResp!!.callInfo.callDuration
                mDatabind.tvCallDuration.text =
                    "${JsonResUtil.getString("call_end_duration")} ${
                        VoiceTelephoneTimerUtils.timeConversion(
                            diffSecond.toLong()
                        )
                    }"

                // 发送通话结束IM消息
                sendCallEndMessage = {
                    TelephoneManger.instance.sendIMNormalMessage(
                        baseUserInfo?.imGroupId ?: "",
                        businessID,
                        if (mViewModel.isInviter.get()) {
                            // For the inviter, this is the current user's own imUserId from
                            // appViewModel; otherwise it is the other user's id from baseUserInfo.
                            appViewModel.userInfo.value?.imUserId ?: ""
                        } else {
                            // baseUserInfo is filled only by the user-info observer. If settlement
                            // arrives first, the message waits for it.
                            baseUserInfo?.imUserId ?: ""
                        },
                        102,
                        false,
                        diffSecond,
                        timestamp,
                        null
                    )
                }
                // Both ids come from the user info, so the message goes out here only if it
                // has arrived; otherwise the user-info observer sends it.
                if (baseUserInfo != null) sendCallEndMessage?.invoke()
            }, { errorResp ->
                if (errorResp.errCode == 160) {   // 未接听
                    // For this error code the duration labels are blanked and the cancel text is
                    // shown instead. No closure is stored, so the user-info observer has nothing
                    // to send.
                    mDatabind.tvCallFinish.text = ""
                    mDatabind.tvCallDuration.text = ""
                    mDatabind.tvCallEndWait.text = JsonResUtil.getString("message_telephone_cancel")

                } else {
                    // Any other settlement error only shows a toast, and no message is sent.
                    showToast(errorResp)
                }
            })
        }

        requestUserViewModel.userInfoResult.observe(this) {
            parseState(it, { value ->
                baseUserInfo = value
                // Sends the pending message if settlement has already arrived. Otherwise the
                // closure is still null, and the settlement observer sends it itself because
                // baseUserInfo is now set.
                sendCallEndMessage?.invoke()

                mDatabind.imgHeader.setImageHeaderUrl(value.avatar)
                mDatabind.tvNickname.text = value.nickName
                mDatabind.idLabelView.setInfo(
                    value.gender,
                    value.age,
                    value.isVIP,
                    value.isIdentification,
                    value.isFriend
                )
            }, { errorResp ->
                showToast(errorResp)
            })
        }
    }

    inner class ProxyClick {

        /**
         * toolbar返回键
         */
        fun clickBack() {
            finish()
        }
    }

    /**
     * Returns true for BaseFragment's toolbar margin mode.
     */
    override fun toolbarMarginMode(): Boolean = true

}
