/*
 * Binds schedule entries into rows showing an "HH:mm-HH:mm" range, a colored dot and a line naming
 * the other party. Each bind compares start and end with the current time, picks colors from that
 * and writes item.canEdit, so canEdit reflects the moment the row was last drawn.
 */
package com.android.twines.ui.adapter.schedule

import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.widget.ColoredDotView
import com.android.twines.data.model.bean.ScheduleBean
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class ScheduleListAdapter : BaseQuickAdapter<ScheduleBean, BaseViewHolder>(R.layout.item_date_schedule) {

    private var selectLocalDate: LocalDate = LocalDate.now()

    /**
     * Replaces the rows and stores the chosen day, then redraws every row, which also re-evaluates
     * each item's canEdit.
     */
    fun updateAdapterForDate(list: List<ScheduleBean>, selectLocalDate: LocalDate) {
        setList(list)
        this.selectLocalDate = selectLocalDate
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ScheduleBean) {
        val startTime: OffsetDateTime = OffsetDateTime.parse(item.startTime)
        val endTime: OffsetDateTime = OffsetDateTime.parse(item.endTime)
        // toLocalDateTime drops the offset without converting to the device zone, so an entry from
        // 09:05+08:00 to 10:30+08:00 reads "09:05-10:30" on any device.
        val eventStartTime = startTime.toLocalDateTime()
        val eventEndTime: LocalDateTime = endTime.toLocalDateTime()


        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        val formattedStartTime = eventStartTime.format(timeFormatter)
        val formattedEndTime = eventEndTime.format(timeFormatter)

        val dot = holder.getView<ColoredDotView>(R.id.coloredDotView)

        holder.setText(R.id.tvTime, "$formattedStartTime-$formattedEndTime")

        val now = OffsetDateTime.now()
        // isBefore and isAfter compare instants, so mixed offsets still order correctly; an entry
        // starting or ending exactly now falls to the last branch and is editable.
        if (endTime.isBefore(now)) {
            // 1.已过期的日程
            dot.setDotColor(context.getColor(R.color.c_BCBCBC))
            holder.setTextColorRes(R.id.tvTime, R.color.tc_888888)
            holder.setTextColorRes(R.id.tvContent, R.color.tc_888888)
            item.canEdit = false
        }else if (startTime.isBefore(now) && endTime.isAfter(now)) {
            // 2.正在进行中的日程
            dot.setDotColor(context.getColor(R.color.c_FE8280))
            holder.setTextColorRes(R.id.tvTime, R.color.text_color_33271E)
            holder.setTextColorRes(R.id.tvContent, R.color.text_color_33271E)
            item.canEdit = false
        }else {
            // 未开始的日程
            dot.setDotColor(context.getColor(R.color.c_FE8280))
            holder.setTextColorRes(R.id.tvTime, R.color.text_color_33271E)
            holder.setTextColorRes(R.id.tvContent, R.color.text_color_33271E)
            item.canEdit = true
        }

        // Names the invited user when the signed-in user made the request, and the requester
        // otherwise, including when no user info is loaded.
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null && item.applyUserId == userInfo.userId) {
            holder.setText(R.id.tvContent, JsonResUtil.getString("date_with",item.invitedUserName))
        }else {
            holder.setText(R.id.tvContent, JsonResUtil.getString("date_with",item.applyUserName))
        }
    }
}
