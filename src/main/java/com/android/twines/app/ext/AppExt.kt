/*
 * Extension helpers used across activities and fragments: dialogs, toasts that turn AppException
 * codes into localized text, IM login and logout, opening ContainerActivity or chat screens, plus
 * small list and Bundle helpers. Most Fragment overloads forward to the FragmentActivity version
 * only while the fragment has a host activity. Login and logout share state in appViewModel and
 * CacheUtil. Login needs appViewModel.userInfo to be set first. Logout signs out of IM, clears
 * local databases and in-memory maps, clears the cached token and user, and then opens
 * PreLoginFragment. Container navigation passes the fragment's canonical name under "fragment" and
 * an optional Bundle under "bundle".
 */
package com.android.twines.app.ext

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.config.AppConfig
import com.android.twines.app.db.BaseDbController
import com.android.twines.app.db.BlacklistDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.push.PushChannelType
import com.android.twines.app.push.PushManager
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.OneSignalManager
import com.android.twines.app.util.SettingUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.app.util.TUIUtils
import com.android.twines.app.util.ToastUtil
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.login.PreLoginFragment
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.im.imsdk.v1.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.Error

/**
 * Shows a cancelable MaterialDialog bound to this activity as its lifecycle owner. The negative
 * button is added only when its text is non-empty. Both button texts are recolored with the theme
 * color from SettingUtil.
 */
fun FragmentActivity.showMessage(
    message: String, title: String = "温馨提示", positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {}, negativeButtonText: String = "", negativeAction: () -> Unit = {}
) {
    MaterialDialog(this).show {
        cancelable(true)
        lifecycleOwner(this@showMessage)
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText) {
            positiveAction()
        }
        if (negativeButtonText.isNotEmpty()) {//有时候不需要显示拒绝按钮，直接传空字符串进来就行
            negativeButton(text = negativeButtonText) {
                negativeAction()
            }
        }
        //positive/negative 按钮文字颜色
        getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(this@showMessage))
        getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(this@showMessage))
    }
}

/**
 * 退出登录，清除数据后跳转到登录页
 */
fun FragmentActivity.logoutAccount(closeAccount: Boolean = false) {
    // Active one-to-one and group voice calls are ended through their managers before the IM
    // logout starts.
    if (TelephoneManger.instance.checkIsCalling(false)) {
        TelephoneManger.instance.handlerExceptionLogout()
    }
    if (GroupVoiceCallManger.instance.checkIsCalling(false)) {
        GroupVoiceCallManger.instance.handlerExceptionLogout()
    }
    // The IM logout runs on a named background thread. The success callback posts its LiveData
    // writes to the main looper, because LiveData.value may only be set on the main thread.
    Thread {
        TUIUtils.logout(object : V2TIMCallback {
            override fun onSuccess() {
                // This must run before CacheUtil.user and userInfo are cleared below, because
                // logoutCLearInfo reads them to pick which databases to delete and which
                // connection to close.
                logoutCLearInfo(closeAccount)
                App.emojiTabSelect = 0
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    CacheUtil.user = null
                    appViewModel.userInfo.value = null

                    CacheUtil.token = null
                    appViewModel.token.value = null

                    appViewModel.groupListMap.clear()

                    // jumpLogin clears token and user a second time, opens the pre-login screen
                    // and finishes this activity. loginSuccess is then set to false.
                    jumpLogin()
                    appViewModel.loginSuccess.value = false
                }, 100)
            }

            override fun onError(code: Int, desc: String) {
                showToast("logout fail: $code=$desc")
            }
        })
    }.apply {
        name = "Logout-Thread"
    }.start()
}

/**
 * Runs only when the host activity exists and is not destroyed, and always uses the default
 * closeAccount = false.
 */
fun Fragment.logoutAccount() {
    activity?.run {
        if (!isDestroyed) {
            logoutAccount()
        }
    }
}

