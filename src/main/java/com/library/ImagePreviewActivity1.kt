/*
 * Shows a full-screen, swipeable preview of the images and videos held in ImagePreview.instance,
 * starting at its stored index. activityStart opens the screen with a shared-element morph when
 * both a transition view and a name are set, or with a fade otherwise. onCreate builds the pager
 * adapter over the shared imageInfoList and keeps the page indicator and the video close button in
 * step with the selected page. A save goes through downloadImage, then checkAndDownload (which
 * asks for a permission on older systems), then downloadCurrentImg. Revoke events from EventBus
 * remove entries from the same shared list while keeping the visible page.
 */
package com.library

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.ext.multipleBtnDialogWithTitle
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.library.bean.ImageInfo
import com.library.tool.image.DownloadPictureUtil
import com.library.tool.ui.ToastUtil
import com.library.view.HackyViewPager
import com.library.view.listener.OnPreviewClickListener
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import com.yz.fastimage.FastImageView

import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Depends on ImagePreview.instance being filled before start; finish() resets it, so one launch
 * uses one set of data.
 */
class ImagePreviewActivity1 : AppCompatActivity(), View.OnClickListener {

    private lateinit var rootView: View
    private lateinit var imgDownload: FastImageView
    private lateinit var rlBg: RelativeLayout
    private lateinit var viewPager: HackyViewPager
    private lateinit var tvIndicator: TextView
    private lateinit var imgCloseButton: FastImageView
    private lateinit var videoCloseButton: FastImageView

    private lateinit var btnShowOrigin: Button
    private lateinit var imagePreviewAdapter: ImagePreviewAdapter1
    /**
     * Index of the page on screen, seeded from ImagePreview.instance.index and updated on every
     * page selection.
     */
    private var currentItem = 0

