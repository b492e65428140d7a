/*
 * Builds and shows the app's modal dialogs, bottom sheets and wheel pickers as extension functions
 * on FragmentActivity and Fragment, plus a few top-level functions that take a Context. Most
 * helpers follow one sequence: return early if the host is missing or finishing, then inflate a
 * binding or layout and configure a MaterialDialog (cancel rules, max width, custom view,
 * transparent background, optional lifecycle owner). They then call getCustomView() and
 * executePendingBindings(), fill texts and wire click listeners by view id, and finally call
 * show(). Several Fragment variants only forward to the FragmentActivity function of the same name
 * through activity, so a detached fragment shows nothing. Texts come from JsonResUtil keys, and
 * the shared state touched here lives in appViewModel and eventViewModel: the force-logout showing
 * flag, the friend maps, the session values and the update-dialog event.
 */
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
import android.content.Context
import android.text.method.ScrollingMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.databinding.DialogResetQrCodeConfirmBinding
import com.android.twines.databinding.DialogSystemPermissionsBinding
import com.android.twines.databinding.DialogUnboundConfirmBinding
import com.hjq.permissions.XXPermissions
import com.yz.fastimage.FastImageView
import android.app.Activity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.android.twines.app.eventViewModel
import com.android.twines.databinding.DialogAppUpdateBinding
import com.android.twines.databinding.DialogDisbandGroupBinding
import com.android.twines.databinding.DialogMergeEmailConfirmBinding
import com.android.twines.databinding.DialogSelectPictureBinding
import com.base.baselib.utils.DarkModeUtil
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.EditText
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.databinding.DialogAddFriendBinding
import com.android.twines.databinding.DialogDateApplicationBinding
import com.android.twines.databinding.DialogFriendApplicationBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.widget.VerticalRecyclerView
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthInput
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.twines.databinding.DialogDeleteFriendBinding
import com.bigkoo.pickerview.adapter.TimeWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.util.getScreenWidth
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.widget.button.CommonButton
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.databinding.DialogCancelAccountBinding
import com.android.twines.databinding.DialogForwardMessageBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.im.imsdk.message.CustomContentElement
import com.im.imsdk.message.FileElement
import com.im.imsdk.message.ImageElement
import com.im.imsdk.message.VideoElement
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import java.io.File
import org.json.JSONObject
import android.text.method.LinkMovementMethod
import com.android.twines.databinding.DialogCommonVerifyAlertBinding
import com.android.twines.app.util.ChatUtils
import com.android.twines.app.util.TimeUtil
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.DialogDatingAcceptBinding
import com.android.twines.databinding.DialogInviteGroupMemberApplyBinding
import com.android.twines.ui.adapter.chat.InviteGroupMemberAdapter
import com.android.twines.ui.fragment.friend.Member
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import androidx.appcompat.content.res.AppCompatResources
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.databinding.DialogDatingApplicationBinding
import com.android.twines.databinding.DialogTwoBtnWithTitleBinding

/**
 * Chooses the content key from the logout type. If the guard allows it, the function then ends any
 * ongoing one-to-one or group voice call and calls OneSignalManager.removeExternalUserId(). Last,
 * it shows a non-cancelable alert whose only button clears the session.
 */
fun FragmentActivity.showForceLogoutDialog(type: ForceLogoutType, localClassName: String) {
    Log.e("TAG", "showCommonAlertDialog: ${this.javaClass.simpleName}")
    // Defaults match the loginByAnother branch. The when below overwrites both values for each
    // listed type, so only the content key differs between types: kickoff, ban or info invalid.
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
        // checkIsCalling(false) is asked first, so handlerExceptionLogout runs only while a
        // one-to-one call is active; the same pair of calls follows for group voice calls.
        if (TelephoneManger.instance.checkIsCalling(false)) {
            TelephoneManger.instance.handlerExceptionLogout()
        }
        if (GroupVoiceCallManger.instance.checkIsCalling(false)) {
            GroupVoiceCallManger.instance.handlerExceptionLogout()
        }
        // Runs before the dialog is built, so it happens even if the user never taps confirm.
        OneSignalManager.removeExternalUserId()
        val binding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this@showForceLogoutDialog))
        val mMaterialDialog = MaterialDialog(this@showForceLogoutDialog).apply {
            // Neither back nor an outside tap closes it, so the confirm button is the only way
            // out.
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            // These three listeners keep appViewModel.forceLogoutDialogIsShowing in step with the
            // window: true once shown, false on cancel or dismiss. Resetting it to false reopens
            // the guard above for the next force logout.
            setOnShowListener { appViewModel.forceLogoutDialogIsShowing.value = true }
            setOnCancelListener { appViewModel.forceLogoutDialogIsShowing.value = false }
            setOnDismissListener { appViewModel.forceLogoutDialogIsShowing.value = false }
            customView(view = binding.root)
            val color = ContextCompat.getColor(context, R.color.transparent)
            // Makes the dialog's own background transparent, so only the custom layout's
            // background is visible.
            dialogBehavior.setBackgroundColor(this.view, color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            // Flushes pending data-binding work on the inflated binding before individual views
            // are read and changed by id.
            binding.executePendingBindings()
            // The common alert layout has two buttons; hiding cancel and its divider line leaves
            // confirm as the single action.
            findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            findViewById<View>(R.id.view_line_2).visibility = View.GONE
            // An empty title or content keeps whatever text the layout already holds.
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // A logged-in session goes through logoutAccount(). Otherwise only the cached user
                // and token are cleared, both in CacheUtil and in the matching appViewModel
                // LiveData, so observers also see null.
                if (appViewModel.loginSuccess.value == true) {
                    this@showForceLogoutDialog.logoutAccount()
                } else {
                    CacheUtil.user = null
                    appViewModel.userInfo.value = null
                    CacheUtil.token = null
                    appViewModel.token.value = null
                }
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}

/**
 * Shows a non-cancelable single-button alert. An empty title, content or confirmText leaves the
 * layout's own text, and listener runs before the dialog is dismissed.
 */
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
            dialogBehavior.setBackgroundColor(this.view, color, 0f)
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
 * Same as the overload above, but the title always comes from the alert key and the button keeps
 * the layout's text.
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
            dialogBehavior.setBackgroundColor(this.view, color, 0f)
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


/**
 * Builds a warning that names the chosen users who cannot be added and shows it in a
 * non-cancelable alert. On confirm it runs onConfirm, finishes the host activity and then
 * dismisses.
 */
fun Fragment.showCreateGroupAlertDialog(
    isSubscription: Boolean,
    blackUserIds: List<Long>,
    singleUserIds: List<Long>,
    onConfirm: (() -> Unit)? = null
) {
    val title = JsonResUtil.getString("alert")
    var blackUserNames = ""
    var singleUserNames = ""
    // Black-listed ids are looked up in friendSteadyMap and unknown ids are skipped. A friend
    // whose userId also appears in singleUserIds is skipped too, so that user is named only in the
    // single-user message.
    blackUserIds.forEach { id ->
        (appViewModel.friendSteadyMap[id])?.let { friend ->
            if (!singleUserIds.contains(friend.userId)) {
                // Each name is appended with a leading space and, after the first, a comma: for
                // targets A then B the text grows from " A" to " A, B".
                var temp = if (blackUserNames.isNotEmpty()) "," else ""
                blackUserNames = "$blackUserNames${temp} ${friend.target}"
            }
        }
    }
    // Same joining rule as above; every single-user id found in friendSteadyMap is named, with no
    // exclusion.
    singleUserIds.forEach { id ->
        (appViewModel.friendSteadyMap[id])?.let { friend ->
            var temp = if (singleUserNames.isEmpty()) "" else ","
            singleUserNames = "$singleUserNames${temp} ${friend.target}"
        }
    }
    // Subscriptions use join_subscription_black_alert and other groups create_group_black_alert
    // for the first part. When both lists have names, the two messages are joined with a newline.
    // If blackUserNames is empty, the single-user message is used even when singleUserNames is
    // empty as well.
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
    // A detached fragment has no context, so nothing is shown and onConfirm never runs.
    context?.let { ct ->
        val binding =
            DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this@showCreateGroupAlertDialog.context))
        val mMaterialDialog = MaterialDialog(ct).apply {
            cancelable(false)
            cancelOnTouchOutside(false)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            val color = ContextCompat.getColor(context, R.color.transparent)
            dialogBehavior.setBackgroundColor(this.view, color, 0f)
        }
        mMaterialDialog.getCustomView().run {
            binding.executePendingBindings()
            if (!TextUtils.isEmpty(title))
                findViewById<TextView>(R.id.tv_title).text = title
            if (!TextUtils.isEmpty(content))
                findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                onConfirm?.invoke()
                // Finishes the whole host activity after onConfirm and before the dialog is
                // dismissed.
                activity?.finish()
                mMaterialDialog.dismiss()
            }
        }
        mMaterialDialog.show()
    }
}