/**
 * Does nothing for an empty URL or a finishing activity. Failures from startActivity are logged
 * and not rethrown, for example when no app can handle ACTION_VIEW.
 */
fun FragmentActivity.openBrowser(url: String) {
    if (!isFinishing && !TextUtils.isEmpty(url)) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)//Url 就是你要打开的网址
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("openBrowser", e.message)
        }
    }
}

fun Fragment.openBrowser(url: String) {
    activity?.run {
        if (!isFinishing) {
            openBrowser(url)
        }
    }
}

/**
 * Same as the activity variant, but the title defaults to empty and the dialog is bound to the
 * fragment's viewLifecycleOwner. That owner is only available while the fragment's view exists, so
 * call this between onCreateView and onDestroyView.
 */
fun Fragment.showMessage(
    message: String, title: String = "", positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {}, negativeButtonText: String = "", negativeAction: () -> Unit = {}
) {
    activity?.also {
        MaterialDialog(it).show {
            cancelable(true)
            lifecycleOwner(viewLifecycleOwner)
            title(text = title)
            message(text = message)
            positiveButton(text = positiveButtonText) {
                positiveAction()
            }
            if (negativeButtonText.isNotEmpty()) {//有时候不需要显示拒绝按钮，直接传空字符串进来就行
                negativeButton(text = negativeButtonText) {
                    negativeAction()
                }
            }
            getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(it))
            getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(it))
        }
    }
}

/**
 * Shows nothing when the fragment is detached, even though the toast itself does not use the
 * activity.
 */
fun Fragment.showToast(message: String) {
    activity?.also {
        ToastUtil.showToast(message)
    }
}

fun Fragment.showToast(e: AppException, isChannel: Boolean) {
    activity?.also {
        it.showToast(e, isChannel)
    }
}

fun Fragment.showToast(e: AppException) {
    activity?.also {
        it.showToast(e)
    }
}

fun FragmentActivity.showToast(message: String) {
    ToastUtil.showToast(message)
}

/**
 * Codes matched by the first branch show no toast. The network Error kinds map to fixed string
 * keys. Any other code is looked up as a string named "E" plus the code, so errCode 42 reads
 * "E42". If that string is empty, the generic "E9999" text is shown only when
 * AppConfig.showUnknownError is set.
 */
fun FragmentActivity.showToast(e: AppException) {
    when (e.errCode) {
        2, 3, 4, 10, 28, 401 -> {//这些错误码不提示
        }

        Error.UNKNOWN.key -> {//未知
            ToastUtil.showToast(JsonResUtil.getString("net_error_unknown"))
        }

        Error.NETWORK_ERROR.key -> {//网络
            ToastUtil.showToast(JsonResUtil.getString("net_error"))
        }

        Error.PARSE_ERROR.key -> {//解析
            ToastUtil.showToast(JsonResUtil.getString("net_error_parse"))
        }

        Error.SSL_ERROR.key -> {//SSL
            ToastUtil.showToast(JsonResUtil.getString("net_error_cert"))
        }
        Error.TIMEOUT_ERROR.key -> {//超时
            ToastUtil.showToast(JsonResUtil.getString("net_error_timeout"))
        }

        Error.SERVER_ERROR.key -> {//服务器异常
            ToastUtil.showToast(JsonResUtil.getString("net_error_server"))
        }

        else -> {
            val strValue = StrUtil.getStrByName(this, "E" + e.errCode)
            if (!TextUtils.isEmpty(strValue)) {
                ToastUtil.showToast(strValue)
            } else {
                if (AppConfig.showUnknownError) {
                    showToast(JsonResUtil.getString("E9999"))
                }
            }
        }
    }
}

/**
 * Same mapping as showToast(e), except for channels. There, code 79 uses the "E79_Channel" text,
 * and other codes have the "group_chat" text replaced by the "subscription" text. The code-79 case
 * is reached only when a non-empty "E79" string exists, because it sits inside that branch.
 */
