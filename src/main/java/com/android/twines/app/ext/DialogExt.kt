package com.android.twines.app.ext

import android.text.TextUtils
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
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.OneSignalManager
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.databinding.DialogCommonAlertBinding
import com.android.twines.databinding.DialogLoginAnotherAlertBinding
import com.base.baselib.utils.JsonResUtil

/**
 * Shown only while the activity is not finishing and no force-logout dialog is up. A null flag
 * also blocks it, because the check is `== false`.
 */
fun FragmentActivity.showForceLogoutDialog(type: ForceLogoutType, localClassName: String) {
    Log.e("TAG", "showCommonAlertDialog: ${this.javaClass.simpleName}")
    var title = JsonResUtil.getString("tips")
    var content = JsonResUtil.getString("splash_kickoff_content")
    when (type) {
        ForceLogoutType.loginByAnother -> {
            title = JsonResUtil.getString("tips")
            content = JsonResUtil.getString("splash_kickoff_content")
        }
        ForceLogoutType.accountBanned -> {
            title = JsonResUtil.getString("tips")
            content = JsonResUtil.getString("splash_ban_content")
        }
        ForceLogoutType.loginInfoInvalid -> {
            title = JsonResUtil.getString("tips")
            content = JsonResUtil.getString("splash_info_invalid_content")
        }
    }
    // Only one force-logout dialog may be visible at a time
    if (!this.isFinishing && appViewModel.forceLogoutDialogIsShowing.value == false) {
        // Ongoing one-to-one and group calls are ended before the dialog appears, not when the
        // user confirms.
        if (TelephoneManger.instance.checkIsCalling(false)) {
            TelephoneManger.instance.handlerExceptionLogout()
        }
        if (GroupVoiceCallManger.instance.checkIsCalling(false)) {
            GroupVoiceCallManger.instance.handlerExceptionLogout()
        }
        OneSignalManager.removeExternalUserId()
        val binding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this@showForceLogoutDialog))
        val mMaterialDialog = MaterialDialog(this@showForceLogoutDialog).apply {
            // With no back or outside-touch cancel, the confirm button is the only way to close
            // it, so the logout branch below always runs.
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            // The flag stays true from show until cancel or dismiss. This keeps a second call from
            // stacking another dialog.
            setOnShowListener { appViewModel.forceLogoutDialogIsShowing.value = true }
            setOnCancelListener { appViewModel.forceLogoutDialogIsShowing.value = false }
            setOnDismissListener { appViewModel.forceLogoutDialogIsShowing.value = false }
            customView(view = binding.root)
            // A transparent background with a zero corner radius lets the custom layout draw its
            // own background.
            val color = ContextCompat.getColor(context, R.color.transparent)
            getDialogBehavior().setBackgroundColor(this.getView(), color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            binding.executePendingBindings()
            // The cancel button and its divider are hidden so that confirm is the single action.
            findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            findViewById<View>(R.id.view_line_2).visibility = View.GONE
            // An empty string keeps the layout's default text rather than blanking the view.
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // A logged-in session goes through the full logout. Otherwise only the cached and
                // live user and token are cleared, in both CacheUtil and appViewModel.
                if (appViewModel.loginSuccess.value == true) {
                    this@showForceLogoutDialog.logoutAccount()
                } else {
                    CacheUtil.setUser(null)
                    appViewModel.userInfo.value = null
                    CacheUtil.setToken(null)
                    appViewModel.token.value = null
                }
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}

fun FragmentActivity.showSingleButtonDialog(
    title: String,
    content: String,
    confirmText: String,
    listener: () -> Unit
) {
    if (!this.isFinishing) {
        val binding =
            DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this@showSingleButtonDialog))
        val mMaterialDialog = MaterialDialog(this@showSingleButtonDialog).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            val color = ContextCompat.getColor(context, R.color.transparent)
            getDialogBehavior().setBackgroundColor(this.getView(), color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            if (!TextUtils.isEmpty(confirmText))
                findViewById<TextView>(R.id.btn_confirm).text = confirmText
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                listener()
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}

/**
 * This overload uses the "alert" title and keeps the layout's default confirm text.
 */
fun FragmentActivity.showSingleButtonDialog(
    content: String,
    listener: () -> Unit
) {
    val title = JsonResUtil.getString("alert")
    if (!this.isFinishing) {
        val binding =
            DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this@showSingleButtonDialog))
        val mMaterialDialog = MaterialDialog(this@showSingleButtonDialog).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            val color = ContextCompat.getColor(context, R.color.transparent)
            getDialogBehavior().setBackgroundColor(this.getView(), color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                listener()
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}


fun Fragment.showCreateGroupAlertDialog(
    isSubscription: Boolean,
    blackUserIds: List<Long>,
    singleUserIds: List<Long>,
    onConfirm: (() -> Unit)? = null
) {
    val title = JsonResUtil.getString("alert")
    var blackUserNames = ""
    var singleUserNames = ""
    // Blocked friends who are also in singleUserIds are skipped, so each name appears once. Ids
    // missing from friendSteadyMap are dropped silently. Each name gets a leading space after an
    // optional comma, so "A" and "B" give " A, B".
    blackUserIds.forEach { id ->
        (appViewModel.friendSteadyMap[id])?.let { friend ->
            if (!singleUserIds.contains(friend.userId)) {
                var temp = if (blackUserNames.isNotEmpty()) "," else ""
                blackUserNames = "$blackUserNames${temp} ${friend.target}"
            }
        }
    }
    singleUserIds.forEach { id ->
        (appViewModel.friendSteadyMap[id])?.let { friend ->
            var temp = if (singleUserNames.isEmpty()) "" else ","
            singleUserNames = "$singleUserNames${temp} ${friend.target}"
        }
    }
    // The single-user message is the fallback. If both name lists are empty, it is used with an
    // empty name string.
    val content =
        if (isSubscription) {
            if (blackUserNames.isNotEmpty() && singleUserNames.isNotEmpty()) {
                JsonResUtil.getString("join_subscription_black_alert", blackUserNames) + "\n" +
                        JsonResUtil.getString("create_group_single_alert", singleUserNames)
            } else if (blackUserNames.isNotEmpty()) {
                JsonResUtil.getString("join_subscription_black_alert", blackUserNames)
            } else {
                JsonResUtil.getString("create_group_single_alert", singleUserNames)
            }
        } else {
            if (blackUserNames.isNotEmpty() && singleUserNames.isNotEmpty()) {
                JsonResUtil.getString("create_group_black_alert", blackUserNames) + "\n" +
                        JsonResUtil.getString("create_group_single_alert", singleUserNames)
            } else if (blackUserNames.isNotEmpty()) {
                JsonResUtil.getString("create_group_black_alert", blackUserNames)
            } else {
                JsonResUtil.getString("create_group_single_alert", singleUserNames)
            }
        }
    // Without an attached context no dialog is shown, although the text has already been built.
    context?.let { ct ->
        val binding =
            DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this@showCreateGroupAlertDialog.context))
        val mMaterialDialog = MaterialDialog(ct).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            val color = ContextCompat.getColor(context, R.color.transparent)
            getDialogBehavior().setBackgroundColor(this.getView(), color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            // Confirm runs the callback first, then finishes the host activity, then dismisses the
            // dialog.
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                onConfirm?.invoke()
                activity?.finish()
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}
