/*
 * Shows a cancelable confirmation dialog built from the dialog_send_again layout with a
 * transparent background. Tapping confirm runs the listener and then dismisses the dialog, and
 * tapping cancel only dismisses it. Back or an outside tap also closes it without calling the
 * listener.
 */
package com.android.twines.app.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.android.twines.R

object DialogUtil {
    fun showSendAgain(context: Context, listener: () -> Unit) {
        val dialog = MaterialDialog(context)
            .cancelable(true)
            .cancelOnTouchOutside(true)
            .maxWidth(R.dimen.dialog_width)
            .customView(R.layout.dialog_send_again)
            .apply {
                // 设置 Dialog 背景颜色为透明
                dialogBehavior.setBackgroundColor(
                    view,
                    ContextCompat.getColor(context, R.color.transparent),
                    0f
                )
            }

        // Works only because customView was set above; the buttons are looked up inside that
        // inflated layout.
        val customView = dialog.getCustomView()
        val confirmBtn = customView.findViewById<TextView>(R.id.btn_confirm)
        confirmBtn.setOnClickListener {
            // The listener runs before dismiss, so if it throws, the dialog stays open.
            listener()
            dialog.dismiss()
        }
        val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