fun FragmentActivity.showToast(e: AppException, isChannel: Boolean) {
    when (e.errCode) {
        2, 3, 4, 10, 28, 401 -> {//这些错误码不提示
        }

        Error.UNKNOWN.key -> {//未知
            ToastUtil.showToast(JsonResUtil.getString("net_error_unknown"))
        }

        Error.NETWORK_ERROR.key -> {//网络
            ToastUtil.showToast(JsonResUtil.getString("net_error"))
        }

        Error.PARSE_ERROR.key -> {//解析
            ToastUtil.showToast(JsonResUtil.getString("net_error_parse"))
        }

        Error.SSL_ERROR.key -> {//SSL
            ToastUtil.showToast(JsonResUtil.getString("net_error_cert"))
        }
        Error.TIMEOUT_ERROR.key -> {//超时
            ToastUtil.showToast(JsonResUtil.getString("net_error_timeout"))
        }

        Error.SERVER_ERROR.key -> {//服务器异常
            ToastUtil.showToast(JsonResUtil.getString("net_error_server"))
        }

        else -> {
            val strValue = StrUtil.getStrByName(this, "E" + e.errCode)
            if (!TextUtils.isEmpty(strValue)) {
                if (isChannel) {
                    if (e.errCode == 79) {
                        showToast(JsonResUtil.getString("E79_Channel"))
                    } else {
                        ToastUtil.showToast(
                            strValue.replace(
                                JsonResUtil.getString("group_chat"),
                                JsonResUtil.getString("subscription")
                            )
                        )
                    }
                } else {
                    ToastUtil.showToast(strValue)
                }
            } else {
                if (AppConfig.showUnknownError) {
                    showToast(JsonResUtil.getString("E9999"))
                }
            }
        }
    }
}

/**
 * 获取指定id的进程名字
 *
 * @param pid 进程id
 * @return 进程名字可能为空
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        // The first line of /proc/<pid>/cmdline holds the process name. The trim drops leading and
        // trailing characters at or below a space, including NUL padding.
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        // Returns null when the file is empty, because readLine yields null and the trim is
        // skipped.
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

//清除登录信息，跳转到登录页
fun FragmentActivity.jumpLogin() {
    // Clears token and user in both appViewModel and CacheUtil before leaving, so the new screen
    // starts logged out. finish() removes the current activity from the back stack.
    appViewModel.token.value = null
    CacheUtil.token = null

    appViewModel.userInfo.value = null
    CacheUtil.user = null
    startContainerActivity(PreLoginFragment::class.java.canonicalName)
    appViewModel.loginSuccess.value = false
    finish()
}

/**
 * Works only when appViewModel.userInfo holds a user. Only the push token of the active channel is
 * passed (OneSignal id or HMS token), and the other slot is an empty string.
 */
fun FragmentActivity.loginIMToMain(autoLogin: Boolean = false, listener: ((Boolean) -> Unit)? = null) {
    if (appViewModel.userInfo.value != null) {
        appViewModel.userInfo.value?.also { user ->
            if (PushManager.pushChannelType == PushChannelType.Onesignal) {
                OneSignalManager.setExternalUserId(user.userId.toString())
            }
            TUIUtils.login(
                user.userId.toString(),
                AppConfig.IM_APP_ID,
                AppConfig.IM_SECRET_KEY,
                if (PushManager.pushChannelType == PushChannelType.Onesignal) PushManager.getOnesignalUserId() else "",
                if (PushManager.pushChannelType == PushChannelType.Huawei) PushManager.hmsToken else "",
                object : V2TIMCallback {
                    override fun onSuccess() {
                        listener?.invoke(true)
                        dismissLoadingExt()
                        // An automatic login resets the friend sync timestamp to 0. A manual login
                        // also clears the friend and blacklist tables through
                        // logoutCLearInfo(false). Either way MainActivity is opened and this
                        // activity finishes.
                        if (autoLogin) {
                            CacheUtil.setFriendLastTimeStamp(0)
                        } else {
                            logoutCLearInfo(false)
                        }
                        startActivity(Intent(this@loginIMToMain, MainActivity::class.java))
                        appViewModel.loginSuccess.value = true
                        finish()
                    }

                    override fun onError(code: Int, desc: String) {
                        dismissLoadingExt()
                        showToast(JsonResUtil.getString("failed_login_tip"))
                        // The listener hears about a failure only on automatic login; a manual
                        // login just shows the failure toast.
                        if (autoLogin) {
                            listener?.invoke(false)
                        }
                    }
                })
        } ?: run {
            // Reached if userInfo became null between the null check and the second read.
            dismissLoadingExt()
        }
    } else {
        dismissLoadingExt()
        // With no cached user, an automatic login sends the user to the login screen, while a
        // manual one only hides the loading view.
        if (autoLogin) {
            jumpLogin()
        }
    }
}

