/*
 * Shows a group's QR code card and lets the user forward it or save it to the device gallery. The
 * screen opens with a group id and optional group info from the intent, and the id triggers a
 * request on the second view model. The observed result is turned into a QR bitmap off the main
 * thread and shown with its expiration text. Forwarding and saving each capture the visible card
 * view as a bitmap. EventBus registration in initView is paired with unregistration in onDestroy
 * so that forward events reach onMessageEvent only while the screen exists.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.twines.R
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.init
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.SubscriptionQRShareManager
import com.android.twines.app.util.ShareImageUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.ActivitySubscriptionQrcodeBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SubscriptionQRCodeActivity : BaseActivity<SubscriptionQrcodeViewModel, ActivitySubscriptionQrcodeBinding>() {

    /**
     * Separate from mViewModel; its getGroupQRCodeResult is observed in createObserver to fill the
     * QR image and expiration text.
     */
    private val requestScanQRCodeViewModel: RequestScanQRCodeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Must be registered before any ForwardEvent is posted, or onMessageEvent never fires.
        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparent(this)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // The back button finishes the screen and the more button opens the forward/save menu.
        mDatabind.titleLayout?.titleLayout?.init("", "nav_back.png", "nav_more.xml", {
            finish()
        },{
            showMenu()
        })

        // Without a groupId extra no request is made, so the QR image and expiration text stay
        // empty.
        intent.getStringExtra("groupId")?.let {
            requestScanQRCodeViewModel.getGroupQRCode(it)
        }

        // Header and name are set only when the info is present; otherwise the layout's defaults
        // stay.
        val groupInfo = intent.getParcelableExtra<SGroupInfoBean>("groupInfo")
        if (groupInfo != null) {
            mDatabind.imgHeader.setSubscriptionImageHeaderUrl(groupInfo.groupAvatar)
            mDatabind.tvNickName.text = groupInfo.groupName
        }
    }

    private fun showMenu() {
        val pop = XPopup.Builder(this)
            .isDarkTheme(DarkModeUtil.isDarkMode(this))
            .hasShadowBg(true)
            .asBottomList(null, arrayOf(
                JsonResUtil.getString("forward_button"),
                JsonResUtil.getString("save_qrcode")), null,-1,
                { position, _ ->
                    when(position) {
                        // Position 0 is the first list entry (forward); the bitmap is whatever
                        // clMyInfo shows at tap time, so it may lack the QR if it has not loaded
                        // yet.
                        0 -> {
                            val bitmap = ShareImageUtil.getViewBitmap(mDatabind.clMyInfo)
                            SubscriptionQRShareManager.toShareSubscriptionQR(this, bitmap)
                        }
                        // Position 1 is the second entry (save to gallery).
                        1 -> {
                            val bitmap = ShareImageUtil.getViewBitmap(mDatabind.clMyInfo)
                            saveImageToGallery(this, bitmap)
                        }
                    }
                },R.layout.video_select_method_layout, R.layout.video_select_method_item)

        val verticalRecyclerView = pop.findViewById<VerticalRecyclerView>(R.id.recyclerView)
        verticalRecyclerView.setupDivider(DarkModeUtil.isDarkMode(this))

        // Replaces the popup panel's background with the popup color and corner radii 15, 15, 0,
        // 0, in the order the helper takes them.
        pop.popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color.qrcode_more_popup_bg),
            15f,
            15f,
            0f,
            0f
        )

        pop.show()
    }

    private fun saveImageToGallery(
        context: Context, bmp: Bitmap
    ) {
        // The loading indicator is shown on the calling thread before the write moves to the IO
        // dispatcher.
        showLoading("")
        lifecycleScope.launch(Dispatchers.IO) {
            // The millisecond timestamp keeps repeated saves from overwriting earlier files.
            val filename = "SteadyQRCode${System.currentTimeMillis()}.jpg"
            val appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(appDir?.absolutePath, filename)
            try {
                // use closes the stream even if compress or flush throws. Quality 65 trades file
                // size against sharpness.
                FileOutputStream(file).use { fos ->
                    bmp.compress(Bitmap.CompressFormat.JPEG, 65, fos)
                    fos.flush()
                }
                // Asks the media scanner to index the new file so it shows up in gallery apps.
                MediaScannerConnection.scanFile(
                    this@SubscriptionQRCodeActivity,
                    arrayOf(file.path),
                    null,
                    null
                )
                ToastUtil.showToast(JsonResUtil.getString("save_pic_success"))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                ToastUtil.showToast(JsonResUtil.getString("save_qrcode_failed"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtil.showToast(JsonResUtil.getString("save_qrcode_failed"))
            } finally {
                // In finally, so the loading indicator is dismissed after both success and the
                // caught failures.
                dismissLoading()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestScanQRCodeViewModel.getGroupQRCodeResult.observe(this) {
            // Success renders the code string and expiration date; the error branch only shows a
            // toast.
            parseState(it, { groupQRCode ->
                generateQRCode(groupQRCode.qrCode)
                mDatabind.tvExpirationTime.text = JsonResUtil.getString("short_time_qrcode", groupQRCode.expirationDate)
            }, { error ->
                showToast(error)
            })
        }
    }
    private fun generateQRCode(content: String) {
        Thread {
            // Runs on a plain thread at 600 px; the result may be null, and setImageBitmap then
            // clears the image.
            val bitmap: Bitmap? = CodeUtils.createQRCode(content, 600)
            runOnUiThread {
                mDatabind.imgMyQrCode.setImageBitmap(bitmap)
            }
        }.start()
    }
    inner class ProxyClick {
        fun toMyQRCode() {

        }
    }

    /**
     * Delivered on the main thread; only events with source 6 are acted on, and all others are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ForwardEvent) {
        if (event.source == 6) {
            val bitmap = ShareImageUtil.getViewBitmap(mDatabind.clMyInfo)
            SubscriptionQRShareManager.shareSubscriptionQRToContacts(event, bitmap, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
