package com.android.twines.app.ext

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.databinding.DialogCommonAlertBinding
import com.base.baselib.utils.JsonResUtil

/**
 * 余额不足提示弹框
 */
fun FragmentActivity.showBalanceAlertDialog(
    title: String,
    content: String,
    confirmText: String,
    cancelText: String,
    confirmListener: (activity: FragmentActivity) -> kotlin.Unit,
    cancelListener: () -> kotlin.Unit
) {
    Log.e("TAG", "showCommonAlertDialog: " + this.javaClass.simpleName)
    // The dialog is not shown on an activity that is finishing, so no window is attached to it.
    if (!this@showBalanceAlertDialog.isFinishing) {
        val dialogCommonAlertBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this))

        // This dialog is always cancelable by back press and outside tap, whatever the caller
        // needs.
        val dialog = MaterialDialog(this).cancelable(true).cancelOnTouchOutside(true).maxWidth(res = R.dimen.dialog_width).apply {
            customView(
                view = dialogCommonAlertBinding.root
            )
            // A transparent background with zero corner radius lets the custom layout draw its own
            // background.
            dialogBehavior.setBackgroundColor(
                this.view,
                ContextCompat.getColor(this.context, R.color.transparent),
                0f
            )

            // Binds the dialog to the activity lifecycle, so it is dismissed when the activity is
            // destroyed.
            lifecycleOwner(this@showBalanceAlertDialog)
            // Back press or an outside tap cancels the dialog and runs cancelListener here. The
            // button handlers call dismiss(), which does not fire this listener, so cancelListener
            // runs only once per close.
            setOnCancelListener {
                cancelListener.invoke()
            }


        }
        val dialogView = dialog.getCustomView()
        // Pending bindings are flushed before the texts below are set directly on the views.
        dialogCommonAlertBinding.executePendingBindings()
        if (!TextUtils.isEmpty(content)) dialogView.findViewById<TextView>(R.id.tv_content).text = content

        // An empty title hides the title view instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) dialogView.findViewById<TextView>(R.id.tv_title).text = title else dialogView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE


        // With empty confirmText, the confirm button keeps its layout text and gets no click
        // handler.
        if (confirmText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_confirm).text = confirmText;
            dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // The callback runs before dismiss(), while the dialog is still showing. It
                // receives this activity.
                confirmListener.invoke(this)
                dialog.dismiss()
            }
        }

        if (cancelText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_cancel).text = cancelText;
            dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                cancelListener.invoke()
                dialog.dismiss()
            }
        } else {
            // The divider is hidden along with the cancel button, so the confirm button stands
            // alone.
            dialogView.findViewById<TextView>(R.id.btn_cancel).visibility =
                View.GONE
            dialogView.findViewById<View>(R.id.view_line_2).visibility = View.GONE

        }

        dialog.show()
    }
}


fun FragmentActivity.showCommonAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit
) {
    // This overload passes a null cancelListener, so cancelling or the cancel button only
    // dismisses.
    this.showCommonAlertDialog(
        title,
        content,
        confirmText,
        cancelText,
        cancelOnTouchOutside,
        confirmListener,
        null
    );
}


/**
 * 通用提示弹框
 */
fun FragmentActivity.showCommonAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("confirm"),
    cancelText: String = JsonResUtil.getString("twines_cancel"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit,
    cancelListener: (() -> kotlin.Unit)?
) {
    Log.e("TAG", "showCommonAlertDialog: " + this.javaClass.simpleName)
    if (!this@showCommonAlertDialog.isFinishing) {
        val dialogCommonAlertBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this), null, false)

        // One flag drives both settings, so false blocks the back press as well as outside taps.
        val dialog = MaterialDialog(this).cancelable(cancelOnTouchOutside).cancelOnTouchOutside(cancelOnTouchOutside).maxWidth(res = R.dimen.dialog_width).apply {
            customView(
                view = dialogCommonAlertBinding.root
            )
            dialogBehavior.setBackgroundColor(
                this.view,
                ContextCompat.getColor(this.context, R.color.transparent),
                0f
            )

            lifecycleOwner(this@showCommonAlertDialog)
            setOnCancelListener {
                cancelListener?.invoke()
            }
        }
        val dialogView = dialog.getCustomView()
        dialogCommonAlertBinding.executePendingBindings()
        // LinkMovementMethod makes clickable spans in content respond to taps. Empty content
        // leaves the layout's own text.
        if (!TextUtils.isEmpty(content)) dialogView.findViewById<TextView>(R.id.tv_content).apply {
            text = content
            movementMethod = LinkMovementMethod.getInstance()
        }


        if (!TextUtils.isEmpty(title)) dialogView.findViewById<TextView>(R.id.tv_title).text = title else dialogView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE


        if (confirmText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_confirm).text = confirmText;
            dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                confirmListener.invoke()
                dialog.dismiss()
            }
        }

        if (cancelText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_cancel).text = cancelText;
            dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                cancelListener?.invoke()
                dialog.dismiss()
            }
        } else {
            dialogView.findViewById<TextView>(R.id.btn_cancel).visibility =
                View.GONE
            dialogView.findViewById<View>(R.id.view_line_2).visibility = View.GONE

        }

        dialog.show()
    }
}

/**
 * 通用提示弹框
 */
fun Fragment.showCommonAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("confirm"),
    cancelText: String = JsonResUtil.getString("twines_cancel"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit
) {
    // When the fragment is not attached, activity is null. Nothing is shown and no callback runs.
    activity?.showCommonAlertDialog(
        title,
        content,
        confirmText,
        cancelText,
        cancelOnTouchOutside,
        confirmListener
    )
}

/**
 * 通用提示弹框
 */
fun Fragment.showCommonAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String =  JsonResUtil.getString("yes"),
    cancelText: String =  JsonResUtil.getString("no"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit,
    cancelListener: () -> kotlin.Unit
) {
    activity?.showCommonAlertDialog(
        title,
        content,
        confirmText,
        cancelText,
        cancelOnTouchOutside,
        confirmListener,
        cancelListener
    )
}






/**
 * Shows the dialog through the host activity. Nothing happens while the fragment is detached.
 */
fun Fragment.showAgreeAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit,
    cancelListener: () -> kotlin.Unit
) {
    activity?.showAgreeAlertDialog(
        title,
        content,
        confirmText,
        cancelText,
        cancelOnTouchOutside,
        confirmListener,
        cancelListener
    )
}
