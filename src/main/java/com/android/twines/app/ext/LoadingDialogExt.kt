/*
 * Shows and hides a single loading dialog shared by activities and fragments through the top-level
 * loadingDialog field. Each show function builds a dialog only when none is held and then shows
 * it. Repeated calls therefore reuse the dialog and keep its first message. The dismiss functions
 * and the onDismiss callback clear the field, so the next show builds a fresh dialog.
 */
package com.android.twines.app.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.app.util.SettingUtil
import com.luck.picture.lib.utils.DensityUtil

//------------------------------------加载动画Dialog展示与隐藏---------------------------------//

private var loadingDialog: MaterialDialog? = null

/**
 * 展示Activity加载动画
 */
fun AppCompatActivity.showLoadingExt(message: String = "") {
    if (this.isFinishing == false) {
        // When a dialog is already held, the message argument is ignored and the existing dialog
        // is shown again.
        if (loadingDialog == null) {
            // onDismiss clears the field only if it still refers to this dialog, so a late dismiss
            // of an older dialog cannot drop a newer one. lifecycleOwner ties the dialog to this
            // activity's lifecycle.
            loadingDialog = MaterialDialog(this)
                .onDismiss { d -> if (loadingDialog === d) loadingDialog = null }
                .cancelable(false)
                .maxWidth(
                    R.dimen.loading_dialog_width,
                    DensityUtil.dip2px(this, 150f)   //设置对话框宽度以及最大宽度
                )
                .cancelOnTouchOutside(false)
                .cornerRadius(20f, res = R.dimen.loading_dialog_corner_radius)//设置圆角半径
                .customView(R.layout.loading_dialog)
                .lifecycleOwner(this)


            // The tip text defaults to empty, and the spinner is tinted with the color from
            // SettingUtil.
            loadingDialog?.getCustomView()?.let { woCustomView ->
                woCustomView.findViewById<TextView>(R.id.loading_tips).text = message
                woCustomView.findViewById<ProgressBar>(R.id.pb_load).indeterminateTintList =
                    SettingUtil.getOneColorStateList(this)
            }

            //遮罩层的遮罩强度
            loadingDialog?.window?.setDimAmount(0f)

        }
        // Called for both new and reused dialogs.
        loadingDialog?.show()

    }

}

/**
 * 展示Activity加载动画
 */
fun FragmentActivity.showLoadingExt(message: String = "") {
    // Same steps as the overload above; a receiver statically typed as AppCompatActivity resolves
    // to that one instead.
    if (this.isFinishing == false) {
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this)
                .onDismiss { d -> if (loadingDialog === d) loadingDialog = null }
                .cancelable(false)
                .maxWidth(
                    R.dimen.loading_dialog_width,
                    DensityUtil.dip2px(this, 150f)   //设置对话框宽度以及最大宽度
                )
                .cancelOnTouchOutside(false)
                .cornerRadius(20f, res = R.dimen.loading_dialog_corner_radius)//设置圆角半径
                .customView(R.layout.loading_dialog)
                .lifecycleOwner(this)


            loadingDialog?.getCustomView()?.let { woCustomView ->
                woCustomView.findViewById<TextView>(R.id.loading_tips).text = message
                woCustomView.findViewById<ProgressBar>(R.id.pb_load).indeterminateTintList =
                    SettingUtil.getOneColorStateList(this)
            }

            //遮罩层的遮罩强度
            loadingDialog?.window?.setDimAmount(0f)

        }
        loadingDialog?.show()

    }

}

/**
 * 展示Fragment加载动画
 */
fun Fragment.showLoadingExt(message: String = "") {
    // Does nothing when the fragment has no activity. The dialog uses the activity as its context
    // but the fragment as its lifecycle owner.
    this.activity?.let {
        if (it?.isFinishing == false) {
            if (loadingDialog == null) {
                loadingDialog = MaterialDialog(it)
                    .onDismiss { d -> if (loadingDialog === d) loadingDialog = null }
                    .cancelable(false)
                    .maxWidth(
                        R.dimen.loading_dialog_width,
                        DensityUtil.dip2px(
                            this@showLoadingExt.context,
                            150f
                        )   //设置对话框宽度以及最大宽度
                    )
                    .cancelOnTouchOutside(false)
                    .cornerRadius(20f, res = R.dimen.loading_dialog_corner_radius)//设置圆角半径
                    .customView(R.layout.loading_dialog)
                    .lifecycleOwner(this)


                loadingDialog?.getCustomView()?.let { woCustomView ->
                    woCustomView.findViewById<TextView>(R.id.loading_tips).text = message
                    woCustomView.findViewById<ProgressBar>(R.id.pb_load).indeterminateTintList =
                        SettingUtil.getOneColorStateList(it)
                }

                //遮罩层的遮罩强度
                loadingDialog?.window?.setDimAmount(0f)

            }
            loadingDialog?.show()

        }
    }
}

/**
 * 隐藏Activity加载动画
 */
fun Activity.dismissLoadingExt() {
    // The field is nulled right away instead of waiting for onDismiss, so an immediate next show
    // builds a new dialog.
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * 隐藏Fragment加载动画
 */
fun Fragment.dismissLoadingExt() {
    // Clears the same shared field as the Activity version.
    loadingDialog?.dismiss()
    loadingDialog = null
}