// Helpers that build and show the app's confirmation and permission dialogs.
// Each helper inflates its binding, wires the buttons and shows a MaterialDialog
// on a transparent background.

fun AppCompatActivity.showUnboundConfirmDialog(title: String, content: String, listener: () -> Unit) {
    if (this.isFinishing) return
    // show { } runs the configuration block and then displays the dialog, so every view is wired
    // before it appears.
    MaterialDialog(this).show {
        val bind = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(this@showUnboundConfirmDialog))
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        // Binds the dialog to the activity's lifecycle, so the MaterialDialog lifecycle extension
        // dismisses it when the activity is destroyed.
        lifecycleOwner(this@showUnboundConfirmDialog)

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


            val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
            btnConfirm.setOnClickListener {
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
 * Context-based confirm dialog on the reset-QR layout. No finishing check is made here, so the
 * caller decides whether the context can still show a window.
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
 * Uses the unbound-confirm layout but hides its close icon, leaving confirm and cancel. The empty
 * defaults for title and content keep the layout text.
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
 * Context-based variant whose confirm listener receives the clicked confirm view. listener runs
 * before dismiss, while close and cancel dismiss without calling it.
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

/**
 * Shows a non-cancelable prompt that leads to the permission settings. Back and outside taps are
 * ignored, but the close icon and cancel button still dismiss it.
 */
fun FragmentActivity.showSystemPermissionsDialog(
    title: String = "",
    content: String = "",
    cancelEnable: Boolean = true
) {
    if (this.isFinishing) return

    MaterialDialog(this).show {
        val bind = DialogSystemPermissionsBinding.inflate(LayoutInflater.from(this@showSystemPermissionsDialog))
        cancelable(false)
        cancelOnTouchOutside(false)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)

        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)

        getCustomView().run {
            bind.executePendingBindings()

            // cancelEnable false hides only the cancel button; the close icon stays and still
            // dismisses.
            if (!cancelEnable) {
                findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            }

            if (!TextUtils.isEmpty(content)) {
                // Long explanations scroll inside the content view instead of making the dialog
                // taller.
                findViewById<TextView>(R.id.tv_content)?.let {
                    it.text = content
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
                // Opens the permission settings screen through XXPermissions for this activity and
                // then dismisses; the outcome is not reported back here.
                XXPermissions.startPermissionActivity(this@showSystemPermissionsDialog)
                dismiss()
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}

/**
 * Forwards to the activity variant; a fragment with no activity shows nothing.
 */
fun Fragment.showSystemPermissionsDialog(
    title: String = "",
    content: String = "",
    cancelEnable: Boolean = true
) {
    val mActivity = activity
    mActivity?.showSystemPermissionsDialog(title, content, cancelEnable)
}

/**
 * 更新弹框
 */
fun FragmentActivity.showAppUpdateDialog(
    title: String?,
    content: String?,
    isUpdate: Int,
    listener: () -> Unit
): MaterialDialog? {
    // Returns null when the activity is finishing. Otherwise the dialog is returned after show(),
    // so the caller can dismiss it later.
    if (this.isFinishing) {
        return null
    }
    val bind = DialogAppUpdateBinding.inflate(LayoutInflater.from(this))
    // apply configures the dialog, and run then wires the views, calls show() and yields the same
    // dialog as the function result.
    return MaterialDialog(this).apply {
        cancelable(false)
        cancelOnTouchOutside(false)
        maxWidth(R.dimen.dialog_width)
        customView(view = bind.root)
        dialogBehavior.setBackgroundColor(
            this.view,
            ContextCompat.getColor(context, R.color.transparent),
            0f
        )
        // Posts null to showAppUpdateDialogEvent only when the dialog is cancelled. With
        // cancelable(false) set above and the cancel button calling dismiss(), this runs only if
        // cancel() is called on the dialog directly.
        setOnCancelListener {
            eventViewModel.showAppUpdateDialogEvent.postValue(null)
        }
    }.run {
        val customView = getCustomView()
        bind.executePendingBindings()

        // Any other value of isUpdate keeps both buttons and the divider.
        if (isUpdate == 2) {//强制更新
            customView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
            customView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(content)) {
            customView.findViewById<TextView>(R.id.tv_content).let {
                it?.text = content
                it?.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }
        if (!TextUtils.isEmpty(title)) {
            customView.findViewById<TextView>(R.id.tv_title).text = title
        }
        // Confirm only invokes listener and leaves the dialog open; closing it is left to the
        // caller, for example through the returned dialog.
        customView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            listener.invoke()
        }
        // Cancel is hidden when isUpdate is 2, so this dismiss path is reachable only for other
        // values.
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
    // Delegates only when the host activity exists and is not finishing; the returned dialog is
    // discarded.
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
    // Cancelable prompt that reports the choice: confirm passes true and cancel passes false. The
    // close icon, back or an outside tap dismiss without calling listener at all.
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
        // Ties the dialog to the fragment's lifecycle rather than the activity's, so it is
        // dismissed when the fragment is destroyed.
        lifecycleOwner(this@showMergeEmailDialog)
    }.run {
        val customView = getCustomView()
        bind.executePendingBindings()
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
    // Without a pending dissolution, no sheet is shown and listener1 is called at once with null,
    // so listener1 has to accept a null dialog.
    this.activity?.let {
        if (!it.isFinishing) {
            if (!hasDissolution) {
                listener1(null)
            } else {
                val bind = DialogDisbandGroupBinding.inflate(LayoutInflater.from(this.context))
                // Bottom-sheet MaterialDialog sized to its content; the last two customView
                // arguments turn off scrolling and vertical padding.
                MaterialDialog(it, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    cancelable(true)
                    cancelOnTouchOutside(true)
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

                    // Reselecting the date hands the dialog to listener1 and does not dismiss it,
                    // leaving the listener to close or reuse it.
                    customView.findViewById<TextView>(R.id.reselectDate).apply {
                        setOnClickListener {
                            listener1(this@run)
                        }
                    }
                    // Cancelling the automatic disband runs listener2 with the dialog and then
                    // dismisses it; the button shows the caller's disbandText.
                    customView.findViewById<TextView>(R.id.tvCancelAutoDisband).apply {
                        setOnClickListener {
                            listener2(this@run)
                            dismiss()
                        }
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
    // Bottom sheet offering camera or gallery. listener gets 1 for the photograph button and 2 for
    // the gallery button, and cancel dismisses without calling it.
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
        // Colors are set in code from DarkModeUtil. Light mode gives white rows with dark text and
        // light dividers, and dark mode gives dark rows with white text and darker dividers. The
        // cancel text color is the same in both modes.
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

/**
 * 添加好友
 */
fun Fragment.showAddFriendDialog(
    imageHeader: String,
    nickname: String,
    remainFriendRequestResp: RemainFriendRequestResp?,
    listener: (String) -> Unit
) {

    // Returns early when the fragment is detached; requireActivity() is only reached once activity
    // is known to be non-null.
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    // Set before the window is shown: the window resizes for the keyboard, and the keyboard starts
    // hidden.
    dialog.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
    val binding = DialogAddFriendBinding.inflate(LayoutInflater.from(requireContext()))
    // The chained calls configure the same dialog; setBackgroundColor at the end makes the dialog
    // background transparent behind the custom layout.
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
            ContextCompat.getColor(dialog.context, R.color.transparent),
            0f
        )

    dialog.lifecycleOwner(this@showAddFriendDialog)
    val customView = dialog.getCustomView()

    binding.executePendingBindings()

    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    val tvCount = customView.findViewById<TextView>(R.id.tv_count)
    // tv_count becomes visible whenever a response is given. Its text is replaced only when
    // remainRequestCnt is above zero, so a count of zero keeps the layout's text.
    remainFriendRequestResp?.run {
        tvCount.visibility = View.VISIBLE
        if (remainFriendRequestResp.remainRequestCnt > 0) {
            // String.format fills the friend_requests_times template with the remaining count.
            val code = String.format(
                JsonResUtil.getString("friend_requests_times"),
                remainFriendRequestResp.remainRequestCnt
            )

            tvCount.text=code
        }
    }
    // Holds the latest text reported by limitLengthInput, which is set with a limit of 50. Confirm
    // passes whatever was last stored, or an empty string if the callback never ran.
    var remark=""
    etRemark.limitLengthInput(50){
            content,isMax->
        remark=content
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    // Confirm always calls listener, even with an empty remark, and then dismisses.
    btnConfirm.setOnClickListener {
        listener(remark)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 约会申请
 */
fun Fragment.showDateApplicationDialog(listener: (String) -> Unit) {

    // Same flow as showAddFriendDialog without the request counter: a remark limited to 50 is
    // captured through limitLengthInput and passed to listener on confirm.
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    dialog.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    )
    val binding = DialogDateApplicationBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showDateApplicationDialog)
    val customView = dialog.getCustomView()

    binding.executePendingBindings()

    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    var remark=""
    etRemark.limitLengthInput(50){
            content,isMax->
        remark=content
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }

    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.setOnClickListener {
        listener(remark)
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * @param listener Function1<String, Unit>
 */
fun Fragment.showSetFriendRemarkDialog(alias: String, listener: (String) -> Unit) {
    // Returns early for a detached fragment; otherwise the remark dialog is built on the host
    // activity.
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val dialog = MaterialDialog(requireActivity())
    // Inflates dialog_add_remark by resource id instead of through a binding, so there is no
    // executePendingBindings step before the views are looked up.
    dialog

        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(viewRes = R.layout.dialog_add_remark).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showSetFriendRemarkDialog)

    val customView = dialog.getCustomView()
    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
    // Swallow the enter key so the remark stays on one line
    etRemark.setOnEditorActionListener { _, _, event ->
        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }
    // Pre-fills the current alias. Confirm sends the text after trim and replaceBlank, and close
    // or cancel send nothing.
    etRemark.setText(alias)

    val imgClose = customView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        dialog.dismiss()
    }
    val btnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.setOnClickListener {
        listener(etRemark.text.trim().toString().replaceBlank())
        dialog.dismiss()
    }
    val btnCancel = customView.findViewById<TextView>(R.id.btn_cancel)
    btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 好友申请
 */
fun Fragment.showFriendApplication(
    header: String,
    nickname: String,
    remark: String,
    agreeListener: () -> Unit,
    deleteListener: () -> Unit
) {
    // Shows a friend request with avatar, nickname and remark. Agree and delete each run their
    // listener and then dismiss, while the close icon, back or an outside tap only dismiss.
    if (activity == null || requireActivity().isFinishing) {
        return
    }

    val binding = DialogFriendApplicationBinding.inflate(LayoutInflater.from(requireContext()))
    val dialog = MaterialDialog(requireActivity())
    dialog.cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = binding.root).dialogBehavior.setBackgroundColor(
            dialog.view,
        ContextCompat.getColor(dialog.context, R.color.transparent),
        0f
    )

    dialog.lifecycleOwner(this@showFriendApplication)

    val customView = dialog.getCustomView()
    binding.executePendingBindings()
    val imageHeader = customView.findViewById<FastImageView>(R.id.img_header)
    val tvName = customView.findViewById<TextView>(R.id.tv_name)
    val tvRemark = customView.findViewById<TextView>(R.id.tv_remark)
    val tvTitle = customView.findViewById<TextView>(R.id.tv_title)

    imageHeader.setImageHeaderUrl(header)

    tvName.text = nickname
    tvRemark.text = remark
    customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.btn_agree).setOnClickListener {
        agreeListener()
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
        deleteListener()
        dialog.dismiss()
    }
    dialog.show()
}


/**
 * Shows an XPopup bottom list built from actions; action receives the tapped row's position. The
 * list uses custom layouts, so the cancel label and the title size are set on views looked up
 * after building.
 */
fun Fragment.showDeleteDialog(
    title: String, actions: Array<String>, action: ((Int) -> Unit), textSize: Int = 13
) {
    // Dark theme follows DarkModeUtil, and isDestroyOnDismiss(true) releases the popup after it
    // closes, so each call builds a new one. The -1 checked position marks no row as selected.
    val pop = XPopup.Builder(requireActivity()).isDarkTheme(DarkModeUtil.isDarkMode(requireActivity()))
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asBottomList(title,
            actions,
            null,
            -1,
            OnSelectListener { position, _ ->
                action(position)
            },
            R.layout.chat_delete_layout,
            R.layout.chat_revoke_item)
    // The custom layout's cancel view gets its text from the twines_cancel key.
    pop.findViewById<TextView>(R.id.tv_cancel).text =
        JsonResUtil.getString("twines_cancel")
    val recyclerView = pop.findViewById<VerticalRecyclerView>(R.id.recyclerView)
    recyclerView.setupDivider(DarkModeUtil.isDarkMode(requireActivity()))
    // textSize defaults to 13 and applies to the title only; TextView.setTextSize(float) reads it
    // as sp.
    pop.findViewById<TextView>(R.id.tv_title).textSize =textSize.toFloat()
    pop.show()
}

/**
 * Forwards to the activity version only when the fragment is attached.
 */
fun Fragment.showDeleteFriend(tips: String, btnName: String, listener: () -> Unit) {
    activity?.let {
        it.showDeleteFriend(tips, btnName, listener)
    }
}

/**
 * Bottom sheet confirming a removal. tips and btnName fill the texts, confirm runs listener and
 * then dismisses, and cancel only dismisses.
 */
fun FragmentActivity.showDeleteFriend(tips: String, btnName: String, listener: () -> Unit) {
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
        // BottomSheet is this dialog's behavior, so setting the background on it makes the sheet
        // background transparent.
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


/**
 * Wheel picker for year and month, limited to startDate through endDate with defaultDate selected;
 * the chosen date goes to listener.
 */
fun Fragment.showBirthdayDialog(
    title: String, startDate: Calendar,
    endDate: Calendar, defaultDate: Calendar,
    listener: OnTimeSelectListener
) {
    // setType shows only the year and month columns. setLabel with empty strings removes the unit
    // suffixes, and setOutSideCancelable(false) keeps outside taps from closing the picker.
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

    // Runs only when the picker has a dialog. Its container and window are then restyled into a
    // full-width sheet at the bottom of the screen.
    val mDialog = pvTime.dialog
    if (mDialog != null) {
        // MATCH_PARENT width, BOTTOM gravity and zero side margins pin the picker content to the
        // bottom edge.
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
            context?.let {
                // Widens the window to the full screen width; if the fragment has no context, the
                // width is left unchanged.
                windowLayoutParams.width = it.getScreenWidth()
            }
            dialogWindow.attributes = windowLayoutParams
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            // A dim amount of 0.3 lightly darkens what lies behind the picker.
            dialogWindow.setDimAmount(0.3f)
        }
    }
    pvTime.show()
}

/**
 * Single-column option picker over list, whose chosen index goes to listener. Outside taps close
 * it, unlike the birthday picker.
 */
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
    // Loads list into the wheel, and index 0 then preselects its first item.
    pvOption.setPicker(list)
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
    // Filled inside the setLayoutRes callback while the picker is built. Each is used with ?.
    // below, so if one stays null its listener is not attached.
    var tvOk: TextView? = null
    var tvDay: TextView? = null
    var tvCancel: TextView? = null
    // skipTime and the six column flags go straight to the builder. With the defaults, the year,
    // month and day columns show and hour, minute and second stay hidden.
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
            // The custom layout replaces the default header, so the cancel, confirm and title
            // texts are set here from JsonResUtil and from the title parameter.
            tvCancel?.text = JsonResUtil.getString("twines_cancel")
            tvOk = v.findViewById<View>(R.id.tvOk) as TextView
            tvOk?.text = JsonResUtil.getString("confirm")
            tvDay = v.findViewById<View>(R.id.tvTitle) as TextView
            tvDay?.text = title
        }
        .setRangDate(startDate, endDate)
        .setDate(defaultDate)
        .build()
    tvCancel?.setOnClickListener(View.OnClickListener {
        pvTime?.dismiss()
    })
    // returnData() passes the wheels' current date to listener before the picker is dismissed;
    // cancel only dismisses.
    tvOk?.setOnClickListener(View.OnClickListener {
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
        // Same full-width, bottom-anchored layout as the other pickers, applied only when the
        // container exists.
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


/**
 * Bottom sheet with two hour wheels for a start and an end time; listener receives both hours as
 * HH:00 strings.
 */
fun Fragment.showTimeDialog(
    activity: Activity,
    startTime: String,
    endTime: String,
    listener: (String, String) -> Unit
) {

    val layoutMode = LayoutMode.WRAP_CONTENT
    // Only the hour part is used: "09:30" gives 9 and the minutes are dropped. An input with no
    // numeric hour before the first colon throws from toInt().
    var starTime = startTime.split(":")[0].toInt()
    var endTime = endTime.split(":")[0].toInt()
    if (!activity.isFinishing) {
        val bottomSheet = BottomSheet(layoutMode)
        val dialog = MaterialDialog(activity, bottomSheet).apply {
            this.cancelable(true)
            // Back closes the sheet, but outside taps do not.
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
                // Pads one-digit hours: 7 becomes "07:00" and 13 becomes "13:00".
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
        // The adapter spans 0 to 23, so a wheel position and its hour are the same number; the
        // selected position is stored back as the hour.
        startTView.setCurrentItem(starTime)
        startTView.setAdapter(TimeWheelAdapter(0, 23))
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

/**
 * Delegates to the activity version only when the host exists and is not finishing.
 */
fun Fragment.showCancelAccountDialog(listener: () -> Unit){
    activity?.let {
        if (!it.isFinishing) {
            it.showCancelAccountDialog(listener)
        }
    }
}

/**
 * Cancelable confirmation with a close icon, a cancel button and a confirm button; only confirm
 * runs listener, and it does so before dismissing.
 */
fun FragmentActivity.showCancelAccountDialog(listener: () -> Unit){
    if (!this.isFinishing) {
        val binding = DialogCancelAccountBinding.inflate(LayoutInflater.from(this))
        MaterialDialog(this).show {
            cancelable(true)
            cancelOnTouchOutside(true)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            //底层顶层整个页面的背景颜色透明
            dialogBehavior.setBackgroundColor(
                view, ContextCompat.getColor(context, R.color.transparent), 0f
            )
            lifecycleOwner(this@showCancelAccountDialog)
            val customView = getCustomView()
            binding.executePendingBindings()

            customView.findViewById<CommonButton>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }

            customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
                dismiss()
            }

            customView.findViewById<CommonButton>(R.id.btn_confirm).setOnClickListener {
                listener.invoke()
                dismiss()
            }
        }
    }
}


/**
 * Preview dialog shown before forwarding. It summarises what is sent and to whom, takes an
 * optional one-line remark, and on confirm calls listener with the cleaned remark and the
 * recipient name shown.
 */
fun Fragment.showForwardDialog(
    isMultip: Boolean,
    tuiMessageBean: TUIMessageBean,
    messageSize: Int,
    conversations: MutableList<ForwardUserBean>,
    isMultiSelect: Boolean,
    listener: (extra: String, nickname: String) -> Unit
) {
    activity?.let { it ->
        if (!it.isFinishing) {
            // Inflated with the fragment's context and shown on the activity; a detached or
            // finishing host shows nothing.
            val binding = DialogForwardMessageBinding.inflate(LayoutInflater.from(context))
                MaterialDialog(it).show {
                    cancelable(true)
                    cancelOnTouchOutside(true)
                    maxWidth(R.dimen.dialog_width)
                    customView(view = binding.root)
                    //底层顶层整个页面的背景颜色透明
                    dialogBehavior.setBackgroundColor(
                        view, ContextCompat.getColor(context, R.color.transparent), 0f
                    )
                    lifecycleOwner(this@showForwardDialog)
                    val customView = getCustomView()
                    binding.executePendingBindings()
                    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
                    val rvHeader = customView.findViewById<RecyclerView>(R.id.rv_header)
                    val imgHeader = customView.findViewById<FastImageView>(R.id.img_header)
                    val tvName = customView.findViewById<TextView>(R.id.tv_name)
                    val tvContent = customView.findViewById<TextView>(R.id.tv_content)
                    val img = customView.findViewById<FastImageView>(R.id.img)
                    val imgEmoji = customView.findViewById<FastImageView>(R.id.img_emoji)
                    val imgPlay = customView.findViewById<FastImageView>(R.id.img_play)
                    // For more than one selected message, the preview is a count summary:
                    // messageSize 5 fills all_message_number with 5, after the bracketed
                    // forward_button label.
                    if (isMultiSelect && messageSize > 1) {
                        tvContent.text =
                            "[" + JsonResUtil.getString("forward_button") + "]" + JsonResUtil.getString(
                                "all_message_number",
                                messageSize
                            )
                    }
                    // A single message (not multi-select, or multi-select with exactly one
                    // message) gets a typed preview, and attachment text beans show their extra
                    // text directly.
                    if (!isMultiSelect || (isMultiSelect && messageSize == 1)) {
                        if (tuiMessageBean is AttachmentTextMessageBean) {
                            tvContent.text = tuiMessageBean.extra
                        } else {
                            val v2TIMMessage = tuiMessageBean.v2TIMMessage
                            val message = v2TIMMessage.message
                            // Only the first element is read, so the message needs at least one
                            // element or this index throws.
                            val messageBaseElement = message.messageBaseElements[0]
                            //按消息元素类型显示预览
                            when (messageBaseElement.elementType) {
                                // Types 1, 12 and 14 reuse the bean's extra text, and 4 shows the
                                // text_voice label. The remaining cases load a picture, show a
                                // file name or show an emoji.
                                1, 12, 14 -> tvContent.text = tuiMessageBean.extra
                                4 -> tvContent.text = JsonResUtil.getString("text_voice")
                                3 -> {
                                    tvContent.visibility = View.GONE
                                    img.visibility = View.VISIBLE
                                    val imageElement = messageBaseElement as ImageElement
                                    // Starts from the thumbnail URL. Each later check that finds a
                                    // file overrides it, so the last existing file wins: local
                                    // origin image, then the downloaded original, then the local
                                    // thumbnail. Only if all of these leave the path empty does
                                    // the element's origin file path apply.
                                    var imagePath = imageElement.thumbImageUrl
                                    val originPath: String =
                                        ImageUtil.generateImagePath(
                                            tuiMessageBean.groupId,
                                            imageElement.originImageUUID, 0
                                        )
                                    if (File(originPath).exists()) {
                                        imagePath = originPath
                                    }
                                    //原图下载路径
                                    if (File(TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + imageElement.originImageUUID).exists()) {
                                        imagePath = TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + imageElement.originImageUUID
                                    }

                                    //二次确认缩略图
                                    val thumbnailPath: String =
                                        ImageUtil.generateImagePath(
                                            tuiMessageBean.groupId,
                                            imageElement.thumbImageUUID,
                                            1
                                        )
                                    if (File(thumbnailPath).exists()) {
                                        imagePath = thumbnailPath
                                    }

                                    //如果thumb都没有，则判断是原图
                                    if (imagePath.isNullOrEmpty()) {
                                        imagePath = imageElement.originImageFilePath
                                    }
                                    img.setImagePath(imagePath)
                                }
                                5 -> {
                                    tvContent.visibility = View.GONE
                                    img.visibility = View.VISIBLE
                                    imgPlay.visibility = View.VISIBLE
                                    val videoElement = messageBaseElement as VideoElement
                                    // Prefers a local snapshot over the download URL, first the
                                    // snapshot file path and then the copy in the image download
                                    // directory, which wins if both exist. The play icon marks the
                                    // preview as a video.
                                    var videoImagePath = videoElement.snapshotDownloadUrl
                                    if (File(videoElement.snapshotFilePath).exists()) {
                                        videoImagePath = videoElement.snapshotFilePath
                                    }
                                    if (File(TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + videoElement.snapshotUUID).exists()) {
                                        videoImagePath = TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + videoElement.snapshotUUID
                                    }
                                    img.setImagePath(videoImagePath)
                                }
                                6 -> {
                                    val fileElement = messageBaseElement as FileElement
                                    // Shows the text_file label followed by the file name.
                                    tvContent.text = JsonResUtil.getString("text_file") + fileElement.fileName
                                }
                                99 -> {
                                    tvContent.visibility = View.GONE
                                    imgEmoji.visibility = View.VISIBLE
                                    val customContentElement = messageBaseElement as CustomContentElement
                                    // customContent is JSON whose customContent field is itself a
                                    // JSON string. Its index picks the emoji asset, so index 3
                                    // loads chat_emotion_3.png, and missing keys throw
                                    // JSONException.
                                    val customObj = JSONObject(customContentElement.customContent)
                                    val customContent = customObj.getString("customContent")
                                    val customKObj = JSONObject(customContent)
                                    imgEmoji.setImage("chat_emotion_" + customKObj.getInt("index") + ".png")
                                }
                            }
                        }
                    }

                    // Multi-target forwards show every recipient avatar in a horizontal list
                    // instead of the single header and name.
                    if (isMultip) {
                        rvHeader.visibility = View.VISIBLE
                        imgHeader.visibility = View.GONE
                        tvName.visibility = View.GONE
                        val linearLayoutManager = LinearLayoutManager(it)
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        rvHeader.layoutManager = linearLayoutManager
                        val groupAdapter = ForwardUserAdapter()
                        groupAdapter.setList(conversations)
                        rvHeader.adapter = groupAdapter
                    } else {
                        rvHeader.visibility = View.GONE
                        imgHeader.visibility = View.VISIBLE
                        tvName.visibility = View.VISIBLE
                        // One recipient shows its own avatar. Groups with customGroupType 7 use
                        // the channel header and other groups the group header. Users get their
                        // avatar, and a non-empty alias is shown instead of the nickname.
                        if (conversations.size == 1) {
                            conversations[0].let {
                                if (it.isGroup) {
                                    if (it.customGroupType == 7){
                                        imgHeader.setChannelImageHeaderUrl(it.avatar)
                                    }else{
                                        imgHeader.setGroupImageHeaderUrl(it.avatar)
                                    }
                                    tvName.text = it.nickname
                                } else {
                                    imgHeader.setImageHeaderUrl(it.avatar)
                                    if (TextUtils.isEmpty(it.alias)) {
                                        tvName.text = it.nickname
                                    } else {
                                        tvName.text = it.alias
                                    }
                                }
                            }
                        } else {
                            // Several recipients share a default group avatar and a joined name.
                            imgHeader.setImage("group_default_avatar.png")
                            //名字"、"拼接
                            val groupName = StringBuffer()
                            // Each nickname is followed by 、. Under 33 characters the trailing 、
                            // is dropped, and otherwise the first 32 characters are kept. For Ann
                            // and Bo the buffer is Ann、Bo、 (7 characters) and the label becomes
                            // Ann、Bo. An empty list leaves tv_name as it is.
                            for (forwardUserBean in conversations) {
                                groupName.append(forwardUserBean.nickname)
                                groupName.append("、")
                            }
                            groupName.toString().let {
                                if (it.isNotEmpty()) {
                                    if (groupName.length < 33) {
                                        tvName.text = groupName.toString().substring(0, groupName.length - 1)
                                    } else {
                                        tvName.text = groupName.toString().substring(0, 32)
                                    }
                                }
                            }
                        }
                    }

                    // Consumes Enter key events so the remark cannot take a line break; other
                    // editor actions fall through.
                    etRemark.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                        if (event != null) {
                            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                return@OnEditorActionListener true
                            }
                        }
                        return@OnEditorActionListener false
                    })

                    customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
                        dismiss()
                    }

                    customView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                        // The remark is trimmed and passed through replaceBlank. The name sent is
                        // whatever tv_name shows, so it follows the alias and truncation rules
                        // above.
                        etRemark.text.trim().toString().replaceBlank().let {
                            listener.invoke(it, tvName.text.toString())
                        }
                        dismiss()
                    }

                    customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                        dismiss()
                    }

                }
        }
    }
}

/**
 * Fragment entry with yes and no as default texts. It passes an empty cancel listener, so cancel,
 * back and outside taps only close the dialog.
 */
fun Fragment.showBalanceAlertDialog(
    title: String = "",
    content: String = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    confirmListener: (FragmentActivity) -> Unit,
) {
    activity?.showBalanceAlertDialog(
        title, content, confirmText, cancelText, confirmListener
    ) {}
}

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
    // Cancelable alert whose confirm listener receives the host activity. cancelListener runs from
    // the cancel button and also on back or outside cancel through setOnCancelListener.
    if (!this@showBalanceAlertDialog.isFinishing) {
        val dialogCommonAlertBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this))

        val dialog = MaterialDialog(this).cancelable(true).cancelOnTouchOutside(true).maxWidth(res = R.dimen.dialog_width).apply {
            customView(
                view = dialogCommonAlertBinding.root
            )
            dialogBehavior.setBackgroundColor(
                this.view,
                ContextCompat.getColor(this.context, R.color.transparent),
                0f
            )

            lifecycleOwner(this@showBalanceAlertDialog)
            setOnCancelListener {
                cancelListener.invoke()
            }


        }
        val dialogView = dialog.getCustomView()
        dialogCommonAlertBinding.executePendingBindings()
        // Empty content keeps the layout text, while an empty title hides the title view
        // completely.
        if (!TextUtils.isEmpty(content)) dialogView.findViewById<TextView>(R.id.tv_content).text = content

        if (!TextUtils.isEmpty(title)) dialogView.findViewById<TextView>(R.id.tv_title).text = title else dialogView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE


        // An empty confirmText leaves the confirm button with the layout's text and no click
        // listener.
        if (confirmText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_confirm).text = confirmText;
            dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                confirmListener.invoke(this)
                dialog.dismiss()
            }
        }

        // An empty cancelText hides the cancel button and its divider, leaving a single button.
        if (cancelText.isNotEmpty()) {
            dialogView.findViewById<TextView>(R.id.btn_cancel).text = cancelText;
            dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                cancelListener.invoke()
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
 * Shortcut that supplies a null cancelListener. Its defaults are the yes and no keys, unlike the
 * confirm and twines_cancel defaults of the full overload.
 */
fun FragmentActivity.showCommonAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit
) {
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

        // One flag drives both cancelable and cancelOnTouchOutside, so false also blocks the back
        // key.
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
            // cancelListener may be null; when set, it runs on back or outside cancellation as
            // well as from the cancel button.
            setOnCancelListener {
                cancelListener?.invoke()
            }
        }
        val dialogView = dialog.getCustomView()
        dialogCommonAlertBinding.executePendingBindings()
        // LinkMovementMethod lets clickable spans in a CharSequence content receive taps.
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
    // Passes six arguments, so the activity overload without a cancel listener runs, with this
    // fragment's confirm and twines_cancel defaults given as explicit texts.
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
    // Forwards all seven arguments, including the non-null cancelListener, to the full activity
    // overload.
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






fun Fragment.showAgreeAlertDialog(
    title: String = "",
    content: CharSequence = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    cancelOnTouchOutside: Boolean = true,
    confirmListener: () -> kotlin.Unit,
    cancelListener: () -> kotlin.Unit
) {
    // Forwards to the activity version; nothing is shown when the fragment is detached.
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

/**
 * 同意协议
 */
fun FragmentActivity.showAgreeAlertDialog(title: String, content: CharSequence, confirmText: String, cancelText: String, cancelOnTouchOutside: Boolean, confirmListener: () -> Unit, cancelListener: (() -> Unit)?) {
    // Same flow as the full showCommonAlertDialog, except that the cancel button text is recolored
    // to text_color_333333 when it is shown.
    Log.e("TAG","showCommonAlertDialog: ${javaClass.simpleName}")
    // check activity finishing
    if(isFinishing) return
    val dataBinding = DialogCommonAlertBinding.inflate(
        LayoutInflater.from(this), null, false
    )
    val dialog = MaterialDialog(this)
    dialog.cancelable(cancelOnTouchOutside)
    dialog.cancelOnTouchOutside(cancelOnTouchOutside)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(view = dataBinding.root)
        .dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context,R.color.transparent),0f)
    dialog.lifecycleOwner(this)
    dialog.setOnCancelListener { cancelListener?.invoke() }
    val view = dialog.getCustomView()
    dataBinding.executePendingBindings()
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
        view.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    dialog.show()
}
/**
 * Context-based alert with no finishing check and no lifecycle owner. All texts default to empty,
 * and an empty confirmText attaches no listener, so listener runs only when confirmText is given;
 * it then receives the confirm view.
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
 * Behaves like the context-based showCommonAlertDialog, but uses the verify alert layout.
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
    // The button texts are fixed to confirm and twines_cancel. Each button runs its listener and
    // then dismisses, while back or an outside tap dismiss without calling either one.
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
        // INVISIBLE keeps the title's space in the layout, unlike the GONE used by the other
        // alerts.
        view.findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
    }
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

/**
 * Shows a group invitation request with the inviter's avatar, name and reason and the invited
 * members; confirm runs confirmListener and then dismisses.
 */
fun Fragment.showInviteGroupMemberApplyDialog(
    createUserId: Long,
    createSteadyId: String,
    createIMUserId: String,
    header: String,
    nickname: String,
    reason: String,
    memberList: List<Member>,
    confirmListener: () -> Unit
) {
    val hostActivity = activity ?: return
    if (hostActivity.isFinishing) return
    val binding: DialogInviteGroupMemberApplyBinding =
        DialogInviteGroupMemberApplyBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    val dialog = MaterialDialog(hostActivity)
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(null, binding.getRoot())
    dialog.dialogBehavior.setBackgroundColor(
        dialog.view,
        ContextCompat.getColor(
            dialog.context,
            R.color.transparent
        ),0f
    )
    dialog.lifecycleOwner(this)
    val contentView: View = dialog.getCustomView()
    binding.executePendingBindings()
    val headerImageView = contentView.findViewById<FastImageView>(R.id.img_header)
    val nicknameTextView = contentView.findViewById<TextView>(R.id.tv_nickname)
    val headersRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_header)
    val reasonTextView = contentView.findViewById<TextView>(R.id.tv_reason)
    headerImageView.setImageHeaderUrl(header)
    // The name comes from the local friend entry when one exists, with a non-empty alias first and
    // otherwise its nickName. The nickname parameter applies only when no entry exists, so an
    // entry with an empty nickName and no alias shows an empty name.
    val local: FriendInfoBean? =
        appViewModel.friendMap[createIMUserId]
    val name: String? = local?.let { bean ->
        if (!TextUtils.isEmpty(bean.userAlias)) {
            bean.userAlias
        } else {
            bean.nickName
        }
    }
    nicknameTextView.text = name ?: nickname
    reasonTextView.text = reason
    val layoutManager = LinearLayoutManager(hostActivity)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    headersRecyclerView.layoutManager = layoutManager
    val adapter = InviteGroupMemberAdapter()
    adapter.setList(memberList)
    headersRecyclerView.adapter = adapter
    // Tapping a member avatar opens that member's info with GROUP_CHAT as the source; tapping the
    // inviter avatar does the same with the creator values passed in.
    adapter.setOnItemClickListener { _, _, position ->
        val item = adapter.getItem(position)
        contentView.context?.let {
            ChatUtils.seeGroupMemberInfo(
                it,
                item.userId, item.imUserId, item.avatar, item.nickName, item.steadyId, FriendSourceType.GROUP_CHAT.type
            )
        }
    }
    headerImageView.setOnClickListener {
        contentView.context?.let {
            ChatUtils.seeGroupMemberInfo(it,
                createUserId,
                createIMUserId, header, nickname, createSteadyId, FriendSourceType.GROUP_CHAT.type)
        }
    }
    contentView.findViewById<FastImageView>(R.id.img_close).setOnClickListener { dialog.dismiss() }
    contentView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener { confirmListener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 显示约见申请对话框
 * @receiver FragmentActivity
 * @param datingApplicationBean DatingApplicationBean
 */
fun FragmentActivity.showDatingApplicationDialog(
    datingApplicationBean: DatingApplicationBean,
    onAgreeClickListener: (MaterialDialog) -> Unit,
    onRejectClickListener: (MaterialDialog) -> Unit
) {
    // Non-cancelable request dialog; tv_cancel is the only control that dismisses it directly.
    if (this.isFinishing) return
    val dialog = MaterialDialog(this)
    // Set before the dialog is shown: the window resizes for the keyboard, and the keyboard starts
    // hidden.
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    val binding = DialogDatingAcceptBinding.inflate(LayoutInflater.from(this))
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(null, binding.root)
    dialog.dialogBehavior.setBackgroundColor(
        dialog.view,
        ContextCompat.getColor(
            dialog.context,
            R.color.transparent
        ),0f
    )
    dialog.lifecycleOwner(this)
    val contentView = dialog.getCustomView()

    binding.executePendingBindings()
    contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        dialog.dismiss()
    }
    // The start time is formatted with date and time and the end time with time only, both parsed
    // with the same server pattern and joined by " - ".
    val tvDatingTime = contentView.findViewById<TextView>(R.id.tv_dating_time)
    //约见时间
    tvDatingTime.text = TimeUtil.formatServerTimeToOther(
        datingApplicationBean.bookStartTime,
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy/M/d/ HH:mm"
    ) + " - " + TimeUtil.formatServerTimeToOther(
        datingApplicationBean.bookEndTime,
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "HH:mm"
    )
    //约见人员
    val tvDatingName = contentView.findViewById<TextView>(R.id.tv_dating_name)
    tvDatingName.text = datingApplicationBean.senderUserName
    //备注
    if (datingApplicationBean.remark.isEmpty()) {
        contentView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.GONE
        contentView.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
    } else {
        contentView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.tv_remark).text = datingApplicationBean.remark
    }
    // Agree and reject hand the dialog to the caller and do not dismiss it, so the listeners
    // decide when it closes.
    contentView.findViewById<TextView>(R.id.btn_dating_agree).setOnClickListener {
        onAgreeClickListener(
            dialog
        )
    }
    contentView.findViewById<TextView>(R.id.btn_dating_reject).setOnClickListener { onRejectClickListener(dialog) }
    dialog.show()
}

/**
 * Bottom sheet with an optional title and up to three action rows. Each row appears only when its
 * text is non-empty, and it runs its listener with the dialog and then dismisses. The cancel row
 * only dismisses.
 */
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
    if (isFinishing) {
        return
    }

    // The BottomSheet instance is kept so its background can be made transparent after the custom
    // view is set.
    val bottomSheetModel: BottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
    val dialogTwoBtnWithTitleBinding = DialogTwoBtnWithTitleBinding.inflate(LayoutInflater.from(this), null, false)
    val materialDialog = MaterialDialog(this, bottomSheetModel)
    materialDialog.cancelable(true)
    materialDialog.cancelOnTouchOutside(true)
    materialDialog.customView(null, dialogTwoBtnWithTitleBinding.root, false, true)
    bottomSheetModel.setBackgroundColor(
        materialDialog.view,
        ContextCompat.getColor(materialDialog.context, R.color.transparent),
        0f
    )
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
    if (!text1.isNullOrEmpty()) {
        tv_text1.visibility = View.VISIBLE
        line0.visibility = View.VISIBLE
        tv_text1.setOnClickListener {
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
        // lastTextRed affects only the third row, and only when that row is shown.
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
        // Reached when the title and text1 are both empty: with only text2 and text3 set, line1 is
        // hidden and the second row gets the rounded top.
        line1.visibility = View.GONE
        tv_text2.background = customView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
    } else {
        // Reached when the title, text1 and text2 are all empty, whether or not text3 is set.
        line2.visibility = View.GONE
        tv_text3.background = customView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
    }
    customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        materialDialog.dismiss()
    }
    materialDialog.show()
}

