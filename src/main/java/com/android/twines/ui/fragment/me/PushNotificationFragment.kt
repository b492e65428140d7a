/*
 * Shows and edits the user's notification settings: whether notifications are allowed, whether
 * no-disturb is on, and the no-disturb time period. initView seeds the observable flags and the
 * times from the shared user info. Each click sends a full PushNotificationReq in which only one
 * value differs from the current state, and it records in type which value that is. When the
 * request succeeds, the observer applies that one change, copies the state into userInfo and
 * republishes it, so local state moves only after the server accepts the change.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showTimeDialog
import com.android.twines.app.ext.showToast
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.databinding.FragmentPushNotificationBinding
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 消息免打扰设置
 * */
class PushNotificationFragment : BaseFragment<DarkModeViewModel, FragmentPushNotificationBinding>() {
    /**
     * Records which request is in flight: 0 for the notification switch, 1 for the no-disturb
     * switch, 3 for the time period. A second click before the first response overwrites it.
     */
    private var type: Int = 0
    private val requestPushNotificationViewModel by viewModels<RequestPushNotificationViewModel>()
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    /**
     * The pending times hold the dialog's choice until the server accepts it. mStartTime and
     * mEndTime keep the confirmed values, which the two switch requests resend unchanged.
     */
    private var mPendingStartTime: String = ""
    private var mPendingEndTime: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        //绑定ViewModel
        mDatabind.viewModel = mViewModel

        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            JsonResUtil.getString("push_notification")
        )

        (appViewModel.userInfo.value)?.apply {
            mViewModel.allowNotification.set(this.allowNotification)
            mViewModel.isNoDisturbPush.set(this.isNoDisturbPush)
            mStartTime = this.noDisturbStartTime ?: ""
            // A null or empty stored time falls back to a default, so with neither time stored the
            // row reads "23:00-8:00".
            if (TextUtils.isEmpty(mStartTime)) mStartTime = "23:00"

            mEndTime = this.noDisturbEndTime ?: ""
            if (TextUtils.isEmpty(mEndTime)) mEndTime = "8:00"
            mDatabind.viewPeriod.setRightText("$mStartTime-$mEndTime")
        }
        setClick()
    }

    /**
     * 点击事件
     * */
    private fun setClick() {
        with(mDatabind) {
            //通知开关
            allowNotification.setOnClickListener {
                type = 0
                showLoading("")
                // Sends the negated flag while the observable keeps its old value. For example, if
                // allowed is true, the request carries false, and the flag is flipped only in the
                // success branch.
                requestPushNotificationViewModel.changeNotification(
                    PushNotificationReq(
                        !mViewModel.allowNotification.get(),
                        mViewModel.isNoDisturbPush.get(),
                        mStartTime,
                        mEndTime
                    )
                )
            }
            //免打扰开关
            noDisturbPush.setOnClickListener {
                val isNoDisturbPush = !mViewModel.isNoDisturbPush.get()
                type = 1
                showLoading("")
                requestPushNotificationViewModel.changeNotification(
                    PushNotificationReq(
                        mViewModel.allowNotification.get(),
                        isNoDisturbPush,
                        mStartTime,
                        mEndTime
                    )
                )
            }
            //时间段设置
            viewPeriod.setOnClickListener {
                // If the fragment has no host activity, the click does nothing.
                activity?.let { hostActivity ->
                    showTimeDialog(
                        hostActivity,
                        mStartTime, mEndTime,
                        listener = { startTime, endTime ->
                            mPendingStartTime = startTime
                            mPendingEndTime = endTime
                            type = 3
                            showLoading("")
                            requestPushNotificationViewModel.changeNotification(
                                PushNotificationReq(
                                    mViewModel.allowNotification.get(),
                                    mViewModel.isNoDisturbPush.get(),
                                    startTime,
                                    endTime
                                )
                            )
                        })
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner means responses that arrive after the view is
        // destroyed are not delivered here.
        requestPushNotificationViewModel.changeNotificationReq.observe(viewLifecycleOwner) {
            parseState(
                it,
                {
                },
                {
                    // On failure only a toast is shown. No flag or time changes, and type keeps
                    // its value until the next click.
                    showToast(it)
                },
                {
                }, {
                    with(mDatabind) {
                        // This is the flip that mirrors the value sent with the request. Type 3
                        // flips neither flag and applies the chosen times instead.
                        if(type == 0){
                            mViewModel.allowNotification.set(!mViewModel.allowNotification.get())
                        }else if(type == 1){
                            mViewModel.isNoDisturbPush.set(!mViewModel.isNoDisturbPush.get())
                        }else if(type == 3){
                            mStartTime = mPendingStartTime
                            mEndTime = mPendingEndTime
                        }

                        // If userInfo is null, nothing is written back and the period label is not
                        // refreshed, even though the flags or times above have already changed.
                        // Otherwise the updated object is assigned back to the app-wide userInfo.
                        mViewModel.userInfo?.let {
                            it.isNoDisturbPush = mViewModel.isNoDisturbPush.get()
                            it.allowNotification = mViewModel.allowNotification.get()
                            it.noDisturbStartTime = mStartTime
                            it.noDisturbEndTime = mEndTime
                            viewPeriod.setRightText("$mStartTime-$mEndTime")
                            (appViewModel.userInfo.value) = it
                        }
                    }
                }
            )
        }
    }
}
