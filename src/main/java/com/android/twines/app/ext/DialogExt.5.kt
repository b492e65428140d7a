package com.android.twines.app.ext

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.android.twines.R
import com.android.twines.databinding.DialogDeleteFriendBinding
import com.base.baselib.utils.JsonResUtil
import com.bigkoo.pickerview.adapter.TimeWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.util.getScreenWidth

fun Fragment.showDeleteFriend(tips: String, btnName: String, listener: () -> Unit) {
    // Does nothing when the fragment is not attached to an activity.
    activity?.let {
        it.showDeleteFriend(tips, btnName, listener)
    }
}

fun FragmentActivity.showDeleteFriend(tips: String, btnName: String, listener: () -> Unit) {
    // Skips showing a window on an activity that is already finishing.
    if (isFinishing) return
    val bind = DialogDeleteFriendBinding.inflate(LayoutInflater.from(this))
    val layoutMode = LayoutMode.WRAP_CONTENT
    val bottomSheet = BottomSheet(layoutMode)
    val dialog = MaterialDialog(this, bottomSheet).apply {
        this.cancelable(true)
        this.cancelOnTouchOutside(true)
        customView(
            view = bind.root,
            scrollable = false,
            noVerticalPadding = true
        )
        // A transparent sheet background with zero corner radius lets the inflated layout's own
        // background show.
        bottomSheet.setBackgroundColor(
            view,
            ContextCompat.getColor(this.context, R.color.transparent), 0f
        )
    }
    val contentView = dialog.getCustomView()
    bind.executePendingBindings()
    contentView.findViewById<TextView>(R.id.tv_tips).text = tips
    contentView.findViewById<TextView>(R.id.btn_confirm).text = btnName
    contentView.findViewById<TextView>(R.id.btn_confirm).let {
        it.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            listener.invoke()
            dialog.dismiss()
        }
    }
    contentView.findViewById<TextView>(R.id.btn_cancel).let {
        it.setOnClickListener {
            dialog.dismiss()
        }
    }


    dialog.show()

}


fun Fragment.showBirthdayDialog(
    title: String, startDate: Calendar,
    endDate: Calendar, defaultDate: Calendar,
    listener: OnTimeSelectListener
) {
    // The type flags are year, month, day, hour, minute, second in that order, so only year and
    // month columns appear.
    val pvTime = TimePickerBuilder(context, listener)
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .isDialog(true)
        .setItemVisibleCount(7)
        .setLineSpacingMultiplier(1.5f)
        .setContentTextSize(23)
        .setTitleText(title)
        .setCancelText(JsonResUtil.getString("twines_cancel"))
        .setSubmitText(JsonResUtil.getString("confirm"))
        .setTextColorCenter(resources.getColor(R.color.text_color_333333))
        .setOutSideCancelable(false)
        .isCyclic(false)
        .setTitleColor(resources.getColor(R.color.text_color_333333))
        .setSubmitColor(resources.getColor(R.color.theme_color))
        .setCancelColor(resources.getColor(R.color.text_color_8d8f99))
        .setBgColor(resources.getColor(R.color.dialog_item_color_FFFFFF))
        .setLabel("", "", "", "", "", "")
        .isAlphaGradient(true)
        .setRangDate(startDate, endDate)
        .setDate(defaultDate)
        .build()

    val mDialog = pvTime.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val windowLayoutParams = dialogWindow.attributes
            // If the fragment has no context, the window keeps its default width.
            context?.let {
                windowLayoutParams.width = it.getScreenWidth()
            }
            // The attributes are written back so the new width takes effect. Together with the
            // MATCH_PARENT container and zero margins, this makes the picker span the screen at
            // the bottom.
            dialogWindow.attributes = windowLayoutParams
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }
    pvTime.show()
}

fun Fragment.showOptionDialog(
    title: String,
    list: List<String>,
    listener: OnOptionsSelectListener
) {
    val pvOption = OptionsPickerBuilder(context, listener)
        .isDialog(true)
        .setItemVisibleCount(7)
        .setLineSpacingMultiplier(1.5f)
        .setContentTextSize(23)
        .setTitleText(title)
        .setCancelText(JsonResUtil.getString("twines_cancel"))
        .setSubmitText(JsonResUtil.getString("confirm"))
        .setTextColorCenter(resources.getColor(R.color.text_color_333333))
        .setOutSideCancelable(true)
        .setTitleColor(resources.getColor(R.color.text_color_333333))
        .setSubmitColor(resources.getColor(R.color.theme_color))
        .setCancelColor(resources.getColor(R.color.text_color_8d8f99))
        .setBgColor(resources.getColor(R.color.dialog_item_color_FFFFFF))
        .isAlphaGradient(true)// 设置每项是否是渐变的
        .build<String>()
    pvOption.setPicker(list)
    // Starts on the first entry, after setPicker has supplied the list.
    pvOption.setSelectOptions(0)
    val mDialog = pvOption.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvOption.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val windowLayoutParams = dialogWindow.attributes
            context?.let {
                windowLayoutParams.width = it.getScreenWidth()
            }
            dialogWindow.attributes = windowLayoutParams
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }
    }
    pvOption.show()

}