    /**
     * bgViewIsShow lives in the companion, so every instance shares it and it outlives the
     * activity; video taps toggle it and setAlpha overwrites it.
     */
    companion object {
        /** 背景和按钮的显示状态  */
        var bgViewIsShow = true


        /**
         * A null context returns without starting anything. The shared-element path casts the
         * context to Activity, so that path needs an Activity context.
         */
        fun activityStart(context: Context?) {
            if (null == context) {
                return
            }
            val intent = Intent()
            intent.setClass(context, ImagePreviewActivity1::class.java)
            val transitionView: View? = ImagePreview.instance.transitionView
            val transitionShareElementName: String? =
                ImagePreview.instance.transitionShareElementName
            if (transitionView != null && transitionShareElementName != null) {
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    (context as Activity?)!!, transitionView, transitionShareElementName
                )
                (context as Activity?)!!.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
                //activity动画 第一个参数为打开动画，第二个是关闭动画
                if (context is Activity) {
                    // overridePendingTransition exists only on Activity, so a non-Activity context
                    // opens without the fade.
                    context.overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView, so this
        // block has to stay first.
        if (!ImagePreview.instance.transitionShareElementName.isNullOrEmpty()) {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            // Both transforms target android.R.id.content, so the whole screen morphs from the
            // tapped view: 300 ms on enter, 250 ms on return.
            findViewById<View>(android.R.id.content).transitionName = "shared_element_container"
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback());
            window.sharedElementEnterTransition = MaterialContainerTransform().apply{
                addTarget(android.R.id.content)
                duration = 300L
            }
            window.sharedElementReturnTransition = MaterialContainerTransform().apply{
                addTarget(android.R.id.content)
                duration = 250L
            }
        }
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so revoke events arrive only in between.
        EventBus.getDefault().register(this)
        setContentView(ImagePreview.instance.previewLayoutResId)
        // These flags let the content draw under a transparent status bar instead of below a
        // tinted one.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        rootView = findViewById(R.id.rootView)
        viewPager = findViewById(R.id.viewPager)
        tvIndicator = findViewById(R.id.tv_indicator)
        rlBg = findViewById(R.id.cl_bg)
        videoCloseButton = findViewById(R.id.videoCloseButton)
        btnShowOrigin = findViewById(R.id.btn_show_origin)
        imgDownload = findViewById(R.id.img_download)
        imgCloseButton = findViewById(R.id.imgCloseButton)
        imgCloseButton.setImage(null, "navi_back_arrow_night.png")
        // Only the close button starts visible; isShowDownloadImage can reveal the download button
        // later.
        tvIndicator.visibility = View.GONE
        imgDownload.visibility = View.GONE
        imgCloseButton.visibility = View.VISIBLE
        btnShowOrigin.visibility = View.GONE
        imgCloseButton.setOnClickListener(this)
        imgDownload.setOnClickListener(this)

        imagePreviewAdapter = ImagePreviewAdapter1(supportFragmentManager,
            ImagePreview.instance.imageInfoList)

        imagePreviewAdapter.setViewOnclickListener(object : OnPreviewClickListener {
            // fileType 0 closes the preview; any other value only flips the shared bgViewIsShow
            // flag.
            override fun onClick(view: View, fileType: Int) {
                if (fileType == 0) {
                    finishActivity()
                } else {
                    //视频时候点击屏幕按钮切换隐藏或者显示
                    bgViewIsShow = !bgViewIsShow
                }
            }
        })
        // A long press opens a dialog whose last callback saves the item behind the pressed view.
        imagePreviewAdapter.setViewOnLongClickListener({ v ->
            this.multipleBtnDialogWithTitle("","", "",JsonResUtil.getString("save"),false,{},{},{
                if(v!=null){
                    downloadImage(v)
                }
            })
            false
        })
        videoCloseButton.setOnClickListener {
            finishActivity()
        }
        // The pager opens at the stored index without a scroll animation, because setCurrentItem
        // is passed false.
        currentItem = ImagePreview.instance.index
        imagePreviewAdapter.notifyDataSetChanged()
        viewPager.adapter = imagePreviewAdapter
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        viewPager.setCurrentItem(currentItem, false) //加载当前图片

        // The indicator is one-based: index 0 in a list of 5 passes "1" and "5" into the
        // "indicator" format string.
        tvIndicator.text = String.format(
            JsonResUtil.getString("indicator"), (currentItem + 1).toString(),
            ImagePreview.instance.imageInfoList.size.toString()
        )

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The external page listener is told first; after that the field, the indicator
                // and the close button are updated.
                ImagePreview.instance.bigImagePageChangeListener?.onPageSelected(position)
                currentItem = position
                tvIndicator.text = String.format(
                    JsonResUtil.getString("indicator"), (currentItem + 1).toString(),
                    ImagePreview.instance.imageInfoList.size.toString()
                )
                setVideoCloseButtonVisibility(position)
            }
        })
        // The page listener is added after setCurrentItem, so it does not fire for the first page;
        // this call covers that page.
        setVideoCloseButtonVisibility(currentItem)
    }

    override fun onBackPressed() {
            // Plays the shared-element return transition when one was set up; otherwise the
            // activity simply finishes.
            supportFinishAfterTransition()
    }

    override fun finish() {
        super.finish()
        //activity动画 第一个参数为打开动画，第二个是关闭动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Clears the shared preview data after finishing, so any later read from
        // ImagePreview.instance in this activity sees the reset state.
        ImagePreview.instance.reset()
        imagePreviewAdapter.notifyDataSetChanged()
    }

    /**
     * 滑动改变透明度
     *
     * @param percent
     * 移动的距离百分比
     */
    @SuppressLint("DefaultLocale")
    private fun convertPercentToBlackAlphaColor(percent: Float): Int {
        // Clamps to 0..1 and builds an ARGB string. For example, 0.5 gives 127, which is "7f", so
        // the result is #7f000000; 0.02 gives 5, padded to "05".
        val fPercent = 1f.coerceAtMost(0f.coerceAtLeast(percent))
        val intAlpha = (255 * fPercent).toInt()
        var strAlpha = Integer.toHexString(intAlpha)
        strAlpha = if (strAlpha.length < 2) "0$strAlpha" else strAlpha
        return Color.parseColor("#" + strAlpha.lowercase(Locale.CHINA) + "000000")
    }



    /**
     * Ignored while the activity is finishing.
     */
    fun isShowDownloadImage(vis:Int){
        if(!isFinishing)
            imgDownload.visibility = vis
    }

    /**
     * 根据滑动距离设置背景色
     *
     * @param alpha
     * 滑动距离百分比 1f-0f
     */
    fun setAlpha(alpha: Float) {
        val colorId: Int = convertPercentToBlackAlphaColor(alpha)
        rootView.setBackgroundColor(colorId)
        // The background counts as shown only at full opacity; any drag below 1.0 marks it hidden.
        bgViewIsShow = alpha >= 1.0f
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCloseButton -> {
                finishActivity()
            }
            R.id.img_download -> {
                downloadImage(v)
            }

            else -> {}
        }
    }

    /**
     * With a listener set, the built-in save runs unless it intercepts downloads, and the listener
     * always gets the pager's current index. Without a listener, the save runs directly.
     */
    private fun downloadImage(v:View) {
        val downloadClickListener = ImagePreview.instance.downloadClickListener
        if (downloadClickListener != null) {
            if (!downloadClickListener.isInterceptDownload) {
                checkAndDownload()
            }
            ImagePreview.instance.downloadClickListener?.onClick(this, v, viewPager.currentItem)
        } else {
            checkAndDownload()
        }
    }

    /**
     * Goes through onBackPressed so the shared return transition plays, not a plain finish.
     */
    private fun finishActivity() {
        onBackPressed()
        imagePreviewAdapter.notifyDataSetChanged()
    }

    private fun checkAndDownload() {
        // From API 33 no storage permission is requested; the save starts at once.
        if (Build.VERSION.SDK_INT >= 33) {
            downloadCurrentImg()
        } else {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // When only some permissions are granted, nothing is downloaded.
                        if (all) {
                            downloadCurrentImg()
                        } else {
                            XXPermissions.getDenied(this@ImagePreviewActivity1, permissions)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the user denied permanently: set App.isNeedDisconnect and
                        // open the permission settings screen. Otherwise only show a toast.
                        if (never) {
                            App.isNeedDisconnect = true
                            XXPermissions.startPermissionActivity(
                                this@ImagePreviewActivity1,
                                permissions)
                        } else {
                            ToastUtil.instance.showShort(this@ImagePreviewActivity1, JsonResUtil.getString("permission_content"))
                        }
                    }

                })
        }
    }

    private fun downloadCurrentImg() {
        val imageInfoList: List<ImageInfo> = ImagePreview.instance.imageInfoList;
        // Reads the pager's live position, not the currentItem field; the list must contain that
        // index or get throws.
        val currentImage: ImageInfo = imageInfoList.get(viewPager.currentItem)
        // A non-empty videoUrl means a video; otherwise a null videoUri means a picture, and a set
        // videoUri means a video again.
        if (currentImage.videoUrl != null && currentImage.videoUrl!!.isNotEmpty()) { //视频
            DownloadPictureUtil.downloadVideo(App.instance, currentImage)
        } else if (currentImage.videoUri == null) {
            DownloadPictureUtil.downloadPicture(App.instance, currentImage)
        } else {
            DownloadPictureUtil.downloadVideo(App.instance, currentImage)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and each granted entry starts downloadCurrentImg.
        when (requestCode) {
            1 -> {
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        downloadCurrentImg()
                    } else {
                        ToastUtil.instance.showShort(this, JsonResUtil.getString("permission_content"))
                    }
                }
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * MAIN thread mode keeps the list, adapter and pager changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        // iterate backwards so removals don't shift the indices still to be checked
        for (i in ImagePreview.instance.imageInfoList.size - 1 downTo 0) {
            // The visible entry is never removed. Removing one before it shifts the list, so the
            // pager steps back one: if page 3 is shown and index 1 is revoked, the pager moves to
            // 2 and stays on the same item.
            if(event.msgId == ImagePreview.instance.imageInfoList.get(i).msgId && viewPager.currentItem != i){
                val shown = viewPager.currentItem
                ImagePreview.instance.imageInfoList.removeAt(i)
                imagePreviewAdapter.notifyDataSetChanged()
                if (i < shown) {
                    viewPager.setCurrentItem(shown - 1, false)
                }
            }
        }
    }

    private fun setVideoCloseButtonVisibility(position: Int) {
        // Pages backed by ImagePreviewFragment hide the video close button; any other fragment
        // type shows it.
        videoCloseButton.visibility = if (imagePreviewAdapter.getItem(position) is ImagePreviewFragment) View.GONE else View.VISIBLE
    }

}
