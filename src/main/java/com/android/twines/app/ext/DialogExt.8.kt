package com.android.twines.app.ext

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.databinding.DialogCommonAlertBinding
import com.android.twines.databinding.DialogCommonVerifyAlertBinding
import com.base.baselib.utils.JsonResUtil

/**
 * 同意协议
 */
fun FragmentActivity.showAgreeAlertDialog(title: String, content: CharSequence, confirmText: String, cancelText: String, cancelOnTouchOutside: Boolean, confirmListener: () -> Unit, cancelListener: (() -> Unit)?) {
    Log.e("TAG","showCommonAlertDialog: ${javaClass.simpleName}")
    // check activity finishing
    if(isFinishing) return
    // A null parent with attach false leaves the layout params to the dialog's custom view
    // container.
    val dataBinding = DialogCommonAlertBinding.inflate(
        LayoutInflater.from(this), null, false
    )
    val dialog = MaterialDialog(this)
    // With false, back press is blocked as well as outside taps, so only the buttons can close the
    // dialog.
    dialog.cancelable(cancelOnTouchOutside)
    dialog.cancelOnTouchOutside(cancelOnTouchOutside)
    dialog.maxWidth(R.dimen.dialog_width)
    // A transparent background with zero corner radius lets the custom layout's own background and
    // corners show.
    dialog.customView(view = dataBinding.root)
        .dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context,R.color.transparent),0f)
    // Ties the dialog to this activity's lifecycle so it is dismissed when the activity is
    // destroyed.
    dialog.lifecycleOwner(this)
    // Back press and outside taps go through cancel, so cancelListener runs for them too. The
    // cancel button calls it directly, because dismiss() alone does not fire the cancel listener.
    dialog.setOnCancelListener { cancelListener?.invoke() }
    val view = dialog.getCustomView()
    // Applies any pending binding expressions now, so they run before the texts set below.
    dataBinding.executePendingBindings()
    // Empty content leaves the layout's default text. Link clicks only work with the movement
    // method set.
    if(!TextUtils.isEmpty(content)) {
        view.findViewById<TextView>(R.id.tv_content).text = content
        // allow links inside the content to be clicked
        view.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
    }
    if(!TextUtils.isEmpty(title)) {
        view.findViewById<TextView>(R.id.tv_title).text = title
    }else{
        view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    // With empty confirmText the button keeps its layout text and has no click handler set here.
    if(confirmText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            confirmListener.invoke()
            dialog.dismiss()
        }
    }

    if(cancelText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        view.findViewById<TextView>(R.id.btn_cancel).setTextColor(view.resources.getColor(R.color.text_color_333333))
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            cancelListener?.invoke()
            dialog.dismiss()
        }
    }else{
        view.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        // The divider before the cancel button goes with it, so no stray line is left.
        view.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    dialog.show()
}
/**
 * The cancel button only dismisses, and listener fires only for confirm. Back press and outside
 * taps also close it.
 */
fun showCommonAlertDialog(context: Context, title: String = "", content: String = "", confirmText: String = "", cancelText: String = "", listener: View.OnClickListener) {
    Log.e("TAG","showCommonAlertDialog: ${context.javaClass.simpleName}")
    val dataBinding = DialogCommonAlertBinding.inflate(
        LayoutInflater.from(context)
    )
    val dialog = MaterialDialog(context)
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(view = dataBinding.root)
        .dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context,R.color.transparent),0f)
    val view = dialog.getCustomView()

    dataBinding.executePendingBindings()
    if(!TextUtils.isEmpty(content)) view.findViewById<TextView>(R.id.tv_content).text = content
    if(!TextUtils.isEmpty(title)) {
        view.findViewById<TextView>(R.id.tv_title).text = title
    }else{
        view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    if(confirmText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The listener receives the confirm button as its view.
            listener.onClick(it)
            dialog.dismiss()
        }
    }

    if(cancelText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
    }else{
        view.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        view.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    dialog.show()
}
/**
 * Same flow as showCommonAlertDialog, but it inflates the verify alert layout.
 */
fun showCommonVerifyDialog(context: Context, title: String = "", content: String = "", confirmText: String = "", cancelText: String = "", listener: View.OnClickListener) {
    Log.e("TAG","showCommonAlertDialog: ${context.javaClass.simpleName}")
    val dataBinding = DialogCommonVerifyAlertBinding.inflate(
        LayoutInflater.from(context)
    )
    val dialog = MaterialDialog(context)
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(view = dataBinding.root)
        .dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context,R.color.transparent),0f)
    val view = dialog.getCustomView()

    dataBinding.executePendingBindings()
    if(!TextUtils.isEmpty(content)) view.findViewById<TextView>(R.id.tv_content).text = content
    if(!TextUtils.isEmpty(title)) {
        view.findViewById<TextView>(R.id.tv_title).text = title
    }else{
        view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    if(confirmText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            listener.onClick(it)
            dialog.dismiss()
        }
    }

    if(cancelText.isNotEmpty()) {
        view.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
    }else{
        view.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        view.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    dialog.show()
}
/**
 * 权限被拒绝，无法下一步
 */
fun FragmentActivity.showPermissionDeniedAlertDialog(title: String = "", content: String = "", confirmListener: () -> Unit, cancelListener: () -> Unit) {
    Log.e("TAG","showCommonAlertDialog: ${javaClass.simpleName}")
    // check activity finishing
    if(isFinishing) return
    val dataBinding = DialogCommonAlertBinding.inflate(
        LayoutInflater.from(this)
    )
    val dialog = MaterialDialog(this)
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(view = dataBinding.root)
        .dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context,R.color.transparent),0f)
    dialog.lifecycleOwner(this)
    val view = dialog.getCustomView()
    dataBinding.executePendingBindings()
    if(!TextUtils.isEmpty(content)) view.findViewById<TextView>(R.id.tv_content).text = content
    if(!TextUtils.isEmpty(title)) {
        view.findViewById<TextView>(R.id.tv_title).text = title
    }else{
        // INVISIBLE keeps the title's space, unlike the other dialogs, which use GONE.
        view.findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
    }
    // Button labels come from JsonResUtil string keys, not from Android resources.
    view.findViewById<TextView>(R.id.btn_confirm).text = JsonResUtil.getString("confirm")
    view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        confirmListener.invoke()
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.btn_cancel).text = JsonResUtil.getString("twines_cancel")
    view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        cancelListener.invoke()
        dialog.dismiss() }
    dialog.show()
}
