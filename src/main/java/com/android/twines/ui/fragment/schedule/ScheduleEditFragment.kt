/*
 * Shows an existing schedule from the fragment arguments and lets the user change its start and
 * end day and time and its remark, then sends the edit through the view model. Two observable
 * calendars refresh their day and time labels whenever they are reassigned, and an observable flag
 * enables the toolbar save text once anything changes. ProxyClick opens a picker for one of four
 * fields and writes the chosen fields into a calendar. When compareTime reports that the range is
 * not a forward range on one day, it rebuilds the other end and in most cases calls
 * checkStartTime. Saving formats both calendars and submits them, and createObserver toasts,
 * signals a day refresh and closes on success.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.isCurrentTimeGreaterThan2130
import com.android.twines.app.ext.isTimeGreater
import com.android.twines.app.ext.lessThanMinTime
import com.android.twines.app.ext.roundToHighNearestMinutesExcludeCurrent
import com.android.twines.app.ext.showChooseTimeDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.toTimeStampString
import com.android.twines.app.util.DatetimeUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.databinding.FragmentDateEditBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

class ScheduleEditFragment : BaseFragment<ScheduleViewModel, FragmentDateEditBinding>() {

    /**
     * Filled from the "scheduleBean" argument; while it is null the save action does nothing.
     */
    var scheduleDetail: ScheduleDetail? = null
    /**
     * The observer runs only when the property is reassigned. Calls to set() on the same instance
     * do not trigger it, so the picker listeners write the labels themselves when they mutate a
     * calendar in place.
     */
    private var startCalendar: Calendar by Delegates.observable(Calendar.getInstance()) { _, _, newV ->
        mDatabind.tvStartDay.text = DatetimeUtil.formatCalendarLocal(newV)
        mDatabind.tvStartTime.text = newV.time.toTimeStampString("HH:mm")
    }
    private var endCalendar: Calendar by Delegates.observable(Calendar.getInstance()) { _, _, newV ->
        mDatabind.tvEndDay.text = DatetimeUtil.formatCalendarLocal(newV)
        mDatabind.tvEndTime.text = newV.time.toTimeStampString("HH:mm")
    }

    /**
     * Only used here for its loading observer; no request is made through it in this class.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Starts false, so the save text stays disabled until the remark or one of the pickers sets it
     * true.
     */
    private var isChange: Boolean by Delegates.observable(false) { _, _, newV ->
        if (newV) {
            mDatabind.toolbar.rightTextView.isEnabled = true
            // Enabled and disabled states differ only by these two colour resources.
            mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.color_b3835f))
        } else {
            mDatabind.toolbar.rightTextView.isEnabled = false
            mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.color_d6bda9))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Ties the base fragment's loading indicator to this view model's requests.
        addLoadingObserve(requestLoginRegisterViewModel)

        // Without a "scheduleBean" argument, both calendars keep their default of the current time
        // and no fields are filled.
        arguments?.apply {
            if (getSerializable("scheduleBean") != null) {
                (getSerializable("scheduleBean") as ScheduleDetail).let {
                    this@ScheduleEditFragment.scheduleDetail =
                        getSerializable("scheduleBean") as ScheduleDetail
                    mDatabind.tvScheduleTitle.text =
                        (getSerializable("scheduleBean") as ScheduleDetail).scheduleName
                    mDatabind.etRemark.setText(
                        (getSerializable("scheduleBean") as ScheduleDetail).remark
                    )
                    mDatabind.tvRemarkTextLengthLimit.text =
                        "${(getSerializable("scheduleBean") as ScheduleDetail).remark.length}/100"
                    mDatabind.tvPaymentMethod.text =
                        (getSerializable("scheduleBean") as ScheduleDetail).paymentModelDescription
                    mDatabind.tvActivityGet.text =
                        "${(getSerializable("scheduleBean") as ScheduleDetail).expectedGoldCoin}"
                    mDatabind.tvActivityFees.text =
                        "${(getSerializable("scheduleBean") as ScheduleDetail).expense}"
                    mDatabind.tvPromoterName.text =
                        (getSerializable("scheduleBean") as ScheduleDetail).applyUserName
                    mDatabind.ivPromoterAvatar.setImageHeaderUrl((getSerializable("scheduleBean") as ScheduleDetail).avatar)

                    // Assigning these calendars fires their observers, which fills the start and
                    // end day and time labels from the schedule's strings.
                    startCalendar =
                        DatetimeUtil.stringToCalendar((getSerializable("scheduleBean") as ScheduleDetail).startTime)
                    endCalendar =
                        DatetimeUtil.stringToCalendar((getSerializable("scheduleBean") as ScheduleDetail).endTime)
                }

            }
        }

        // The layout's click bindings call ProxyClick.chooseDate with a code from 1 to 4.
        mDatabind.click = ProxyClick()
        // The first string is the toolbar text and the second is the save label. The lambda runs
        // when the right text is tapped.
        mDatabind.toolbar.initRightText(
            JsonResUtil.getString("edit"),
            JsonResUtil.getString("save")
        ) {
            scheduleDetail?.let {
                // The pattern gives milliseconds and a numeric zone offset such as +0800, in the
                // device's locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
                val startDate = sdf.format(startCalendar.time)
                val endDate = sdf.format(endCalendar.time)
                val remarkText = mDatabind.etRemark.text.toString()
                // The result comes back through editScheduleDetailResult, which createObserver
                // handles.
                mViewModel.editScheduleDetail(it.scheduleId, startDate, endDate, remarkText)
            }
        }
        // The save text is disabled directly here because isChange's observer has not run yet.
        mDatabind.toolbar.rightTextView.isEnabled = false

        // The watcher is attached after the remark was filled from the argument, so that initial
        // setText does not mark the form as changed.
        mDatabind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isChange = true
                // Counts characters of the current text; for example, a 42-character remark shows
                // "42/100".
                mDatabind.tvRemarkTextLengthLimit.text = "${s.toString().length}/100"
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // parseState routes the result to success, error or responseBody. The success and
        // responseBody branches do the same thing here: toast, refresh and close.
        mViewModel.editScheduleDetailResult.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                ToastUtil.showToast(JsonResUtil.getString("modify_success"))
                // Setting this shared event to true tells other screens to reload the selected
                // day.
                eventViewModel.updateSelectDay.value = true
                finish()
            }, {
                // On failure the fragment stays open, so the user can retry with the same values.
                showToast(it)
            }, responseBody = {
                ToastUtil.showToast(JsonResUtil.getString("modify_success"))
                eventViewModel.updateSelectDay.value = true
                finish()
            })
        }
    }

    inner class ProxyClick {
        /**
         * Codes: 1 is the start day, 2 the start time, 3 the end day and 4 the end time. Any other
         * value does nothing.
         */
        fun chooseDate(p: Int) {
            val startCalender = Calendar.getInstance()
            val endCalender = Calendar.getInstance()
            // Every picker is limited to the range from now to one year ahead.
            endCalender.add(Calendar.YEAR, 1)
            when (p) {
                1 -> {
                    // The listener copies only year, month and day into startCalendar, so its
                    // clock time is kept. The date!! will throw if the picker gives null.
                    this@ScheduleEditFragment.showChooseTimeDialog(
                        startCalender,
                        endCalender,
                        this@ScheduleEditFragment.startCalendar,
                        listener = { date, _ ->
                            mDatabind.tvStartDay.text = DatetimeUtil.formatCalendarLocal(date!!)
                            this@ScheduleEditFragment.startCalendar.set(
                                Calendar.YEAR,
                                date[Calendar.YEAR]
                            )
                            this@ScheduleEditFragment.startCalendar.set(
                                Calendar.MONTH,
                                date[Calendar.MONTH]
                            )
                            this@ScheduleEditFragment.startCalendar.set(
                                Calendar.DAY_OF_MONTH,
                                date[Calendar.DAY_OF_MONTH]
                            )

                            isChange = true
                            if (compareTime()) {
                                // When isTimeGreater(start, end) holds, the end becomes start plus
                                // 30 minutes. For example, a 10:00 start gives a 10:30 end.
                                if (isTimeGreater(startCalendar, endCalendar)) {
                                    val tempCalendar = startCalendar.clone() as Calendar
                                    tempCalendar.add(Calendar.MINUTE, 30)
                                    endCalendar = tempCalendar
                                } else {
                                    // Otherwise the end keeps its clock time but moves to the
                                    // start's day. For example, a start at 10:00 on the 5th and an
                                    // end at 15:00 on the 3rd give an end at 15:00 on the 5th.
                                    val tempCalendar = endCalendar.clone() as Calendar
                                    tempCalendar.set(
                                        Calendar.YEAR,
                                        this@ScheduleEditFragment.startCalendar[Calendar.YEAR]
                                    )
                                    tempCalendar.set(
                                        Calendar.MONTH,
                                        this@ScheduleEditFragment.startCalendar[Calendar.MONTH]
                                    )
                                    tempCalendar.set(
                                        Calendar.DAY_OF_MONTH,
                                        this@ScheduleEditFragment.startCalendar[Calendar.DAY_OF_MONTH]
                                    )
                                    endCalendar = tempCalendar
                                }
                                // Runs only after an adjustment, so a valid same-day range chosen
                                // by the user is not pulled forward.
                                checkStartTime()
                            }

                        },
                        JsonResUtil.getString("start_time")
                    )
                }

                // The picker opens with a 30-minute step. A time earlier than now is replaced with
                // now rounded by roundToHighNearestMinutesExcludeCurrent to 30 minutes.
                2 -> {
                    this@ScheduleEditFragment.showChooseTimeDialog(
                        startCalender,
                        endCalender,
                        startCalendar,
                        listener = { date, _ ->
                            val newDate = if (date < Calendar.getInstance()) {
                                // Rounding starts from the current moment, not from the picked
                                // value, so any past pick gives the same result.
                                val newDate = Calendar.getInstance()
                                roundToHighNearestMinutesExcludeCurrent(newDate, 30)
                            } else {
                                date
                            }

                            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val startTime = sdf.format(newDate.time)
                            mDatabind.tvStartTime.text = startTime
                            startCalendar.set(Calendar.MINUTE, newDate[Calendar.MINUTE])
                            startCalendar.set(Calendar.HOUR_OF_DAY, newDate[Calendar.HOUR_OF_DAY])

                            isChange = true

                            if (compareTime()) {
                                // Only the end is rebuilt here, as the new start plus 30 minutes;
                                // checkStartTime is not called in this case.
                                val tempCalendar = startCalendar.clone() as Calendar
                                tempCalendar.add(Calendar.MINUTE, 30)
                                endCalendar = tempCalendar
                            }

                        },
                        JsonResUtil.getString("start_time"), 30,
                        false, false, false, true, true, false
                    )
                }

                // Mirrors case 1 for the end day. Only year, month and day are copied into
                // endCalendar, so the end's clock time is kept.
                3 -> {
                    this@ScheduleEditFragment.showChooseTimeDialog(
                        startCalender,
                        endCalender,
                        endCalendar,
                        listener = { date, _ ->
                            mDatabind.tvEndDay.text = DatetimeUtil.formatCalendarLocal(date!!)
                            endCalendar.set(Calendar.YEAR, date[Calendar.YEAR])
                            endCalendar.set(Calendar.MONTH, date[Calendar.MONTH])
                            endCalendar.set(Calendar.DAY_OF_MONTH, date[Calendar.DAY_OF_MONTH])

                            isChange = true
                            if (compareTime()) {
                                // When the end day changes, the start is pulled along. If the end's
                                // time is after the start's, the start takes the end's date with its
                                // own time. Otherwise the start becomes the end minus 30 minutes.
                                if (isTimeGreater(endCalendar, startCalendar)) {
                                    if (isTimeGreater(startCalendar, endCalendar)) {
                                        // Start becomes end minus 30 minutes, for example 16:00 to
                                        // 15:30.
                                        val tempCalendar = endCalendar.clone() as Calendar
                                        tempCalendar.add(Calendar.MINUTE, -30)
                                        startCalendar = tempCalendar
                                    } else {
                                        val tempCalendar = startCalendar.clone() as Calendar
                                        tempCalendar.set(
                                            Calendar.YEAR,
                                            endCalendar[Calendar.YEAR]
                                        )
                                        tempCalendar.set(
                                            Calendar.MONTH,
                                            endCalendar[Calendar.MONTH]
                                        )
                                        tempCalendar.set(
                                            Calendar.DAY_OF_MONTH,
                                            endCalendar[Calendar.DAY_OF_MONTH]
                                        )
                                        startCalendar = tempCalendar
                                    }
                                } else {
                                    val tempCalendar = endCalendar.clone() as Calendar
                                    tempCalendar.add(Calendar.MINUTE, -30)
                                    startCalendar = tempCalendar
                                }
                                // If the derived start falls below the minimum, it is pulled
                                // forward and the end is moved with it.
                                checkStartTime()
                            }

                        },
                        JsonResUtil.getString("end_time")
                    )
                }

                // Mirrors case 2 for the end time, with the same replacement of past times by the
                // rounded current time.
                4 -> {
                    this@ScheduleEditFragment.showChooseTimeDialog(
                        startCalender,
                        endCalender,
                        endCalendar,
                        listener = { date, _ ->
                            val newDate = if (date < Calendar.getInstance()) {
                                val newDate = Calendar.getInstance()
                                roundToHighNearestMinutesExcludeCurrent(newDate, 30)
                            } else {
                                date
                            }

                            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val endTime = sdf.format(newDate.time)
                            mDatabind.tvEndTime.text = endTime
                            endCalendar.set(Calendar.MINUTE, newDate[Calendar.MINUTE])
                            endCalendar.set(Calendar.HOUR_OF_DAY, newDate[Calendar.HOUR_OF_DAY])

                            isChange = true

                            if (compareTime()) {
                                // The start is rebuilt as end minus 30 minutes. For example, an
                                // end of 14:00 gives a start of 13:30.
                                val tempCalendar = endCalendar.clone() as Calendar
                                tempCalendar.add(Calendar.MINUTE, -30)
                                startCalendar = tempCalendar
                                checkStartTime()
                            }

                        },
                        JsonResUtil.getString("end_time"), 30,
                        false, false, false, true, true, false
                    )
                }

            }
        }
    }

    // Moves a start time below the allowed minimum to the next half hour and adjusts the end to match.
    private fun checkStartTime() {
        // When the start is acceptable, both calendars are left as they are.
        if (lessThanMinTime(startCalendar)) {
            // Reassigning the start refreshes its labels through the observer.
            startCalendar =
                roundToHighNearestMinutesExcludeCurrent(Calendar.getInstance(), 30)
            // When this check with 23:30 holds, the end is fixed at 23:30 on the start's day
            // instead of start plus 30 minutes.
            if (isCurrentTimeGreaterThan2130(startCalendar, 23, 30, true)) {
                val tempCalendar = startCalendar.clone() as Calendar
                // Setting the fields on a clone of the start keeps the end on the same calendar
                // day as the start.
                tempCalendar[Calendar.HOUR_OF_DAY] = 23
                tempCalendar[Calendar.MINUTE] = 30
                endCalendar = tempCalendar

            } else {
                val tempCalendar = startCalendar.clone() as Calendar
                // For example, a start of 14:00 gives an end of 14:30.
                tempCalendar.add(Calendar.MINUTE, 30)
                endCalendar = tempCalendar
            }
        }
    }

    // True when the end is not after the start or the two fall on different days.
    private fun compareTime(): Boolean {
        // compareTo compares the two instants in milliseconds, so equal instants also count. With
        // both on one day, 10:00 to 10:00 returns true, while 09:00 to 10:00 returns false and
        // nothing is adjusted.
        return (startCalendar.compareTo(endCalendar) >= 0) || !DatetimeUtil.isSameDay(
            startCalendar,
            endCalendar
        )
    }
}
