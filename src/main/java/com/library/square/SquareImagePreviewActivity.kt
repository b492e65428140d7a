/*
 * Shows a full-screen, swipeable gallery of image strings held in the SquareImagePreview
 * singleton, which callers fill before calling activityStart and which this screen reads for its
 * layout, list, start index, transition view and listeners. activityStart launches with a
 * shared-element scene transition when a transition view and name are set, or with a fade
 * otherwise; onCreate mirrors that choice by installing Material container transforms. A
 * HackyViewPager backed by SquareImagePreviewAdapter shows the pages, a tap on any page toggles
 * the overlay, and the indicator follows the selected page. The download button saves the current
 * image, asking for storage permission below API 33, and finish resets the singleton.
 */
package com.library.square

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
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
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.library.tool.image.DownloadPictureUtil
import com.library.tool.ui.ToastUtil
import com.library.view.HackyViewPager
import com.yz.fastimage.FastImageView
import java.util.ArrayList
import java.util.Locale

/**
 * 查看大图界面
 */
class SquareImagePreviewActivity : AppCompatActivity(), View.OnClickListener {
    private var viewPager: HackyViewPager? = null
    private var imgCloseButton: FastImageView? = null
    private var tvIndicator: TextView? = null
    private var btnShowOrigin:Button?=null
    private var imgDownload: FastImageView? = null

    /**
     * Overlay whose visibility is flipped by page taps and set by setAlpha, with bgViewIsShow kept
     * in step.
     */
    private var rlBg: RelativeLayout? = null

    /**
     * Index of the shown page, seeded from SquareImagePreview.index and updated in onPageSelected;
     * the indicator shows it plus one.
     */
    private var currentItem = 0
    private var imagePreviewAdapter: SquareImagePreviewAdapter? = null
    private var rootView: View? = null


