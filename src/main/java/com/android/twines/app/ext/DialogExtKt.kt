package com.android.twines.app.ext

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.databinding.DialogDatingApplicationBinding
import com.android.twines.databinding.DialogTwoBtnWithTitleBinding
import com.base.baselib.utils.JsonResUtil

fun FragmentActivity.multipleBtnDialogWithTitle(
    title: String?,
    text1: String?,
    text2: String?,
    text3: String?,
    lastTextRed: Boolean = false,
    listener1: (MaterialDialog) -> Unit = {},
    listener2: (MaterialDialog) -> Unit = {},
    listener3: (MaterialDialog) -> Unit = {},
) {
    // Returning early keeps a dialog from being shown for an activity that is already finishing.
    if (isFinishing) {
        return
    }

    val bottomSheetModel: BottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
    val dialogTwoBtnWithTitleBinding = DialogTwoBtnWithTitleBinding.inflate(LayoutInflater.from(this), null, false)
    val materialDialog = MaterialDialog(this, bottomSheetModel)
    materialDialog.cancelable(true)
    materialDialog.cancelOnTouchOutside(true)
    // Not scrollable and without vertical padding, so the layout's own spacing and backgrounds
    // reach the sheet edges.
    materialDialog.customView(null, dialogTwoBtnWithTitleBinding.root, false, true)
    // A transparent sheet with zero corner radius lets the layout's rounded shapes show instead.
    bottomSheetModel.setBackgroundColor(
        materialDialog.view,
        ContextCompat.getColor(materialDialog.context, R.color.transparent),
        0f
    )
    // Ties the dialog to this activity's lifecycle, so it is dismissed when the activity is
    // destroyed.
    materialDialog.lifecycleOwner(this)

    val customView = materialDialog.getCustomView()
    dialogTwoBtnWithTitleBinding.executePendingBindings()
    val tv_title = customView.findViewById<TextView>(R.id.tvTitle)
    val tv_text1 = customView.findViewById<TextView>(R.id.tvText1)
    val tv_text2 = customView.findViewById<TextView>(R.id.tvText2)
    val tv_text3 = customView.findViewById<TextView>(R.id.tvText3)
    val line0 = customView.findViewById<View>(R.id.line0)
    val line1 = customView.findViewById<View>(R.id.line1)
    val line2 = customView.findViewById<View>(R.id.line2)
    customView.findViewById<View>(R.id.line3)
    // A row and its divider become visible only here, and only for a non-null, non-empty text.
    if (!text1.isNullOrEmpty()) {
        tv_text1.visibility = View.VISIBLE
        line0.visibility = View.VISIBLE
        tv_text1.setOnClickListener {
            // The listener runs before dismiss, so it still receives the showing dialog.
            listener1(materialDialog)
            materialDialog.dismiss()
        }
        tv_text1.text = text1
    }
    if (!text2.isNullOrEmpty()) {
        tv_text2.visibility = View.VISIBLE
        line1.visibility = View.VISIBLE
        tv_text2.setOnClickListener {
            listener2(materialDialog)
            materialDialog.dismiss()
        }
        tv_text2.text = text2
    }
    if (!text3.isNullOrEmpty()) {
        tv_text3.visibility = View.VISIBLE
        line2.visibility = View.VISIBLE
        tv_text3.setOnClickListener {
            listener3(materialDialog)
            materialDialog.dismiss()
        }
        tv_text3.text = text3
        // The red colour applies only to the third row, and only when text3 is non-empty.
        if (lastTextRed) {
            tv_text3.setTextColor(tv_text3.resources.getColor(R.color.color_EE3F3F))
        }
    }
    // Without a title, the first item gets the rounded top background and loses its divider
    if (!title.isNullOrEmpty()) {
        tv_title.visibility = View.VISIBLE
        tv_title.text = title
    } else if (!text1.isNullOrEmpty()) {
        line0.visibility = View.GONE
        tv_text1.background = customView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
    } else if (!text2.isNullOrEmpty()) {
        line1.visibility = View.GONE
        tv_text2.background = customView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
    } else {
        // This branch is also taken when all three texts are empty.
        line2.visibility = View.GONE
        tv_text3.background = customView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
    }
    customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        materialDialog.dismiss()
    }
    materialDialog.show()
}

fun Fragment.showDatingApplicationDialog(
    personCardInfo: PersonCardInfo,
    confirmListener: () -> Unit
) {
    // Nothing is shown while the fragment has no activity.
    val currentActivity = this.activity ?: return

    val switchAccountDialogBinding = DialogDatingApplicationBinding.inflate(LayoutInflater.from(context), null, false)
    val materialDialog = MaterialDialog(currentActivity)
    // The dialog cannot be cancelled by back or outside touch, so tv_cancel is the only way this
    // code closes it.
    materialDialog.cancelable(false)
    materialDialog.cancelOnTouchOutside(false)
    materialDialog.maxWidth(R.dimen.dialog_width, null)
    materialDialog.customView(null, switchAccountDialogBinding.root)
    (materialDialog.dialogBehavior).setBackgroundColor(
        materialDialog.view,
        ContextCompat.getColor(materialDialog.context, R.color.transparent),
        0f
    )
    materialDialog.lifecycleOwner(this)
    val customView = materialDialog.getCustomView()
    switchAccountDialogBinding.executePendingBindings()

    // Without offline support, price, method and time stay as laid out and the apply button gets
    // no listener.
    if (personCardInfo.isSupportOfflineActive()) {
        customView.findViewById<TextView>(R.id.tv_dating_price).setText(personCardInfo.feeDiamond.toString())
        // Any other method value leaves the payment text unchanged.
        when (personCardInfo.feeDiamondMethod) {
            1 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_inviter"))
            2 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_invitee"))
            3 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_aa"))
        }
        // Only the first slot is shown, as start and end joined by "-", e.g. "A" and "B" give
        // "A-B".
        if (personCardInfo.timeSlots.size > 0) {
            customView.findViewById<TextView>(R.id.tv_dating_time).setText(
                personCardInfo.timeSlots[0].introductionStartDate + "-" +
                    personCardInfo.timeSlots[0].introductionEndDate
            )
        }
        if (personCardInfo.applyStatus == 1) {
            val tx = customView.findViewById<TextView>(R.id.btn_dating_application)
            tx?.let { it ->
                it.setText(JsonResUtil.getString("in_application"))
                it.setTextColor(currentActivity.getColor(R.color.text_color_888888))
                val sdr = AppCompatResources.getDrawable(it.getContext(), R.drawable.bg_f1edec_27)
                it.background = sdr
            }
        }
        customView.findViewById<TextView>(R.id.btn_dating_application).setOnClickListener {
            // applyStatus is read at tap time, and only 0 calls confirmListener; tapping never
            // dismisses the dialog.
            if (personCardInfo.applyStatus == 0) {
                confirmListener()
            }
        }
    }

    customView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        materialDialog.dismiss()
    }
    materialDialog.show()
}
