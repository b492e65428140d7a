/*
 * Shows one schedule's details, lets the user accept or refuse it through a deal panel, and offers
 * an edit entry from the toolbar. On each resume the fragment asks mViewModel for the detail by
 * id. The detail observer stores the result in scheduleBean, builds the title from the other
 * party's name, and sets the status views depending on whether the logged-in user is the
 * applicant. It then formats the date, time and payment text. ProxyClick actions and the edit
 * dialog read scheduleBean, so they depend on a detail result having arrived; accept and refuse
 * results swap the deal panel for a processed label.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.stringToCalendar
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentScheduleDetailBinding
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.parseState

class ScheduleDetailFragment : BaseFragment<ScheduleViewModel, FragmentScheduleDetailBinding>() {

    /**
     * Both request view models are scoped to this fragment; only requestLoginRegisterViewModel is
     * hooked to the loading indicator in initView.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()

    /**
     * Assigned only in the detail observer's success block, and its scheduleName is then
     * overwritten with the built title. Reading it before that throws
     * UninitializedPropertyAccessException, which the toolbar callback guards against.
     */
    lateinit var scheduleBean: ScheduleDetail;

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel);
        mDatabind.click = ProxyClick();
        mDatabind.toolbar.initRightImage(
            JsonResUtil.getString("activity_info"),
            "nav_more.xml"
        ) {
            // Tapping the more icon before any detail has loaded does nothing, instead of crashing
            // on the lateinit field.
            if (!::scheduleBean.isInitialized) return@initRightImage
            // The sheet offers a single "edit" option. Its callback passes the whole bean,
            // including the rewritten scheduleName, as a Serializable to ScheduleEditFragment in a
            // container activity.
            val dialog = TwinesBottomSheetDialog(requireActivity(), null, mutableListOf(JsonResUtil.getString("edit")), {
                val bundle = Bundle()
                bundle.putSerializable("scheduleBean", scheduleBean)
                startContainerActivity(ScheduleEditFragment::class.java.canonicalName, bundle)
            })
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // Loading here rather than in initView refetches the detail every time the fragment
            // resumes, for example on return from the edit screen. With no arguments, no request
            // is made; a missing id is sent as 0.
            mViewModel.getScheduleDetail(it.getInt("scheduleId", 0))
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The block passed last to parseState hides the deal panel and shows the "agreed" label;
        // the other non-empty block toasts its argument.
        requestScheduleViewModel.acceptScheduleResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(
                resultState,
                {
                },
                {
                    showToast(it)
                },
                null,
                {
                    mDatabind.clDeal.visibility = View.GONE
                    mDatabind.tvProcessed.visibility = View.VISIBLE
                    mDatabind.tvProcessed.text = JsonResUtil.getString("agreed")
                })
        })
        // Same handling as accept, but the label reads "rejected".
        requestScheduleViewModel.refuseScheduleResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(
                resultState,
                {
                },
                {
                    showToast(it)
                },
                null,
                {
                    mDatabind.clDeal.visibility = View.GONE
                    mDatabind.tvProcessed.visibility = View.VISIBLE
                    mDatabind.tvProcessed.text = JsonResUtil.getString("rejected")
                })
        })
        // This call uses the two-block form of parseState: the first block renders the detail, the
        // second toasts the error.
        mViewModel.scheduleDetailResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(
                resultState,
                { schedule ->
                    scheduleBean = schedule
                    val loginInfo = appViewModel.userInfo
                    // The user is treated as the applicant only when userInfo exists and its
                    // userId equals applyUserId. In that case the title names the invited user;
                    // otherwise it names the applicant.
                    if (loginInfo != null && schedule.applyUserId == loginInfo.value?.userId) {
                        val scheduleName = JsonResUtil.getString("date_with", schedule.invitedUserName)
                        scheduleBean.scheduleName = scheduleName
                        mDatabind.tvScheduleTitle.text = scheduleName
                        // Only statuses 1 to 4 are handled; any other value leaves the views as
                        // they were.
                        when (schedule.userStatus) {
                            1 -> {
                                // 待处理
                                mDatabind.clDeal.visibility = View.VISIBLE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                            2 -> {
                                // 已同意
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                val startTime = schedule.startTime.stringToCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val endTime = schedule.endTime.stringToCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val nowTime = Calendar.getInstance();
                                // The end is checked first and compareTo >= 0 is used, so "now"
                                // exactly at the end counts as completed. "Now" exactly at the
                                // start is not > 0 and still shows to_be_start. The edit icon
                                // stays visible only in that not-started case.
                                if (nowTime.compareTo(endTime) >= 0) {
                                    // 已结束
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("completed")
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                } else if (nowTime.compareTo(startTime) > 0) {
                                    // 进行中
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("in_progress")
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                } else {
                                    // 未开始
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("to_be_start")
                                    mDatabind.toolbar.rightImageView1.visibility = View.VISIBLE
                                }
                            }
                            // For the applicant, rejected and expired schedules hide both the deal
                            // panel and the processed label. The non-applicant branch instead
                            // shows a text for these statuses.
                            3 -> {
                                // 已拒绝
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.GONE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                            4 -> {
                                // 已过期
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.GONE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                        }
                    } else {
                        val scheduleName = JsonResUtil.getString("date_with", schedule.applyUserName)
                        scheduleBean.scheduleName = scheduleName
                        mDatabind.tvScheduleTitle.text = scheduleName
                        // Mirrors the applicant branch for statuses 1 and 2; it differs only in
                        // the title name and in showing labels for statuses 3 and 4.
                        when (schedule.userStatus) {
                            1 -> {
                                // 待处理
                                mDatabind.clDeal.visibility = View.VISIBLE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                            2 -> {
                                // 已同意
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                val startTime = schedule.startTime.stringToCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val endTime = schedule.endTime.stringToCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val nowTime = Calendar.getInstance();
                                if (nowTime.compareTo(endTime) >= 0) {
                                    // 已结束
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("completed")
                                } else  if (nowTime.compareTo(startTime) > 0) {
                                    // 进行中
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("in_progress")
                                } else {
                                    // 未开始
                                    mDatabind.toolbar.rightImageView1.visibility = View.VISIBLE
                                    mDatabind.tvProcessed.text = JsonResUtil.getString("to_be_start")
                                }
                            }
                            3 -> {
                                // 已拒绝
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                mDatabind.tvProcessed.text = JsonResUtil.getString("rejected")
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                            4 -> {
                                // 已过期
                                mDatabind.clDeal.visibility = View.GONE
                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                mDatabind.tvProcessed.text = JsonResUtil.getString("sq_expired")
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                        }
                    }
                    // The promoter row always shows the applicant, whichever side the current user
                    // is on.
                    mDatabind.tvPromoterName.text = schedule.applyUserName

                    val startIsoString = schedule.startTime
                    // The date shown here and the times below come from OffsetDateTime, which
                    // keeps the wall-clock time at the string's own offset. For a start of 09:30
                    // and an end of 11:00, the text reads as month/day followed by "09:30-11:00".
                    // Only the start date appears, so an end on a later day is not shown.
                    val startOffsetDateTime = OffsetDateTime.parse(startIsoString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    val startFormatter = DateTimeFormatter.ofPattern("MM/dd")
                    val startFormattedDate = startOffsetDateTime.format(startFormatter)

                    // OffsetDateTime.parse without a formatter uses ISO_OFFSET_DATE_TIME, the same
                    // format as the explicit parse above.
                    val startTime = OffsetDateTime.parse(schedule.startTime).toLocalDateTime()
                    val endTime = OffsetDateTime.parse(schedule.endTime).toLocalDateTime()
                    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
                    val startFormattedTime = startTime.format(timeFormatter)
                    val endFormattedTime = endTime.format(timeFormatter)

                    mDatabind.tvDateTime.text = "${startFormattedDate} ${startFormattedTime}-${endFormattedTime}"
                    mDatabind.tvRemark.text = schedule.remark
                    // Codes 1, 2 and 3 map to inviter, invitee and split payment. Any other code
                    // leaves the text unchanged.
                    when (schedule.feeDiamondMethod) {
                        1 -> {
                            mDatabind.tvPaymentMethod.text = JsonResUtil.getString("pay_by_inviter")
                        }
                        2 -> {
                            mDatabind.tvPaymentMethod.text = JsonResUtil.getString("pay_by_invitee")
                        }
                        3 -> {
                            mDatabind.tvPaymentMethod.text = JsonResUtil.getString("pay_by_aa")
                        }
                    }

                    // Both numbers are shown as plain toString output, with no formatting or unit.
                    mDatabind.tvActivityGet.text = schedule.expectedGoldCoin.toString()
                    mDatabind.tvActivityFees.text = schedule.expense.toString()

                    // Loads the avatar field of the detail into the promoter image; the loading is
                    // done by setImageHeaderUrl.
                    mDatabind.ivPromoterAvatar.setImageHeaderUrl(schedule.avatar)
                },
                { e ->
                    showToast(e)
                }
            )
        })
    }

    /**
     * Click handlers set on the binding in initView. Every method reads scheduleBean, so a click
     * before the detail has loaded throws.
     */
    inner class ProxyClick {
        fun accept(){
            // Sends the id to requestScheduleViewModel; the UI changes only when
            // acceptScheduleResult is observed.
            requestScheduleViewModel.acceptSchedule(scheduleBean.scheduleId)
        }

        fun refuse(){
            requestScheduleViewModel.refuseSchedule(scheduleBean.scheduleId)
        }

        fun toHomePage(){
            // Always opens the applicant's homepage, with the DATE friend source type.
            PersonalHomepageFragment.openActivity(requireActivity(), scheduleBean.applyUserId, FriendSourceType.DATE.type)
        }
    }
}
