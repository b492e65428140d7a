/*
 * Shows the signed-in user's QR code card. Setup reads the cached user info from appViewModel,
 * fills the name, avatar, id and hint, and encodes the QR content into an image on a background
 * thread. The title bar's right button opens a bottom menu. Its first entry saves a snapshot of
 * the card as a JPEG in the public Pictures folder, and its second asks for confirmation before
 * requesting a new code. The reset result arrives on requestScanQRCodeViewModel's LiveData, which
 * is observed in createObserver; the handler writes the new content back into the shared user info
 * and redraws the image.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.init
import com.android.twines.app.ext.showResetQrCodeConfirmDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.ShareImageUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.databinding.ActivityMyQrcodeBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.MyQRCodeViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState

class MyQRCodeActivity : BaseActivity<MyQRCodeViewModel, ActivityMyQrcodeBinding>() {

    /**
     * Scoped to this activity; resetQRCode sends its request and createObserver listens for the
     * result.
     */
    private val requestScanQRCodeViewModel: RequestScanQRCodeViewModel by viewModels()

    /**
     * Bound as the layout's click handler, but its only method is empty, so any click wired to it
     * does nothing.
     */
    inner class ProxyClick {
        fun toMyQRCode() {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.init(
            titleStr = JsonResUtil.getString("me_qr_code"),
            leftImg = "nav_back.png",
            rightImg = "nav_more.xml",
            leftClick = { finish() },
            rightClick = { showMenu() })
        // With no cached user info the whole block is skipped and the card keeps its layout
        // defaults; a null qrcodeContent skips only the image.
        appViewModel.userInfo.value?.let {
            it.qrcodeContent?.let {
                generateQRCode(it)
            }
            mDatabind.tvNickName.text = it.nickName
            mDatabind.imgHeader.setImageHeaderUrl(it.avatar)
            mDatabind.tvId.text = JsonResUtil.getString("steady_id_format", it.uid)
            mDatabind.tvNotice.text = JsonResUtil.getString("my_qrcode_hint")
        }
    }

    private fun showMenu() {
        val pop = XPopup.Builder(this)
            .isDarkTheme(DarkModeUtil.isDarkMode(this))
            .hasShadowBg(true)
            .asBottomList(
                null, arrayOf(
                    JsonResUtil.getString("save_qrcode"),
                    JsonResUtil.getString("reset_qrcode"),
                ), null, -1, { position, text ->
                    when (position) {
                        0 -> {
                            // The hint is hidden before the synchronous snapshot so the saved
                            // bitmap excludes it, then shown again right after.
                            mDatabind.tvNotice.visibility = View.GONE
                            saveImageToGallery(
                                this@MyQRCodeActivity,
                                ShareImageUtil.getViewBitmap(mDatabind.clMyInfo)
                            )
                            mDatabind.tvNotice.visibility = View.VISIBLE
                        }

                        1 -> {
                            resetQRCode()
                        }
                    }
                },
                R.layout.video_select_method_layout,
                R.layout.video_select_method_item
            )

        // The list is styled after it is built and before show(): a divider that matches dark
        // mode, and a background with two corners rounded to 15 and two left square.
        val recyclerView = pop.findViewById<VerticalRecyclerView>(R.id.recyclerView)
        recyclerView.setupDivider(DarkModeUtil.isDarkMode(this))
        pop.popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color.qrcode_more_popup_bg),
            15f,
            15f, 0f, 0f
        )
        pop.show()
    }

    /**
     * The file name carries the current time in milliseconds, so repeated saves get distinct
     * files; the bitmap is written at JPEG quality 65.
     */
    private fun saveImageToGallery(context: Context, bmp: Bitmap) {
        showLoading("")
        lifecycleScope.launch(Dispatchers.IO) {
            // 生成文件名
            val filename = "SteadyQRCode${System.currentTimeMillis()}.jpg"
            // 获取公共的Pictures目录
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // 创建保存图片的文件
            val file = File(picturesDir?.absolutePath, filename)

            // use closes the stream even if compress throws. FileNotFoundException is caught first
            // because it is a subclass of IOException, though both show the same failure toast.
            try {
                FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 65, out)
                out.flush()
                }
                // Asks the media scanner to index the new file so it shows up in the gallery.
                MediaScannerConnection.scanFile(
                    this@MyQRCodeActivity, arrayOf(file.path), null, null
                )
                ToastUtil.showToast(JsonResUtil.getString("save_pic_success"))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                ToastUtil.showToast(JsonResUtil.getString("save_qrcode_failed"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtil.showToast(JsonResUtil.getString("save_qrcode_failed"))
            } finally {
                // Runs on both success and failure, so the loading indicator started above is
                // always cleared.
                dismissLoading()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestScanQRCodeViewModel.resetQRCodeResult.observe(this) {
            parseState(it, {
                // Storing the new content in the shared user info means the next setup renders the
                // reset code without fetching it again.
                appViewModel.userInfo.value?.qrcodeContent = it
                generateQRCode(it)
                showToast(JsonResUtil.getString("reset_qr_code_success"))
            }, {
                // The error branch receives a message, which is shown as-is.
                showToast(it)
            })
        }
    }

    /**
     * 生成二维码
     */
    private fun generateQRCode(text: String) {
        // Encoding runs on a plain thread at 600 pixels, and the result is posted back with
        // runOnUiThread because views may only be changed on the main thread.
        Thread {
            val bitmap = CodeUtils.createQRCode(
                text,
                600
            )//自定义尺寸
            runOnUiThread {
                mDatabind.imgMyQrCode.setImageBitmap(bitmap)
            }
        }.start()
    }

    private fun resetQRCode() {
        showResetQrCodeConfirmDialog(
            this,
            JsonResUtil.getString("reset_qrcode"),
            JsonResUtil.getString("confirm_reset_qr_code")
        ) {
            // The reset request is sent only after the user confirms the dialog.
            requestScanQRCodeViewModel.resetQRCode()
        }
    }

}
