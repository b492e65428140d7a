/*
 * Shows a bottom sheet with a voice input button over the given activity. The sheet sizes to its
 * content and draws on a transparent background, so the layout's own background shows. Each touch
 * on the button asks for the audio recording permission, and the touch is then consumed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.android.twines.R
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtils
import com.yz.fastimage.FastImageView

/**
 * 显示输入语音框
 */
fun showInputVoiceDialog(activity: Activity) {
    // Returns early so no dialog window is attached to an activity that is already finishing.
    if (activity.isFinishing) return
    // WRAP_CONTENT lets the sheet's height follow the inflated layout rather than fill the screen.
    val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
    MaterialDialog(
        activity, bottomSheet
    ).apply {
        // Back or an outside tap closes this sheet.
        cancelable(true)
        cancelOnTouchOutside(true)
        // Inflates the layout without a scroll wrapper and without vertical padding.
        customView(
            R.layout.dialog_input_voice,
            null,
            false,
            true,
        )
        // A transparent colour with zero corner radius removes the sheet's default rounded
        // background.
        bottomSheet.setBackgroundColor(
            view,
            ContextCompat.getColor(context, com.tencent.qcloud.tuikit.tuichat.R.color.transparent),
            0f
        )
        getCustomView().findViewById<FastImageView>(R.id.btn_input_voice).setOnTouchListener { v, event ->
            PermissionUtils.checkPermission(activity, Manifest.permission.RECORD_AUDIO)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                }

                MotionEvent.ACTION_UP -> {

                }

                MotionEvent.ACTION_MOVE -> {

                }
            }
            // Returning true consumes the event, so the button's own click handling never receives
            // it.
            true
        }
    }.show()
}