    companion object{
        /**
         * Lives in the companion object, so one value is shared by every instance of this screen
         * and outlives any single one; it records whether rlBg is visible.
         */
        var bgViewIsShow = true
        /**
         * Does nothing for a null context. The shared-element branch casts context to Activity, so
         * a caller that sets a transition view must pass an Activity; the plain branch accepts any
         * Context and applies the fade only when it is an Activity.
         */
        fun activityStart(context: Context?) {
            if (context == null) {
                return
            }

            val intent = Intent()
            intent.setClass(context, SquareImagePreviewActivity::class.java)

            val transitionView = SquareImagePreview.instance.transitionView
            val transitionShareElementName = SquareImagePreview.instance.transitionShareElementName

            if (transitionView != null && transitionShareElementName != null) {
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    context as Activity,
                    transitionView,
                    transitionShareElementName
                )


                context.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This setup runs before super.onCreate and setContentView because a window feature can
        // only be requested before content is added; it is skipped when no shared element name is
        // set, matching the plain-start branch of activityStart.
        if (!TextUtils.isEmpty(SquareImagePreview.instance.transitionShareElementName)) {
            this.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            // Gives the content root a transition name so the container transform can morph it
            // from the caller's shared view.
            findViewById<View>(android.R.id.content).transitionName = "shared_element_container"
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementEnterTransition = MaterialContainerTransform()
                .addTarget(android.R.id.content)
                .setDuration(300L)
            window.sharedElementReturnTransition = MaterialContainerTransform()
                .addTarget(android.R.id.content)
                .setDuration(250L)
        }

        super.onCreate(savedInstanceState)

        // The layout comes from the singleton, so whatever layout is set there must contain every
        // id looked up below, since each result is cast or dereferenced with !!.
        setContentView(SquareImagePreview.instance.previewLayoutResId)
        val window = window
        // Dropping translucent status, drawing the bar background and making it transparent lets
        // the content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = Color.TRANSPARENT

        rootView = findViewById(R.id.rootView)
        viewPager = findViewById<View>(R.id.viewPager) as HackyViewPager
        tvIndicator = findViewById<View>(R.id.tv_indicator) as TextView
        rlBg = findViewById<View>(R.id.cl_bg) as RelativeLayout
        btnShowOrigin = findViewById(R.id.btn_show_origin)
        imgDownload = findViewById(R.id.img_download)
        imgCloseButton = findViewById<View>(R.id.imgCloseButton) as FastImageView
        imgCloseButton!!.setImage(null,"navi_back_arrow_night.png")
        tvIndicator!!.visibility = View.VISIBLE
        imgDownload!!.visibility = View.VISIBLE
        imgCloseButton!!.visibility = View.VISIBLE
        btnShowOrigin!!.visibility = View.GONE
        imgCloseButton!!.setOnClickListener(this)
        imgDownload!!.setOnClickListener(this)

        imagePreviewAdapter = SquareImagePreviewAdapter(
            supportFragmentManager,
            SquareImagePreview.instance.imageInfoList
        )
        // Every page forwards its taps here; the overlay flips between visible and gone and
        // bgViewIsShow follows it.
        imagePreviewAdapter!!.setViewOnclickListener(View.OnClickListener {
            if (rlBg!!.visibility == View.VISIBLE) {
                bgViewIsShow = false
                rlBg!!.visibility = View.GONE
            } else {
                bgViewIsShow = true
                rlBg!!.visibility = View.VISIBLE
            }
        })

        currentItem = SquareImagePreview.instance.index

        imagePreviewAdapter!!.notifyDataSetChanged()
        viewPager!!.adapter = imagePreviewAdapter
        // Keeps one neighbouring page on each side loaded.
        viewPager!!.offscreenPageLimit = 1
       // Jumps to the start index without animation, so the enter transition lands on the chosen
       // image instead of scrolling from page 0.
       viewPager!!.setCurrentItem(currentItem, false)
        // The indicator is one-based: index 2 in a list of 5 passes "3" and "5" to the format
        // string.
        tvIndicator!!.text = String.format(
            JsonResUtil.getString("indicator"),
            (currentItem + 1).toString(),
            SquareImagePreview.instance.imageInfoList.size.toString()
        )
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The outside listener hears of the new position before the local index and
                // indicator change.
                SquareImagePreview.instance.bigImagePageChangeListener?.onPageSelected(position);
                currentItem = position
                tvIndicator!!.text = String.format(
                    JsonResUtil.getString("indicator"),
                    (currentItem + 1).toString(),
                    SquareImagePreview.instance.imageInfoList.size.toString()
                )
            }
        })
    }

    override fun onBackPressed() {
        // Plays the shared-element return transition when one was set, then finishes.
        supportFinishAfterTransition()
    }

    /**
     * Swaps in the fade exit animation and calls reset on the shared SquareImagePreview, so a
     * later launch must fill it again.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        SquareImagePreview.instance.reset()
       imagePreviewAdapter!!.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
             R.id.imgCloseButton -> {
                onBackPressed()
                 imagePreviewAdapter!!.notifyDataSetChanged()
            }
            R.id.img_download -> {
                // With a download listener, the built-in save runs only when isInterceptDownload
                // is false, and the listener gets the click with the current page index either
                // way; without one, the image is always saved.
                val downloadClickListener = SquareImagePreview.instance.downloadClickListener
                if(downloadClickListener != null){
                    val interceptDownload = downloadClickListener.isInterceptDownload
                    if (!interceptDownload) {
                        checkAndDownload()
                    }
                    SquareImagePreview.instance.downloadClickListener?.onClick(this, v, viewPager!!.currentItem)
                }else{
                    checkAndDownload()
                }
            }
            else ->{}
        }

    }

    /**
     * From API 33 the WRITE_EXTERNAL_STORAGE request is skipped and the image is saved at once;
     * below that, saving waits until XXPermissions reports every requested permission granted.
     */
    private fun checkAndDownload(){
        if (Build.VERSION.SDK_INT >= 33) {
            downloadCurrentImg()
            return
        }
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XXPermissions.with(this).permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        downloadCurrentImg()
                    } else {
                        XXPermissions.getDenied(
                            this@SquareImagePreviewActivity,
                            permissions
                        )
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // When the user chose never to be asked again, App.isNeedDisconnect is set and
                    // XXPermissions opens its permission screen; otherwise a toast explains why
                    // the permission is needed.
                    if (never) {
                        App.isNeedDisconnect = true
                        XXPermissions.startPermissionActivity(
                            this@SquareImagePreviewActivity,
                            permissions
                        )
                    } else {
                        ToastUtil.instance.showShort(
                            this@SquareImagePreviewActivity,
                            JsonResUtil.getString("permission_content")
                        )
                    }
                }
            })
    }
    /**
     * Saves the image string at the pager's current position in the singleton list, passing
     * App.instance as the context.
     */
    private fun downloadCurrentImg() {
                        val infos = SquareImagePreview.instance.imageInfoList
                        val imageInfo = infos[viewPager!!.currentItem]
                        DownloadPictureUtil.downloadPostPicture(
                            App.instance,
                            imageInfo
                        )
    }

    /**
     * Handles only request code 0x01, saving the current image once for each granted entry and
     * showing a toast for each denied one.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0x01) {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    downloadCurrentImg()
                } else {
                    ToastUtil.instance.showShort(this@SquareImagePreviewActivity, JsonResUtil.getString("permission_content"))
                }
            }
        }
    }

    /**
     * 将透明度百分比转换为带透明度的黑色
     *
     * @param percent 透明度（0~1）
     * @return 颜色值
     */
    private fun convertPercentToBlackAlphaColor(percent: Float): Int {
        // Clamps percent to 0..1, scales it to 0..255 and builds an #AARRGGBB string with black
        // RGB: 0.5 gives 127, hex "7f", colour #7f000000; 0.02 gives 5, padded to "05".
        var percent = percent
        var retStr = ""
        if (percent < 0) {
            percent = 0f
        }
        if (percent > 1) {
            percent = 1f
        }
        val intAlpha = (percent * 255).toInt()
        retStr = intAlpha.toString(16).lowercase(Locale.CHINA)
        if (retStr.length < 2) {
            retStr = "0$retStr"
        }
        retStr = "#" + retStr + "000000"
        return Color.parseColor(retStr)
    }

    /**
     * 设置透明度
     *
     */
   fun setAlpha(alpha: Float) {
        // The root turns black at the given opacity, and the overlay shows only at full opacity,
        // so 0.5 gives a #7f000000 background with rlBg gone and bgViewIsShow false.
        val alphaColor = convertPercentToBlackAlphaColor(alpha)
       rootView!!.setBackgroundColor(alphaColor)
        if (alpha >= 1) {
            bgViewIsShow = true
            rlBg!!.visibility = View.VISIBLE
        } else {
            bgViewIsShow = false
            rlBg!!.visibility = View.GONE
        }
    }
}
