/*
 * Lets the user pick a start and end time for a date request with a friend and sends it through
 * ScheduleViewModel. The two Calendar fields hold the chosen range: initView seeds them, the
 * ProxyClick pickers edit them, and compareTime with checkStartTime pulls them back to a same-day
 * range in which start comes before end. createObserver handles the submit result, closing the
 * screen on success, and shows the remaining request count. A system message listener is
 * registered in initView and removed in onDestroy; it closes the screen when a matching notice
 * arrives for the friend's group.
 */
package com.android.twines.ui.fragment.date

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.isCurrentTimeGreaterThan2130
import com.android.twines.app.ext.isTimeGreater
import com.android.twines.app.ext.lessThanMinTime
import com.android.twines.app.ext.roundToHighNearestMinutes
import com.android.twines.app.ext.roundToHighNearestMinutesExcludeCurrent
import com.android.twines.app.ext.showChooseTimeDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.toTimeStampString
import com.android.twines.app.util.DatetimeUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.databinding.FragmentDateApplicationBinding
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SystemMessageListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.parseState

class DateApplicationFragment : BaseFragment<ScheduleViewModel, FragmentDateApplicationBinding>() {

    var userId:Long = 0
    /**
     * The observer runs only when the property is reassigned, so the code below clones, edits and
     * reassigns to refresh the day and time labels. In-place set() calls on the same instance do
     * not fire it, which is why the picker callbacks write the labels themselves.
     */
    private var startCalendar:Calendar by Delegates.observable(Calendar.getInstance()){ _, _, newValue->
        mDatabind.tvStartDay.text =  DatetimeUtil.formatCalendarLocal(newValue)
        mDatabind.tvStartTime.text = newValue.time.toTimeStampString("HH:mm")
    }
    private var endCalendar:Calendar by Delegates.observable(Calendar.getInstance()){ _, _, newValue->
        mDatabind.tvEndDay.text =  DatetimeUtil.formatCalendarLocal(newValue)
        mDatabind.tvEndTime.text = newValue.time.toTimeStampString("HH:mm")
    }
    var userName= ""
    var imUserId = ""
    /**
     * Taken from the friend entry found for userId and may be null if the friend is not in
     * friendSteadyMap; the system message listener compares incoming notices against it.
     */
    var groupId:String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        userId = arguments?.getLong("userId")?:0L
        // Missing arguments fall back to userId 0, imUserId "0" and an empty userName, so the
        // screen still opens and submits with those defaults.
        imUserId = arguments?.getString("imUserId")?:"0"
        userName = arguments?.getString("userName")?:""
        var friendInfoBean = appViewModel.friendSteadyMap[userId]
        groupId = friendInfoBean?.imGroupId
        val startTime = arguments?.getString("startTime")?:""
        val endTime = arguments?.getString("endTime")?:""

        // Picks the default range from the current time. When the late-hour check fails, start is
        // rounded up to a 30-minute step and end is start plus two hours, so a start of 14:30
        // gives an end of 16:30.
        if (!isCurrentTimeGreaterThan2130(startCalendar)){
            startCalendar = roundToHighNearestMinutes(Calendar.getInstance(), 30)
            val tempCalendar = startCalendar.clone() as Calendar
            tempCalendar.add(Calendar.HOUR,2)
            endCalendar = tempCalendar
        } else if (isCurrentTimeGreaterThan2130(startCalendar, 23,30,true)){
            // Too late for today: default to 00:00-02:00 of the next day
            val startTemp = startCalendar.clone() as Calendar
            val endTemp = endCalendar.clone() as Calendar
            startTemp.add(Calendar.DAY_OF_MONTH,1)
            startTemp.set(Calendar.HOUR_OF_DAY,0)
            startTemp.set(Calendar.MINUTE,0)
            endTemp.add(Calendar.DAY_OF_MONTH,1)
            endTemp.set(Calendar.HOUR_OF_DAY,2)
            endTemp.set(Calendar.MINUTE,0)
            startCalendar = startTemp
            endCalendar = endTemp
        } else {
            // Between the two checks, start is rounded up as above and end is moved to 23:30 of
            // the same day, so the range still ends before midnight.
            startCalendar = roundToHighNearestMinutes(Calendar.getInstance(), 30)
            val endTemp = endCalendar.clone() as Calendar
            endTemp.set(Calendar.HOUR_OF_DAY,23)
            endTemp.set(Calendar.MINUTE,30)
            endCalendar = endTemp
        }
        Log.e(TAG, "$startTime,$endTime,${startCalendar.get(Calendar.HOUR_OF_DAY)}" )
        // Requests the remaining application count; the result is shown by the dateCountResult
        // observer in createObserver.
        mViewModel.getDateCount()

