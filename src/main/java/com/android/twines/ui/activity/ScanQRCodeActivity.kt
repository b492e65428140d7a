/*
 * Runs a camera QR scanner and also decodes QR images picked from the gallery, then routes the
 * decoded text to a screen. Camera frames and gallery images both end up in the same handling:
 * text containing UrlConfig.shareUrl is parsed locally as a number, and any other text is sent to
 * RequestScanQRCodeViewModel.scanQRCode. createObserver receives the server's typed answer and
 * opens a user profile, a web-login screen or a channel. While a result is pending, frame analysis
 * on the shared mCameraScan is switched off; it is switched back on by each error path, by a
 * delayed retry, or by onResume.
 */
package com.android.twines.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.android.twines.app.App.Companion.mainHandler
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showSingleButtonDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChannelActivity
import com.android.twines.app.util.GlideEngine
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.ActivityScanQrcodeBinding
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.ScanQRCodeViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.config.AspectRatioCameraConfig
import com.king.zxing.util.CodeUtils
import com.king.zxing.util.LogUtils
import com.king.zxing.util.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 扫描二维码
 */
class ScanQRCodeActivity :
    BaseActivity<ScanQRCodeViewModel, ActivityScanQrcodeBinding>(),
    CameraScan.OnScanResultCallback {

    /**
     * Set only in initCameraScan; every later use, including onResume and onDestroy, relies on
     * that call having run first.
     */
    private lateinit var mCameraScan: CameraScan

    // 调用系统相机请求码
    private val CAMERA_PERMISSION_REQUEST_CODE = 134

    /**
     * Sends scanned text to the server and exposes the typed result that createObserver watches.
     */
    private val requestScanQRCodeViewModel: RequestScanQRCodeViewModel by viewModels()

    /**
     * The CameraScan is built before startCamera is called, because startCamera uses the lateinit
     * field.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化CameraScan
        initCameraScan()
        // 启动相机
        startCamera()
        // 透明状态栏，这样才能漫布局到状态栏
        StatusBarUtil.setTransparent(this)
        // Binds the state ViewModel and the click handlers used by the layout's data binding.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // The right-side text action opens the gallery picker, and the back icon closes the
        // screen.
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("scan_qr_code"),
            "nav_back.png",
            JsonResUtil.getString("qr_album"),
            { finish() },
            {
                parseQRCodeFromGallery()
            })
    }

    /**
     * Click target referenced from the layout binding.
     */
    inner class ProxyClick {

        fun toMyQRCode() {
            startActivity(Intent(this@ScanQRCodeActivity, MyQRCodeActivity::class.java))
        }

    }

    /**
     * 扫描结果回调
     */
    override fun onScanResultCallback(result: Result): Boolean {
        LogUtil.d("扫描返回结果", result.text)
        // Stops analysing further frames so one code leads to one request; later paths re-enable
        // it.
        mCameraScan.setAnalyzeImage(false)
        var content = result.text
        // Matching ignores case. The characters after the share prefix's length must parse as a
        // Long: for a prefix followed by "123", data becomes 123L. Non-numeric text returns early.
        if (content.contains(UrlConfig.shareUrl, true)) {
            val data = result.text.subSequence(UrlConfig.shareUrl.length, result.text.length)
            val bundle = Bundle()
            bundle.putLong("data", data.toString().toLongOrNull() ?: return true)
        } else {
            // Any text without the share prefix is resolved by the server; the answer arrives in
            // createObserver.
            requestScanQRCodeViewModel.scanQRCode(content)
        }
        return true
    }

    /**
     * 初始化CameraScan
     */
    fun initCameraScan() {
        // 初始化CameraScan
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        // Decoded frames are delivered to onScanResultCallback on this activity.
        mCameraScan.setOnScanResultCallback(this)
        //根据需要设置CameraScan相关配置
        mCameraScan
            .setVibrate(false) //设置是否震动
            .setCameraConfig(
                AspectRatioCameraConfig(this) // 自定义相机配置
            )
            .setNeedAutoZoom(true) // 二维码太小时可自动缩放
            // 添加使用什么分析器分析图片
            .setAnalyzer(
                QRCodeAnalyzer(
                    //设置识别的格式
                    DecodeConfig()
                        .setHints(DecodeFormatManager.QR_CODE_HINTS)
                        .setFullAreaScan(false) // 设置扫描框以外是否需要识别
                        .setAreaRectRatio(0.8f) // 设置识别区域比例，该属性会影响识别范围
                        .setAreaRectVerticalOffset(-50) // 扫描框纵向偏移量
                        .setAreaRectHorizontalOffset(0) // 扫描框横向偏移量
                )
            )
    }

    /**
     * 打开相机
     */
    fun startCamera() {
        // With permission, the preview starts at once; otherwise the result comes back through
        // onRequestPermissionsResult.
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            mCameraScan.startCamera()
        } else {
            LogUtils.d("checkPermissionResult != PERMISSION_GRANTED")
            // Uses CAMERA_PERMISSION_REQUEST_CODE so onRequestPermissionsResult can tell this
            // request apart.
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * 释放相机
     */
    private fun releaseCamera() {
        mCameraScan.release()
    }

    /**
     * Only the camera request code is handled here; other codes stop after the superclass call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults)
        }
    }


    /**
     * 相册解析二维码
     */
    private fun parseQRCodeFromGallery() {
        // Single image selection with the camera tile hidden, so the picker returns one image.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Reads index 0 only, because SINGLE mode is used. A blank path or a missing
                    // file leads to the "fail_to_get_path" toast.
                    val path = result[0].realPath
                    if (!TextUtils.isEmpty(path) && File(path).exists()) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        // A failed decode (null bitmap) becomes an empty string, which takes the
                        // "unrecognizable" branch below.
                        val parseResult = bitmap?.let { CodeUtils.parseCode(it) } ?: ""
                        // The bitmap is recycled right after parsing, because only the decoded
                        // text is used from here on.
                        bitmap?.recycle()
                        LogUtil.e(TAG, "onResult: $parseResult${result[0].path}")
                        if (!TextUtils.isEmpty(parseResult)) {
                            if (parseResult.contains(UrlConfig.shareUrl, true)) {
                                val data = parseResult.subSequence(UrlConfig.shareUrl.length, parseResult.length)
                                val bundle = Bundle()
                                // Same share-prefix parsing as the camera path; a non-numeric
                                // suffix ends the callback.
                                bundle.putLong("data", data.toString().toLongOrNull() ?: return)
                            } else {
                                requestScanQRCodeViewModel.scanQRCode(parseResult)
                            }
                        } else {
                            // Camera analysis pauses while the dialog is shown and resumes when
                            // its button is pressed.
                            mCameraScan.setAnalyzeImage(false)
                            showSingleButtonDialog(JsonResUtil.getString("unrecognizable_qr_code")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }
                    } else {
                        ToastUtil.showToast(JsonResUtil.getString("fail_to_get_path"))
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * 调用系统相机中请求权限回调
     */
    private fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // The result is true only when CAMERA is among the granted entries of this callback.
        val cameraPermission: Boolean = PermissionUtils.requestPermissionsResult(
            Manifest.permission.CAMERA,
            permissions,
            grantResults
        )
        if (cameraPermission) {
            startCamera()
            // Analysis is re-enabled because it may have been switched off by an earlier scan.
            mCameraScan.setAnalyzeImage(true)
        } else {
            // 没有获取 拍照权限
            com.tencent.qcloud.tuikit.tuichat.util.PermissionUtils.showPermissionDialog(this)
        }
    }

    /**
     * Handles the server answer to scanQRCode. The success branch switches on the answer's type,
     * and the failure branch switches on errCode.
     */
    override fun createObserver() {
        super.createObserver()
        requestScanQRCodeViewModel.scanQRCodeResult.observe(this) {
            parseState(
                it,
                { it ->
                    val bundle = Bundle()
                    // Type 1 carries user JSON, type 2 a web-login client id, and type 3 channel
                    // JSON; any other type does nothing, and analysis stays off until onResume.
                    if (it.type == 1) {
                        val searchUserInfo = Gson().fromJson(it.data, SearchUserInfo::class.java)
                        // When the current user is unknown, the null id makes isMyself false
                        // unless the scanned userId is also null.
                        val isMyself = appViewModel.userInfo.value?.userId == searchUserInfo.userId
                        var isFriend = false
                        if (!isMyself) {
                            // Friend details are attached only for other users who are already in
                            // friendSteadyMap.
                            if (appViewModel.friendSteadyMap.containsKey(searchUserInfo.userId)) {
                                isFriend = true
                                bundle.putParcelable("friendInfo", appViewModel.friendSteadyMap[searchUserInfo.userId])
                            }
                        }
                        bundle.putBoolean("isFriend", isFriend)
                        bundle.putBoolean("isMyself", isMyself)
                        bundle.putParcelable("searchUserInfo", searchUserInfo)
                        bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
                        startContainerActivity(OthersHomePageFragment::class.java.canonicalName, bundle)
                    } else if (it.type == 2) {
                        val webLogin = Intent(this, WebLoginActivity::class.java)
                        webLogin.putExtra("clientId", it.data)
                        startActivity(webLogin)
                        // The scanner closes after handing off to web login.
                        finish()
                    } else if (it.type == 3) {
                        val channelInfo = Gson().fromJson(it.data, SGroupInfoBean::class.java)
                        // The scanned channel is cached in groupListMap before the status check,
                        // so it is stored even when it is not opened.
                        appViewModel.groupListMap[channelInfo.groupId] = channelInfo
                        when (channelInfo.groupStatus) {
                            1 -> {
                                // Only channelType 2 with memberStatus 3 shows the subscription
                                // result screen; every other status-1 channel opens directly.
                                if (channelInfo.channelType == 2 && channelInfo.memberStatus == 3) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("data", channelInfo)
                                    startContainerActivity(
                                        ScanSubscriptionQrcodeResultFragment::class.java.canonicalName,
                                        bundle
                                    )
                                } else {
                                    startChannelActivity(
                                        channelInfo.groupId,
                                        2,
                                        7,
                                        channelInfo.groupName,
                                        "Public",
                                        channelInfo.imUserId,
                                        channelInfo.memberStatus,
                                        channelInfo.isNoDisturb
                                    )
                                }
                            }
                            else -> {
                                ToastUtil.showToast(JsonResUtil.getString("subscription_not_exist"))
                                // Waits 1000 ms so a code still in view is not rescanned at once
                                // while the toast is showing.
                                mainHandler.postDelayed({
                                    mCameraScan.setAnalyzeImage(true)
                                }, 1000)
                            }
                        }
                    }

                },
                {
                    // Codes 15, 88 and 89 each show their own localized dialog and resume scanning
                    // when it is dismissed.
                    when (it.errCode) {
                        15 -> {
                            showSingleButtonDialog(JsonResUtil.getString("E15")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }
                        88 -> {
                            showSingleButtonDialog(JsonResUtil.getString("E88")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }
                        89 -> {
                            showSingleButtonDialog(JsonResUtil.getString("E89")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }
                        else -> {
                            // Unlisted errors show a toast, and scanning resumes straight away.
                            showToast(it)
                            mCameraScan.setAnalyzeImage(true)
                        }
                    }

                })
        }
    }

    /**
     * The camera restarts and analysis resumes when the screen returns, for example after a
     * profile screen opened from a scan is closed.
     */
    override fun onResume() {
        super.onResume()
        mCameraScan.startCamera()
        mCameraScan.setAnalyzeImage(true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The camera is released before the superclass teardown.
     */
    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }
}