/**
 * Non-cancelable card for a person's dating terms; tv_cancel is its only way to close, and nothing
 * is shown when the fragment has no activity.
 */
fun Fragment.showDatingApplicationDialog(
    personCardInfo: PersonCardInfo,
    confirmListener: () -> Unit
) {
    val currentActivity = this.activity ?: return

    val switchAccountDialogBinding = DialogDatingApplicationBinding.inflate(LayoutInflater.from(context), null, false)
    val materialDialog = MaterialDialog(currentActivity)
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

    // All fields and the apply button's listener are set only for offline-capable profiles.
    // Otherwise the layout's defaults stay and the button has no listener.
    if (personCardInfo.isSupportOfflineActive) {
        customView.findViewById<TextView>(R.id.tv_dating_price).setText(personCardInfo.feeDiamond.toString())
        // Methods 1, 2 and 3 map to the pay_by_inviter, pay_by_invitee and pay_by_aa keys; any
        // other value keeps the layout text.
        when (personCardInfo.feeDiamondMethod) {
            1 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_inviter"))
            2 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_invitee"))
            3 -> customView.findViewById<TextView>(R.id.tv_dating_pay_method).setText(JsonResUtil.getString("pay_by_aa"))
        }
        // Only the first time slot is shown, as its start and end dates joined by a hyphen.
        if (personCardInfo.timeSlots.size > 0) {
            customView.findViewById<TextView>(R.id.tv_dating_time).setText(
                personCardInfo.timeSlots[0].introductionStartDate + "-" +
                    personCardInfo.timeSlots[0].introductionEndDate
            )
        }
        // applyStatus 1 restyles the button as pending, with the in_application label, grey text
        // and another background.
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
            // Only applyStatus 0 calls confirmListener, and the dialog stays open afterwards.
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
