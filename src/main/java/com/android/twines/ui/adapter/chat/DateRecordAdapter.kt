/*
 * Binds date invitation records: the time range, the other party's name, the fee and who pays, an
 * optional remark and a colored status label. While binding, it also writes canEdit back into each
 * item from the current clock, so the flag reflects when that row was last bound, not when it is
 * read.
 */
package com.android.twines.ui.adapter.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.util.ShapeUtil
import com.android.twines.data.model.bean.SchedulePageBean
import com.android.twines.databinding.ItemDateRecordBinding
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter4.BaseQuickAdapter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.StringJoiner

class DateRecordAdapter : BaseQuickAdapter<SchedulePageBean, DateRecordAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemDateRecordBinding = ItemDateRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SchedulePageBean?) {
        /**
         * A null item leaves the holder showing whatever it last held.
         */
        item ?: return

        /**
         * Both times must be ISO offset strings, or parse throws. toLocalDateTime drops the offset
         * and keeps the wall-clock time as sent for display; canEdit below compares the instants.
         */
        val startOffsetTime = OffsetDateTime.parse(item.startTime)
        val endOffsetTime = OffsetDateTime.parse(item.endTime)
        val eventStartTime = startOffsetTime.toLocalDateTime()
        val eventEndTime = endOffsetTime.toLocalDateTime()

        /**
         * The start shows date and time, the end only its time, so a record that runs past
         * midnight shows no end date.
         */
        val formatter1 = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")
        val formatter2 = DateTimeFormatter.ofPattern("HH:mm")

        val str1 = eventStartTime.format(formatter1)
        val str2 = eventEndTime.format(formatter2)
        /**
         * Joins the two parts with a hyphen, e.g. a start at 09:30 and an end at 11:00 render as
         * the start's date, then 09:30-11:00.
         */
        val joiner = StringJoiner("-")
        joiner.add(str1)
        joiner.add(str2)
        holder.binding.tvTime.text = joiner.toString()

        holder.binding.tvDateName.text = item.scheduleName

        /**
         * When the signed-in user sent the invitation, the label names the invited user;
         * otherwise, including when no user is loaded, it names the applicant. Either way it
         * replaces the scheduleName set just above.
         */
        if (appViewModel.userInfo?.value != null && item.applyUserId == appViewModel.userInfo?.value?.userId) {
            val dataWith = JsonResUtil.getString("date_with", item.invitedUserName)
            holder.binding.tvDateName.text = dataWith
        } else {
            val dataWith = JsonResUtil.getString("date_with", item.applyUserName)
            holder.binding.tvDateName.text = dataWith
        }

        holder.binding.tvFee.text = "${item.expense}"
        /**
         * Visibility and text are both set on every bind so a reused holder does not keep an old
         * remark.
         */
        holder.binding.tvRemark.visibility = if (item.remark.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvRemark.text = item.remark
        when (item.feeDiamondMethod) {
            1 -> holder.binding.tvPayMethod.text = JsonResUtil.getString("pay_by_inviter")
            2 -> holder.binding.tvPayMethod.text = JsonResUtil.getString("pay_by_invitee")
            3 -> holder.binding.tvPayMethod.text = JsonResUtil.getString("pay_by_aa")
        }

//        邀约状态 1.待开始 2.进行中 3.已结束
        holder.binding.tvState.visibility = View.VISIBLE
        /**
         * Visibility is reset before this so a row hidden for an unknown status shows again when
         * reused for a known one; each known status pairs the same rounded background shape in a
         * tinted color with a matching text color.
         */
        when (item.status) {
            1 -> {
                holder.binding.tvState.background =
                    with(ShapeUtil) { context.createRoundedDrawableRes(27, R.color.c_ffa237_20) }
                holder.binding.tvState.text = JsonResUtil.getString("to_be_start")
                holder.binding.tvState.setTextColor(context.getColor(R.color.c_ffa237))
            }

            2 -> {
                holder.binding.tvState.background =
                    with(ShapeUtil) { context.createRoundedDrawableRes(27, R.color.c_FC3F4A_20) }
                holder.binding.tvState.text = JsonResUtil.getString("in_progress")
                holder.binding.tvState.setTextColor(context.getColor(R.color.tc_fc3f4a))
            }

            3 -> {
                holder.binding.tvState.background =
                    with(ShapeUtil) { context.createRoundedDrawableRes(27, R.color.c_5fb365_20) }
                holder.binding.tvState.text = JsonResUtil.getString("completed")
                holder.binding.tvState.setTextColor(context.getColor(R.color.c_5fb365))
            }

            else -> {
                holder.binding.tvState.visibility = View.GONE
            }
        }

        /**
         * An event that ended before now, or started before now and ends after now, is locked; one
         * that starts later stays editable. The instants keep their offsets, so records sent in
         * different offsets are compared correctly.
         */
        val now = OffsetDateTime.now()
        if (endOffsetTime.isBefore(now)) {
//            已结束
            item.canEdit = false
        } else if (startOffsetTime.isBefore(now) && endOffsetTime.isAfter(now)) {// 已开始
            item.canEdit = false
        } else {
            item.canEdit = true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
