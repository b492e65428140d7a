/*
 * Hosts one fragment whose class name comes in the launching Intent. It builds the fragment by
 * reflection and places it in R.id.content, or reuses the saved instance when the activity is
 * recreated. While alive, it observes shared event view models and answers forced-logout,
 * font-scale, update and permission-denied events with dialogs or by finishing. Touch dispatch
 * refreshes the user profile once enough server time has passed, and hides the soft keyboard when
 * a tap lands outside the focused EditText. The back key goes first to a registered listener, then
 * to a BaseFragment, before the default handling.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showAppUpdateDialog
import com.android.twines.app.ext.showForceLogoutDialog
import com.android.twines.app.ext.showPermissionDeniedAlertDialog
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.hjq.permissions.XXPermissions
import com.im.imsdk.socket.IMWebSocketClient
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.ext.parseState

class ContainerActivity : AppCompatActivity() {
    companion object {
        /**
         * These are the Intent extra keys: FRAGMENT carries the fully qualified fragment class
         * name, and BUNDLE carries optional arguments for it.
         */
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
        /**
         * This is the key under which the hosted fragment is stored in the saved-state Bundle and
         * fetched back in onCreate.
         */
        private const val FRAGMENT_TAG = "content_fragment_tag"
    }
    /**
     * Only initFromIntent sets this; when the fragment is restored from saved state it stays
     * empty, so the font-scale check below treats it as no match.
     */
    private var fragmentName: String? = ""
    /**
     * Set when the activity is rebuilt from saved state while appViewModel has no token; onCreate
     * then restarts the app and calls finish.
     */
    private var dontResume = false
    /**
     * Read by onSaveInstanceState and onConfigurationChanged; being weak, it does not by itself
     * keep the fragment alive.
     */
    private var mFragment: WeakReference<Fragment>? = null

    /**
     * True only between onResume and onPause.
     */
    var isActivityVisible = false

    /**
     * When true, a finger-down outside the focused EditText hides the keyboard and clears that
     * focus.
     */
    var canCloseByEmpty = true

    /**
     * While set, this listener takes over the back key in onKeyDown.
     */
    private var mOnKeyDownListener: BaseActivity.OnKeyDownListener? = null

    /**
     * Loads the current user's info; the observer at the end of onCreate copies a successful
     * result into appViewModel.userInfo.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null saved state means the activity is being rebuilt; without a token the session
        // cannot go on, so the app is restarted.
        if (savedInstanceState != null) {
            if (null == appViewModel.token.value) {
                dontResume = true
                Log.e("JetpackMvvm", "跳转到闪屏页或退出")
                App.instance.restartApp(this)
            }
        }
        StatusBarUtil.setTransparent(this)
        super.onCreate(savedInstanceState)
        if (dontResume) {
            finish()
        }
        setContentView(R.layout.activity_container)

        StatusBarUtil.setLightMode(this)
        var fragment: Fragment? = null
        val fm = supportFragmentManager
        // On recreation, the fragment saved under FRAGMENT_TAG is reused so its own state
        // survives; the Intent is read only when none is found.
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG)
        }
        if (fragment == null) {
            fragment = initFromIntent(intent)
        }

        // commitAllowingStateLoss lets the replace go through even if state has already been
        // saved.
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.content, fragment)
            it.commitAllowingStateLoss()
        }

        this.mFragment = WeakReference(fragment)

        eventViewModel.loginByAnother.observe(this) {
            if (it) {
                eventViewModel.loginByAnother.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginByAnother,
                    this.localClassName
                )
            }
        }

        eventViewModel.accountBanned.observe(this) {
            if (it) {
                eventViewModel.accountBanned.clear()
                showForceLogoutDialog(
                    ForceLogoutType.accountBanned,
                    this.localClassName
                )
            }
        }

        // The four forced-logout events map to three dialog types: imKickedOffline reuses the
        // loginByAnother type.
        eventViewModel.imKickedOffline.observe(this) {
            if (it) {
                eventViewModel.imKickedOffline.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginByAnother,
                    this.localClassName
                )
            }
        }
        eventViewModel.loginInfoInvalid.observe(this) {
            if (it) {
                eventViewModel.loginInfoInvalid.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginInfoInvalid,
                    this.localClassName
                )
            }
        }
        // A font-scale event closes any page whose fragmentName is not
        // ForgetPasswordByEmailFragment's canonical name, including restored pages where
        // fragmentName is empty.
        eventViewModel.appFontScaleEvent.observe(this) {
            if (it && !ForgetPasswordByEmailFragment::class.java.canonicalName.equals(fragmentName)) {
                finish()
            }
        }
        // The dialog's first argument is passed empty; its confirm action opens appDownloadUrl.
        eventViewModel.showAppUpdateDialogEvent.observe(this) {
            if (null != it){
                showAppUpdateDialog(
                    "",
                    it.updateContent,
                    it.isUpdate
                ) {
                    openBrowser(it.appDownloadUrl)
                }
            }
        }

        // An empty list means nothing to report. After use, the list is reset to empty, so the
        // observer fires once more and returns here instead of repeating the dialog.
        eventViewModel.showPermissionDeniedAlertEvent.observe(this){
            if (it.isEmpty()){
                return@observe
            }
            eventViewModel.showPermissionDeniedAlertEvent.value = arrayListOf()
            var content = ""
            // Checks run in order and only the first match counts, so a list with both
            // RECORD_AUDIO and CAMERA yields the microphone text. Any other permission leaves
            // content empty, and no dialog appears.
            if (it.contains("android.permission.RECORD_AUDIO")){
                content = JsonResUtil.getString("microphone_permission_denied")
            }else if (it.contains("android.permission.CAMERA")){
                content = JsonResUtil.getString("camera_permission_denied")
            }else if (it.contains("android.permission.BLUETOOTH_CONNECT")){
                content = getString(R.string.bluetooth_permission_denied)
            }
            if (content.isNotEmpty()){
                showPermissionDeniedAlertDialog(
                    "",
                    content,
                    {
                        // The positive action opens the permission settings through XXPermissions;
                        // the negative action does nothing.
                        XXPermissions.startPermissionActivity(this)
                    },
                    {
                    }
                )
            }
        }

        requestLoginRegisterViewModel.myUserInfoResult.observe(this) {
            // Only a success branch is given here; the result comes from myUserInfo, which
            // dispatchTouchEvent triggers.
            requestLoginRegisterViewModel.parseState(it, {
                appViewModel.userInfo.value = it
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current fragment under FRAGMENT_TAG so onCreate can fetch the same instance
        // after recreation.
        supportFragmentManager.putFragment(outState, FRAGMENT_TAG, mFragment!!.get()!!)
    }

    override fun onResume() {
        super.onResume()
        this.isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        this.isActivityVisible = false
    }

    /**
     * Reads the class name and arguments from the Intent and builds the fragment with its
     * no-argument constructor. A null Intent, a missing or empty name, or one of the three caught
     * reflection failures all end in a RuntimeException, so it never returns null.
     */
    private fun initFromIntent(data: Intent?): Fragment {
        if (data == null) {
            throw RuntimeException("you must provide a page info to display")
        }
        try {
            fragmentName = data.getStringExtra(FRAGMENT)
            LogUtil.i("JetpackMvvm","打开："+fragmentName)
            if (fragmentName == null || "" == fragmentName) {
                throw IllegalArgumentException("can not find page fragmentName")
            }
            // The name must be fully qualified, for example a value taken from a class's
            // canonicalName.
            val fragmentClass = Class.forName(fragmentName!!)
            val fragment = fragmentClass.newInstance() as Fragment
            val args = data.getBundleExtra(BUNDLE)
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // This is reached only after one of the caught exceptions has been printed.
        throw RuntimeException("fragment initialization failed!")
    }

    /**
     * 自定义返回事件处理,系统返回的所有事件都会在这里处理
     */
    override fun onBackPressed() {
        // The fragment currently in R.id.content is checked, not mFragment; a BaseFragment whose
        // isBackPressed returns true has consumed the event, so the activity stays open.
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if (fragment is BaseFragment<*, *>) { // 子类没有处理物理按键返回事件,这里直接finish本Activity
            if (!fragment.isBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // fontScale is set to 1.0 on the incoming configuration before super sees it.
        newConfig.fontScale = 1.0f
        super.onConfigurationChanged(newConfig)
        // Recreation happens only when the new night flag disagrees with DarkModeUtil, for example
        // uiMode NORMAL|NIGHT_NO while DarkModeUtil reports dark. A uiMode with other type bits
        // matches neither comparison.
        if (newConfig.uiMode == (Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO) && DarkModeUtil.isDarkMode(this)
            || newConfig.uiMode == (Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES) && !DarkModeUtil.isDarkMode(this)
        ) {
            // Recreation is skipped while a group chat is hosted or a call is in progress.
            val fragment = mFragment?.get()
            val fragmentName = fragment?.javaClass?.simpleName
            if (!TextUtils.isEmpty(fragmentName)){
                if (fragmentName == GroupChatFragment::class.java.simpleName){
                    return
                }
            }
            if (TelephoneManger.instance.checkIsCalling(false)) {
                return
            }
            Log.e("onConfigurationChanged","recreate")
            recreate()
        }

    }


    /**
     * Registering replaces any previous listener, because only one is held.
     */
    fun setOnKeyDownListener(onKeyDownListener: BaseActivity.OnKeyDownListener) {
        mOnKeyDownListener = onKeyDownListener
    }
    fun removeOnKeyDownListener() {
        mOnKeyDownListener = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (mOnKeyDownListener != null){
            // Only KEYCODE_BACK is diverted; the listener's result is ignored and the key is
            // reported as handled.
            when(keyCode){
                KeyEvent.KEYCODE_BACK -> {
                    mOnKeyDownListener!!.onKeyDown(keyCode, event)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to ThirdLoginManager after the default handling.
        ThirdLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    //绑定语言
    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by LanguageUtils so resources resolve in the chosen
        // language.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    /**
     * This lock guards the read-compare-write of IMWebSocketClient.lastRequestTimestamp below.
     */
    private val lockObj = Object()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {// 监听手指按下时
        synchronized(lockObj) {
            // A refresh fires on finger-down when logged in and at least 240 * 1000 = 240000 units
            // of App.serverTime have passed. For example, a last value of 1000000 and a now of
            // 1240000 triggers it. The timestamp is updated before the request, so further touches
            // within the window do nothing.
            if (ev.action == MotionEvent.ACTION_DOWN
                && (appViewModel.loginSuccess.value == true)
                && (App.serverTime - IMWebSocketClient.lastRequestTimestamp >= (240* 1000))
            ) {// 延迟重新获取信息
                IMWebSocketClient.lastRequestTimestamp = App.serverTime
                requestLoginRegisterViewModel.myUserInfo(false)//更新用户信息
            }
        }

        if (canCloseByEmpty) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // Only the focused view is checked; with no focused view the keyboard is left
                // alone.
                val v = currentFocus
                if (v != null) {
                    if (isShouldHideInput(v, ev)) {
                        if (KeyboardUtils.isSoftInputVisible(this)){
                            KeyboardUtils.hideSoftInput(v)
                            // 移除焦点
                            currentFocus?.let {
                                if (it is EditText) {
                                    it.clearFocus()
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        var isHide = false
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            isHide = !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom)
        }
        return isHide
    }

}
