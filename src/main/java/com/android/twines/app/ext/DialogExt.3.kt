package com.android.twines.app.ext

import android.app.Activity
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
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
import com.android.twines.app.eventViewModel
import com.android.twines.databinding.DialogAppUpdateBinding
import com.android.twines.databinding.DialogDisbandGroupBinding
import com.android.twines.databinding.DialogMergeEmailConfirmBinding
import com.android.twines.databinding.DialogSelectPictureBinding
import com.base.baselib.utils.DarkModeUtil
import com.yz.fastimage.FastImageView

/**
 * 更新弹框
 */
fun FragmentActivity.showAppUpdateDialog(
    title: String?,
    content: String?,
    isUpdate: Int,
    listener: () -> Unit
): MaterialDialog? {
    // A finishing activity gets no dialog and the caller receives null, so callers must handle
    // null.
    if (this.isFinishing) {
        return null
    }
    val bind = DialogAppUpdateBinding.inflate(LayoutInflater.from(this))
    return MaterialDialog(this).apply {
        cancelable(false)
        cancelOnTouchOutside(false)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)
        // The dialog background is transparent with a zero corner radius, so only the custom
        // layout's own background shows.
        dialogBehavior.setBackgroundColor(
            this.view,
            ContextCompat.getColor(context, R.color.transparent),
            0f
        )
        // This runs only when the dialog is cancelled. Back and outside taps are disabled above,
        // and the dismiss() on btn_cancel does not count as a cancel.
        setOnCancelListener {
            eventViewModel.showAppUpdateDialogEvent.postValue(null)
        }
    }.run {
        val customView = getCustomView()
        bind.executePendingBindings()

        // A value of 2 removes the cancel button and its divider. With cancelling disabled,
        // confirm is then the only way forward. Any other value keeps the cancel button.
        if (isUpdate == 2) {//强制更新
            customView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            customView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
        }

        // Null or empty text keeps the layout's default. The movement method lets long content
        // scroll inside the TextView.
        if (!TextUtils.isEmpty(content)) {
            customView.findViewById<TextView>(R.id.tv_content).let {
                it?.text = content
                it?.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }
        if (!TextUtils.isEmpty(title)) {
            customView.findViewById<TextView>(R.id.tv_title).text = title
        }
        // Confirm does not dismiss the dialog; it stays open until the returned dialog is
        // dismissed.
        customView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            listener.invoke()
        }
        customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        show()
        this
    }
}

/**
 * 更新弹框
 */
fun Fragment.showAppUpdateDialog(
    title: String?,
    content: String?,
    isUpdate: Int = 0,
    listener: () -> Unit,
) {
    // The returned dialog is discarded here, and nothing is shown when there is no activity.
    this.activity?.let {
        if (!it.isFinishing) {
            it.showAppUpdateDialog(title, content, isUpdate, listener)
        }
    }
}


/**
 * 合并Email
 */
fun Fragment.showMergeEmailDialog(
    listener: (isMerge: Boolean) -> Unit
) {
    val activity = this.activity
    if (activity == null || activity.isFinishing) {
        return
    }
    val bind = DialogMergeEmailConfirmBinding.inflate(LayoutInflater.from(this.context))
    MaterialDialog(activity).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)
        dialogBehavior.setBackgroundColor(
            this.view,
            ContextCompat.getColor(context, R.color.transparent),
            0f
        )
        // Binding to the fragment's lifecycle dismisses the dialog when the fragment is destroyed.
        lifecycleOwner(this@showMergeEmailDialog)
    }.run {
        val customView = getCustomView()
        bind.executePendingBindings()
        // Closing, tapping outside or pressing back calls the listener with neither true nor
        // false.
        customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        customView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            listener(true)
            dismiss()
        }
        customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            listener(false)
            dismiss()
        }
        show()
    }
}

/**
 * 取消挂起状态的群组
 */
fun Fragment.showCancelDisbandDialog(
    hasDissolution: Boolean,
    disbandText: String,
    listener1: (dialog: MaterialDialog?) -> Unit,
    listener2: (dialog: MaterialDialog?) -> Unit
) {
    this.activity?.let {
        if (!it.isFinishing) {
            // Without a dissolution the sheet is skipped and listener1 receives null instead of a
            // dialog.
            if (!hasDissolution) {
                listener1(null)
            } else {
                val bind = DialogDisbandGroupBinding.inflate(LayoutInflater.from(this.context))
                MaterialDialog(it, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    cancelable(true)
                    cancelOnTouchOutside(true)
                    // Arguments are no layout resource, the inflated view, not scrollable, and no
                    // extra vertical padding.
                    customView(null, bind.root, false, true)
                    dialogBehavior.setBackgroundColor(
                        this.view,
                        ContextCompat.getColor(context, R.color.transparent),
                        0f
                    )
                    lifecycleOwner(this@showCancelDisbandDialog)
                }.run {
                    val customView = getCustomView()
                    bind.executePendingBindings()

                    customView.findViewById<TextView>(R.id.reselectDate).apply {
                        setOnClickListener {
                            // This button leaves the sheet open and passes it to listener1, which
                            // must dismiss it if needed.
                            listener1(this@run)
                        }
                    }
                    customView.findViewById<TextView>(R.id.tvCancelAutoDisband).apply {
                        setOnClickListener {
                            listener2(this@run)
                            dismiss()
                        }
                        // The passed text replaces the layout's label on this button.
                        text = disbandText
                    }
                    customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                        dismiss()
                    }
                    show()
                }
            }
        }
    }
}


/**
 * 选择图片方式
 */
fun showSelectPicture(
    activity: Activity,
    listener: (type: Int) -> Unit
) {
    // This dialog is not bound to any lifecycle owner, unlike the fragment variants.
    if (activity.isFinishing) return

    val bind = DialogSelectPictureBinding.inflate(LayoutInflater.from(activity))
    MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        customView(null, bind.root, false, true)
        dialogBehavior.setBackgroundColor(
            this.view,
            ContextCompat.getColor(context, R.color.transparent),
            0f
        )
    }.run {
        val customView = getCustomView()
        bind.executePendingBindings()

        val photographBtn: TextView =
            customView.findViewById<TextView>(R.id.btn_photograph)
        val galleryBtn: TextView = customView.findViewById<TextView>(R.id.btn_gallery)
        val cancelBtn: TextView = customView.findViewById<TextView>(R.id.btn_cancel)
        val line1: View = customView.findViewById<View>(R.id.line1)
        val line2: View = customView.findViewById<View>(R.id.line2)
        // Colours are set in code for the current mode. The cancel text colour is the same in both
        // branches.
        if (!DarkModeUtil.isDarkMode(activity)) {
            photographBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.color_FFFFFF
                )
            )
            galleryBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
            cancelBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
            photographBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            galleryBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            cancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.text_color_999999))
            line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_EDEDED))
            line2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_EDEDED))
        } else {
            photographBtn.setBackgroundColor(
                ContextCompat.getColor(
                    activity, R.color.color_1F1F1F
                )
            )
            galleryBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1F1F1F))
            cancelBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1F1F1F))
            photographBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
            galleryBtn.setTextColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
            cancelBtn.setTextColor(ContextCompat.getColor(activity, R.color.text_color_999999))
            line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_303030))
            line2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_303030))
        }
        photographBtn.setOnClickListener {
            // The listener receives 1 for the camera and 2 for the gallery. Cancel, outside taps
            // and back never call it.
            listener(1)
            dismiss()
        }
        galleryBtn.setOnClickListener {
            listener(2)
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        show()
    }

}