        mDatabind.toolbar.initRightText(JsonResUtil.getString("dating_application"), JsonResUtil.getString("confirm")) {
            // The confirm action is refused with a toast when start passes the 23:30 check; it is
            // not refused for any other state of the range.
            if (isCurrentTimeGreaterThan2130(startCalendar, 23, 30, true)) {
                ToastUtil.showToast(JsonResUtil.getString("E125"))
                return@initRightText
            }
            // The 'Z' pattern adds the numeric zone offset, for example +0800, so the server
            // receives local time together with its offset.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            val startDate = sdf.format(startCalendar.time)
            val endDate = sdf.format(endCalendar.time)
            val remark = mDatabind.etRemark.text.toString()
            // The title is built from userName, and the remark is sent as typed. The text watcher
            // only shows a count and does not cut the text at 100.
            mViewModel.createSchedule(
                "和$userName" + "的约会",
                startDate,
                endDate,
                remark,
                1,
                userId,
                imUserId
            )
        }
        mDatabind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvRemarkTextLengthLimit.text = "${s.toString().length}/100"
            }
        })

        // Paired with the unregister call in onDestroy; without that call the singleton manager
        // would keep a reference to this fragment.
        BaseManager.getInstance()
            .registerSystemMessageListener(systemMessageListener)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.createScheduleResult.observe(viewLifecycleOwner){
            // On success, and in the fourth callback, which does the same, the fragment shows a
            // toast, raises refreshPersonalHomePageEvent so the personal home page reloads, and
            // closes.
            parseState(it, {
                ToastUtil.showToast(JsonResUtil.getString("application_sent"))
                eventViewModel.refreshPersonalHomePageEvent.value = true
                finish()
            },{err->
                if (err.errCode == 118){
                    showCommonAlertDialog(
                        JsonResUtil.getString("apply_failed"),
                        JsonResUtil.getString("application_failed_time_out"),
                        JsonResUtil.getString("confirm_2"),
                        "") {

                    }
                }else{
                    showToast(err)
                }
            }, null, {
                ToastUtil.showToast(JsonResUtil.getString("application_sent"))
                eventViewModel.refreshPersonalHomePageEvent.value = true
                finish()
            })
        }
        mViewModel.dateCountResult.observe(viewLifecycleOwner){
            parseState(it, {res->
                val dateCountText1 = JsonResUtil.getString("date_count1")
                val dateCountText2 = JsonResUtil.getString("date_count2")
                val text = "$dateCountText1${res.surplusApplyCount}$dateCountText2"
                val span = SpannableString(text)
                val colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_color_fc3f4a))
                // Colors only the number between the two text parts. For example, if date_count1
                // has 5 characters and surplusApplyCount is 12, the span covers indices 5 to 7.
                val startIndex = dateCountText1.length
                span.setSpan(colorSpan,startIndex,startIndex+res.surplusApplyCount.toString().length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                mDatabind.tvDateCount.text = span
            },{
                showToast(it)
            })
        }
    }

    /**
     * Declared as a property so that initView and onDestroy register and remove the same instance.
     * The lambda's groupId parameter shadows the field, so the field is read through
     * this@DateApplicationFragment.
     */
    private val systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        if (this@DateApplicationFragment.groupId == groupId) {
            // Only notice type 19 for this group is handled. A null userInfos closes the screen at
            // once; otherwise the screen closes if any listed user's id equals the signed-in
            // user's imUserId.
            if (systemMessageBean.noticeType == 19) {
                if (systemMessageBean.userInfos == null) {
                    finish()
                } else {
                    for (user in systemMessageBean.userInfos) {
                        val userInfo = appViewModel.userInfo.value
                        userInfo?.let {
                            if (user.userId.equals(it.imUserId)) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after a picker change has moved start. If lessThanMinTime rejects start, start is reset
     * to the current time rounded to a 30-minute step, and end is set either to 23:30 of that day,
     * when start passes the 23:30 check, or to start plus 30 minutes.
     */
    private fun checkStartTime(){
        if (lessThanMinTime(startCalendar)){
            startCalendar = roundToHighNearestMinutesExcludeCurrent(Calendar.getInstance(), 30)
            if (isCurrentTimeGreaterThan2130(startCalendar, 23,30,true)){
                val tempCalendar = startCalendar.clone() as Calendar
                tempCalendar.set(Calendar.HOUR_OF_DAY,23)
                tempCalendar.set(Calendar.MINUTE,30)
                endCalendar = tempCalendar
            }else{
                val tempCalendar = startCalendar.clone() as Calendar
                tempCalendar.add(Calendar.MINUTE,30)
                endCalendar = tempCalendar
            }

        }
    }
    /**
     * Returns true when the range is invalid: start at or after end, or the two on different days.
     * For example, 22:00 to 21:30 on one day is invalid, and so is 10:00 on one day to 11:00 on
     * the next.
     */
    private fun compareTime():Boolean{
        return startCalendar.compareTo(endCalendar) >= 0 || !DatetimeUtil.isSameDay(startCalendar,endCalendar)
    }

    inner class ProxyClick {

        /**
         * vd selects what the picker edits: 1 is the start day, 2 the start time, 3 the end day
         * and 4 the end time. Every picker is limited to the period from now to one year ahead.
         */
        fun chooseDate(vd: Int) {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 1)//结束时间
            when (vd) {
                1->{
                    this@DateApplicationFragment.showChooseTimeDialog(startDate, endDate,startCalendar,{ v, _ ->
                        mDatabind.tvStartDay.text = DatetimeUtil.formatCalendarLocal(v)
                        // Only the date fields are copied onto start, so its hour and minute stay
                        // the same. Because this edits start in place, the label is written by
                        // hand above.
                        startCalendar.set(Calendar.YEAR,v.get(Calendar.YEAR))
                        startCalendar.set(Calendar.MONTH,v.get(Calendar.MONTH))
                        startCalendar.set(Calendar.DAY_OF_MONTH,v.get(Calendar.DAY_OF_MONTH))
                        if (compareTime()){
                            // When start is later than end, end becomes start plus 30 minutes;
                            // otherwise end keeps its time and moves to start's day. Either way,
                            // checkStartTime then checks that the new start is not too early.
                            if (isTimeGreater(startCalendar, endCalendar)){
                                val tempCalendar = startCalendar.clone() as Calendar
                                tempCalendar.add(Calendar.MINUTE,30)
                                endCalendar = tempCalendar
                            }else{
                                val tempCalendar = endCalendar.clone() as Calendar
                                tempCalendar.set(Calendar.YEAR,startCalendar.get(Calendar.YEAR))
                                tempCalendar.set(Calendar.MONTH,startCalendar.get(Calendar.MONTH))
                                tempCalendar.set(Calendar.DAY_OF_MONTH,startCalendar.get(Calendar.DAY_OF_MONTH))
                                endCalendar = tempCalendar
                            }
                            checkStartTime()
                        }

                    },JsonResUtil.getString("start_time"))
                }
                2->{
                    this@DateApplicationFragment.showChooseTimeDialog(startDate, endDate,startCalendar,{ v, _ ->
                        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                        // A picked time earlier than now is replaced by the current time rounded
                        // to a 30-minute step, so start never lands in the past. Only its hour and
                        // minute are copied onto start.
                        val v1 = if(v.compareTo(Calendar.getInstance())<0){
                            roundToHighNearestMinutesExcludeCurrent(Calendar.getInstance(), 30)
                        }else{
                            v
                        }
                        mDatabind.tvStartTime.text = sdf.format(v1.time)
                        startCalendar.set(Calendar.MINUTE,v1.get(Calendar.MINUTE))
                        startCalendar.set(Calendar.HOUR_OF_DAY,v1.get(Calendar.HOUR_OF_DAY))
                        if (compareTime()) {
                            // If the range became invalid, end moves to 23:30 of its own day when
                            // start passes the late-hour check, and otherwise becomes start plus
                            // 30 minutes.
                            if (isCurrentTimeGreaterThan2130(startCalendar, 23,30,true)){
                                val tempCalendar = endCalendar.clone() as Calendar
                                tempCalendar.set(Calendar.HOUR_OF_DAY,23)
                                tempCalendar.set(Calendar.MINUTE,30)
                                endCalendar = tempCalendar
                            }else{
                                val tempCalendar = startCalendar.clone() as Calendar
                                tempCalendar.add(Calendar.MINUTE,30)
                                endCalendar = tempCalendar
                            }
                        }
                    },JsonResUtil.getString("start_time"),30,false,false,false,true,true,false)
                }
                3->{
                    this@DateApplicationFragment.showChooseTimeDialog(startDate, endDate,endCalendar,{ v, _ ->
                        mDatabind.tvEndDay.text = DatetimeUtil.formatCalendarLocal(v)
                        endCalendar.set(Calendar.YEAR,v.get(Calendar.YEAR))
                        endCalendar.set(Calendar.MONTH,v.get(Calendar.MONTH))
                        endCalendar.set(Calendar.DAY_OF_MONTH,v.get(Calendar.DAY_OF_MONTH))
                        // When the new end day leaves the range invalid, start is moved: to 30
                        // minutes before end when start is later than end on the same day or when
                        // the days differ, or else to end's day with its own time. checkStartTime
                        // then runs.
                        if (compareTime()){
                            if (DatetimeUtil.isSameDay(startCalendar,endCalendar)){
                                if (isTimeGreater(startCalendar, endCalendar)){
                                    val tempCalendar = endCalendar.clone() as Calendar
                                    tempCalendar.add(Calendar.MINUTE,-30)
                                    startCalendar = tempCalendar
                                }else{
                                    val tempCalendar = startCalendar.clone() as Calendar
                                    tempCalendar.set(Calendar.YEAR,endCalendar.get(Calendar.YEAR))
                                    tempCalendar.set(Calendar.MONTH,endCalendar.get(Calendar.MONTH))
                                    tempCalendar.set(Calendar.DAY_OF_MONTH,endCalendar.get(Calendar.DAY_OF_MONTH))
                                    startCalendar = tempCalendar
                                }
                            }else{
                                val tempCalendar = endCalendar.clone() as Calendar
                                tempCalendar.add(Calendar.MINUTE,-30)
                                startCalendar = tempCalendar
                            }
                            checkStartTime()
                        }
                    },JsonResUtil.getString("end_time"))
                }
                4->{
                    this@DateApplicationFragment.showChooseTimeDialog(startDate, endDate,endCalendar,{ v, _ ->
                        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                        // The same past-time guard as the start-time picker, applied to end. Only
                        // hour and minute change, so end keeps its day.
                        val v1 = if(v.compareTo(Calendar.getInstance())<0){
                            roundToHighNearestMinutesExcludeCurrent(Calendar.getInstance(), 30)
                        }else{
                            v
                        }
                        mDatabind.tvEndTime.text = sdf.format(v1.time)
                        endCalendar.set(Calendar.MINUTE,v1.get(Calendar.MINUTE))
                        endCalendar.set(Calendar.HOUR_OF_DAY,v1.get(Calendar.HOUR_OF_DAY))
                        // An invalid range is fixed by moving start back to 30 minutes before end,
                        // so an end of 09:00 turns a 10:00 start into 08:30. checkStartTime then
                        // pushes start forward again if that is too early.
                        if (compareTime()){
                            val tempCalendar = endCalendar.clone() as Calendar
                            tempCalendar.add(Calendar.MINUTE,-30)
                            startCalendar = tempCalendar
                            checkStartTime()
                        }
                    },JsonResUtil.getString("end_time"),30,false,false,false,true,true,false)
                }
            }
        }

    }

    /**
     * The listener is removed here rather than when the view is destroyed, so it stays registered
     * for as long as the fragment instance exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseManager.getInstance()
            .unRegisterSystemMessageListener(systemMessageListener)
    }


}