// n, y, r, s, f, m: whether the year, month, day, hour, minute and second columns are shown
fun Fragment.showChooseTimeDialog(
    startDate: Calendar,
    endDate: Calendar,
    defaultDate: Calendar,
    listener: OnTimeSelectListener,
    title: String = "",
    skipTime: Int = -1,
    n: Boolean = true,
    y: Boolean = true,
    r: Boolean = true,
    s: Boolean = false,
    f: Boolean = false,
    m: Boolean = false
) {
    var tvOk: TextView? = null
    var tvDay: TextView? = null
    var tvCancel: TextView? = null
    val pvTime = TimePickerBuilder(context, listener)
        .setSkipTime(skipTime)
        .setType(
            booleanArrayOf(
                n,
                y,
                r,
                s,
                f,
                m
            )
        )
        .isDialog(true)
        .setItemVisibleCount(7)
        .setLineSpacingMultiplier(1.5f)
        .setContentTextSize(23)
        .setTextColorCenter(resources.getColor(R.color.text_color_2D2D2D))
        .setOutSideCancelable(true)
        .isCyclic(false)
        .setBgColor(resources.getColor(R.color.transparent))
        .setLabel("", "", "", "", "", "")
        .setLayoutRes(R.layout.pickerview_time_common) { v ->
            tvCancel = v.findViewById<View>(R.id.tvCancel) as TextView
            tvCancel?.text = JsonResUtil.getString("twines_cancel")
            tvOk = v.findViewById<View>(R.id.tvOk) as TextView
            tvOk?.text = JsonResUtil.getString("confirm")
            tvDay = v.findViewById<View>(R.id.tvTitle) as TextView
            tvDay?.text = title
        }
        .setRangDate(startDate, endDate)
        .setDate(defaultDate)
        .build()
    // These listeners are attached after build(), so they rely on the layout callback having
    // filled the fields. If a field is still null, the ?. call leaves that button without a
    // handler.
    tvCancel?.setOnClickListener(View.OnClickListener {
        pvTime?.dismiss()
    })
    tvOk?.setOnClickListener(View.OnClickListener {
        // The custom layout replaces the picker's own buttons, so this must call returnData() to
        // deliver the selection to the listener before closing.
        if (pvTime != null) {
            pvTime.returnData()
        }
        pvTime?.dismiss()
    })
    val mDialog = pvTime?.dialog
    if (mDialog != null) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        val dialogContainerLayout = pvTime.dialogContainerLayout
        dialogContainerLayout?.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            val windowLayoutParams = dialogWindow.attributes
            context?.let {
                windowLayoutParams.width = it.getScreenWidth()
            }
            dialogWindow.attributes = windowLayoutParams
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }
    pvTime?.show()
}


fun Fragment.showTimeDialog(
    activity: Activity,
    startTime: String,
    endTime: String,
    listener: (String, String) -> Unit
) {

    val layoutMode = LayoutMode.WRAP_CONTENT
    // Only the part before the first ":" is read, so "09:30" gives 9 and the minutes are dropped.
    // A value with no number before the colon throws NumberFormatException before any dialog is
    // built.
    var starTime = startTime.split(":")[0].toInt()
    var endTime = endTime.split(":")[0].toInt()
    if (!activity.isFinishing) {
        val bottomSheet = BottomSheet(layoutMode)
        val dialog = MaterialDialog(activity, bottomSheet).apply {
            this.cancelable(true)
            // Tapping outside does not close this sheet. Only the buttons or back do.
            this.cancelOnTouchOutside(false)
            customView(
                viewRes = R.layout.wheelview_time,
                noVerticalPadding = true
            )
            bottomSheet.setBackgroundColor(
                view,
                ContextCompat.getColor(this.context, R.color.transparent),
                0f
            )
        }
        val contentView = dialog.getCustomView()
        contentView.findViewById<TextView>(R.id.tvTitle).text = JsonResUtil.getString("period")
        contentView.findViewById<TextView>(R.id.btnSubmit).let {
            it.setOnClickListener {
                // Pads to two digits with minutes fixed at zero: 7 becomes "07:00" and 15 becomes
                // "15:00".
                val bStar = if (starTime < 10) {
                    "0" + starTime + ":00"
                } else {
                    starTime.toString() + ":00"
                }
                val bEnd = if (endTime < 10) {
                    "0" + endTime + ":00"
                } else {
                    endTime.toString() + ":00"
                }
                // The two hours are passed back as picked, with no comparison between them.
                listener.invoke(bStar, bEnd)
                dialog.dismiss()
            }
        }
        contentView.findViewById<TextView>(R.id.btnCancel).let {
            it.setOnClickListener {
                dialog.dismiss()
            }
        }

        val startTView = contentView.findViewById<WheelView>(R.id.start_time)
        val endTView = contentView.findViewById<WheelView>(R.id.end_time)
        startTView.setTextColorCenter(contentView.resources.getColor(R.color.text_color_333333))
        endTView.setTextColorCenter(contentView.resources.getColor(R.color.text_color_333333))

        startTView.setDividerColor(ContextCompat.getColor(startTView.context, R.color.color_00000000))
        startTView.setTextSize(22f)
        startTView.setCyclic(false)
        // The adapter covers hours 0 to 23, so a wheel index is the hour itself and the parsed
        // hour can serve as the starting item.
        startTView.setCurrentItem(starTime)
        startTView.setAdapter(TimeWheelAdapter(0, 23))
        // Picks are kept in the captured vars, and submit reads whatever they hold at that moment.
        // If the wheel is never moved, the hour parsed from the input is returned unchanged.
        startTView.setOnItemSelectedListener {
            starTime = it
        }

        endTView.setDividerColor(ContextCompat.getColor(endTView.context, R.color.color_00000000))
        endTView.setTextSize(22f)
        endTView.setCyclic(false)
        endTView.setCurrentItem(endTime)
        endTView.setAdapter(TimeWheelAdapter(0, 23))
        endTView.setOnItemSelectedListener {
            endTime = it
        }

        dialog.show()

    }

}