fun Fragment.loginIMToMain(failToLogin: Boolean = false, listener: ((Boolean) -> Unit)? = null) {
    activity?.run {
        // failToLogin is passed through as the activity variant's autoLogin argument.
        loginIMToMain(failToLogin, listener)
    }
}

fun logoutCLearInfo(closeAccount: Boolean = false) {
    // When closing the account, every app database whose name contains the user's imUserId or
    // userId is deleted. If userInfo is null, nothing is deleted. Otherwise only the blacklist and
    // friend tables are emptied.
    if (closeAccount) {
        val arr = App.instance.applicationContext.databaseList()
        for (dbName in arr) {
            appViewModel.userInfo.value?.let {
                if (dbName.contains(it.imUserId) || dbName.contains(it.userId.toString())) {
                    App.instance.applicationContext.deleteDatabase(dbName)
                }
            }
        }
    } else {
        BlacklistDbController.get().removeAll()
        FriendDbController.get().removeAll()
    }
    // With no cached user, the key is the string "null", because toString on a null receiver
    // yields that text.
    BaseDbController.getInstance(CacheUtil.user?.userId.toString())?.closeConnection()
    // Also resets the friend sync timestamp, the request counter and the in-memory friend and
    // blacklist maps, and removes the OneSignal external id, whichever branch ran above.
    CacheUtil.setFriendLastTimeStamp(0)
    eventViewModel.friendBlackListRequestSuccessNumber.value = 0
    appViewModel.blacklistMap.clear()
    appViewModel.friendMap.clear()
    appViewModel.friendSteadyMap.clear()
    OneSignalManager.removeExternalUserId()
}

/**
 * ContainerActivity receives the fragment's canonical name under "fragment". The bundle is added
 * under "bundle" only when it is non-null.
 */
fun Fragment.startContainerActivity(canonicalName: String?, bundle: Bundle?) {
    val intent = Intent(context, ContainerActivity::class.java)
    intent.putExtra("fragment", canonicalName)
    bundle?.also {
        intent.putExtra("bundle", bundle)
    }
    startActivity(intent)
}

fun Fragment.startContainerActivity(canonicalName: String?) {
    startContainerActivity(canonicalName, null)
}

fun FragmentActivity.startContainerActivity(canonicalName: String?, bundle: Bundle?) {
    val intent = Intent(this, ContainerActivity::class.java)
    intent.putExtra("fragment", canonicalName)
    bundle?.also {
        intent.putExtra("bundle", bundle)
    }
    startActivity(intent)
}

fun FragmentActivity.startContainerActivity(canonicalName: String?) {
    startContainerActivity(canonicalName, null)
}

/**
 * A null list counts as empty, so both null and [] return true.
 */
fun List<*>?.isNull(): Boolean {
    return this?.isEmpty() ?: true
}

fun List<*>?.isNotNull(): Boolean {
    return !(this?.isEmpty() ?: true)
}

