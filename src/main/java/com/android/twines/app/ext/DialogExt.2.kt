package com.android.twines.app.ext

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.databinding.DialogResetQrCodeConfirmBinding
import com.android.twines.databinding.DialogSystemPermissionsBinding
import com.android.twines.databinding.DialogUnboundConfirmBinding
import com.hjq.permissions.XXPermissions
import com.yz.fastimage.FastImageView

// Helpers that build and show the app's confirmation and permission dialogs.
// Each helper inflates its binding, wires the buttons and shows a MaterialDialog
// on a transparent background.

fun AppCompatActivity.showUnboundConfirmDialog(title: String, content: String, listener: () -> Unit) {
    // Showing a dialog on a finishing activity can fail with a BadTokenException, so nothing is
    // shown once the activity is finishing.
    if (this.isFinishing) return
    MaterialDialog(this).show {
        val bind = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(this@showUnboundConfirmDialog))
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        // Transparent fill with a 0f corner radius lets the custom layout's own background and
        // shape show through.
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        // Binds the dialog to this activity's lifecycle so it is dismissed when the activity is
        // destroyed.
        lifecycleOwner(this@showUnboundConfirmDialog)

        getCustomView().run {
            bind.executePendingBindings()
            // An empty or blank-length title or content keeps the default text from the layout.
            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tv_content).text = content
            }
            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tv_title).text = title
            }

            val imgClose = findViewById<FastImageView>(R.id.img_close)
            imgClose.setOnClickListener {
                dismiss()
            }


            val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
            btnConfirm.setOnClickListener {
                // The listener runs before the dismiss. Close and cancel only dismiss, so the
                // listener fires only on confirm.
                listener.invoke()
                dismiss()
            }

            val btnCancel = findViewById<TextView>(R.id.btn_cancel)
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}


/**
 * Title and content default to empty, which keeps the layout's own text.
 */
fun showResetQrCodeConfirmDialog(
    context: Context, title: String = "", content: String = "",
    listener: () -> Unit
) {
    MaterialDialog(context).show {
        val bind = DialogResetQrCodeConfirmBinding.inflate(LayoutInflater.from(context))
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        getCustomView().run {
            bind.executePendingBindings()
            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tv_content).text = content
            }
            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tv_title).text = title
            }
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                listener.invoke()
                dismiss()
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}


/**
 * Uses the same layout as the unbound confirm dialog, but with the close icon removed, leaving
 * confirm and cancel as the only buttons.
 */
fun showConfirmDialogWithoutCloseIcon(
    context: Context, title: String = "", content: String = "",
    listener: () -> Unit
) {
    MaterialDialog(context).show {
        val bind = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(context))
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        getCustomView().run {
            bind.executePendingBindings()
            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tv_content).text = content
            }
            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tv_title).text = title
            }

            findViewById<FastImageView>(R.id.img_close).visibility = View.GONE

            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                listener.invoke()
                dismiss()
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}


/**
 * The listener receives the confirm button view that was clicked.
 */
fun showUnboundConfirmDialog(
    context: Context,
    title: String = "",
    content: String = "",
    listener: View.OnClickListener
) {
    MaterialDialog(context).show {
        val bind = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(context))
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        getCustomView().run {
            bind.executePendingBindings()
            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tv_content).text = content
            }
            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tv_title).text = title
            }
            val imgClose = findViewById<FastImageView>(R.id.img_close)
            imgClose.setOnClickListener {
                dismiss()
            }

            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                listener.onClick(it)
                dismiss()
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}

fun FragmentActivity.showSystemPermissionsDialog(
    title: String = "",
    content: String = "",
    cancelEnable: Boolean = true
) {
    if (this.isFinishing) return

    MaterialDialog(this).show {
        val bind = DialogSystemPermissionsBinding.inflate(LayoutInflater.from(this@showSystemPermissionsDialog))
        // Back press and outside taps are ignored, so only the buttons or the close icon dismiss
        // this dialog.
        cancelable(false)
        cancelOnTouchOutside(false)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        getCustomView().run {
            bind.executePendingBindings()

            // With cancelEnable false, only the cancel button is hidden. The close icon still
            // dismisses.
            if (!cancelEnable) {
                findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tv_content)?.let {
                    it.text = content
                    // Lets long permission text scroll inside its own TextView instead of
                    // stretching the dialog.
                    it.movementMethod = ScrollingMovementMethod.getInstance()
                }
            }
            if (!TextUtils.isEmpty(title)) {
                findViewById<TextView>(R.id.tv_title).text = title
            }
            val imgClose = findViewById<FastImageView>(R.id.img_close)
            imgClose.setOnClickListener {
                dismiss()
            }


            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // Opens the system permission settings for this app through XXPermissions, then
                // closes the dialog.
                XXPermissions.startPermissionActivity(this@showSystemPermissionsDialog)
                dismiss()
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}

fun Fragment.showSystemPermissionsDialog(
    title: String = "",
    content: String = "",
    cancelEnable: Boolean = true
) {
    // A fragment that is not attached has no activity, and then no dialog is shown.
    val mActivity = activity
    mActivity?.showSystemPermissionsDialog(title, content, cancelEnable)
}