/**
 * Returns null for a null list or an index past the end. For example, size 3 with position 3 gives
 * 3 < 4, so null.
 */
fun <T> List<T>?.getChild(position: Int): T? {
    return if (this == null || this.size < position + 1) {
        null
    } else {
        this[position]
    }
}

fun App.restartApp() {

}

fun Fragment.startChatActivity(
    chatId: String?,
    chatType: Int,
    customGroupType: Int,
    chatName: String?,
    groupType: String?,
    isNoDisturb: Boolean = false,
    leadId: String? = ""
) {
    // Forwards only when attached; otherwise the call is silently dropped.
    activity?.startChatActivity(
        chatId,
        chatType,
        customGroupType,
        chatName,
        groupType,
        isNoDisturb,
        leadId
    )
}

fun FragmentActivity.startChatActivity(
    chatId: String?,
    chatType: Int,
    customGroupType: Int,
    chatName: String?,
    groupType: String?,
    isNoDisturb: Boolean = false,
    leadId: String? = ""
) {
    // A null or empty chatId opens nothing.
    if (TextUtils.isEmpty(chatId)) {
        return
    }

    val bundle = Bundle().apply {
        putString("chatId", chatId)
        putString("chatName", chatName)
        putInt("chatType", chatType)
        putInt("chatCustomGroupType", customGroupType)
        putBoolean("isNoDisturb", isNoDisturb)
        putString("leadId", leadId)
    }

    // One-to-one chats open through TUICore by activity name. Group chats add groupType and open
    // GroupChatFragment in a container. Any other chatType does nothing.
    if (ContactUtils.isC2CChat(chatType)) {
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    } else if (ContactUtils.isGroupChat(chatType)) {
        bundle.putString("groupType", groupType)
        // On the UI thread, GroupChatFragment's simple name is published on
        // eventViewModel.finishActivity before the new container starts.
        runOnUiThread {
            eventViewModel.finishActivity.value = GroupChatFragment::class.java.simpleName
            startContainerActivity(
                GroupChatFragment::class.java.canonicalName,
                bundle
            )
        }
    }
}

fun Fragment.startChannelActivity(
    chatId: String?,
    chatType: Int,
    customGroupType: Int,
    chatName: String?,
    groupType: String?,
    leadId: String?,
    memberStatus: Int,
    isNoDisturb: Boolean
) {
    // Forwards only when attached; otherwise nothing happens.
    activity?.startChannelActivity(
        chatId,
        chatType,
        customGroupType,
        chatName,
        groupType,
        leadId,
        memberStatus,
        isNoDisturb
    )
}

/**
 * Same routing as startChatActivity, with memberStatus also put in the bundle.
 */
fun FragmentActivity.startChannelActivity(
    chatId: String?,
    chatType: Int,
    customGroupType: Int,
    chatName: String?,
    groupType: String?,
    leadId: String?,
    memberStatus: Int,
    isNoDisturb: Boolean = false
) {
    if (TextUtils.isEmpty(chatId)) {
        return
    }
    val bundle = Bundle().apply {
        putString("chatId", chatId)
        putString("chatName", chatName)
        putInt("chatType", chatType)
        putInt("chatCustomGroupType", customGroupType)
        putBoolean("isNoDisturb", isNoDisturb)
        putInt("memberStatus", memberStatus)
        putString("leadId", leadId)
    }
    if (ContactUtils.isC2CChat(chatType)) {
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    } else if (ContactUtils.isGroupChat(chatType)) {
        bundle.putString("groupType", groupType)
        runOnUiThread {
            eventViewModel.finishActivity.value = GroupChatFragment::class.java.simpleName
            startContainerActivity(
                GroupChatFragment::class.java.canonicalName,
                bundle
            )
        }
    }
}

/**
 * API 33 and later use the typed getSerializable. Older releases use the deprecated untyped call
 * with a safe cast, so a value of another type yields null.
 */
inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}
