/*
 * Screen that shows a page in a WebView, with its title and URL passed as Intent extras by
 * openActivity. initView reads the extras, sets up the close title bar, derives the text zoom from
 * either the system font size or the app's AutoSize font scale, and then loads the URL if there is
 * one. Back presses step back through the WebView history before falling through to the normal
 * back handling.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.initClose
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.FontSizeUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeConfig

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    lateinit var title: String

    lateinit var url: String

    companion object {

        private const val BUNDLE_TITLE_KEY = "BUNDLE_TITLE_KEY"
        private const val BUNDLE_URL_KEY = "BUNDLE_URL_KEY"

        /**
         * The extra keys are private, so this is the only shown way to supply the title and url
         * that initView reads.
         */
        fun openActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(BUNDLE_TITLE_KEY, title)
            intent.putExtra(BUNDLE_URL_KEY, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_color_FFFFFF))
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        title = intent.getStringExtra(BUNDLE_TITLE_KEY).toString()
        url = intent.getStringExtra(BUNDLE_URL_KEY).toString()
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.initClose(this, title)
        //获取当前的fontScale值
        var fontScale = 1f
        if (AutoSizeConfig.getInstance().privateFontScale != 0f) {

            fontScale = AutoSizeConfig.getInstance().privateFontScale
        }

        // textZoom is a percentage, so the scale is multiplied by 100 and truncated; a fontScale
        // of 1.5 gives 150, and the default 1 gives 100. When CacheUtil.fontScaleFollowSystem is
        // set, the system font size is used instead of fontScale.
        val textSize = if (CacheUtil.fontScaleFollowSystem) {
            (100 * FontSizeUtil.getSystemFontSize()).toInt()
        } else {
            (100 * fontScale).toInt()
        }


        mDatabind.webView.settings.apply {
            javaScriptEnabled = true
            //不缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            textZoom = textSize
        }
        mDatabind.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Page events that arrive after the activity is destroyed are dropped without the
                // default handling.
                if (isDestroyed) {
                    return
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (isDestroyed) {
                    return
                }
                super.onPageFinished(view, url)
            }
        }
        // An empty url loads nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mDatabind.webView.loadUrl(url)
        }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView history; only when there is no page to return to does the
        // normal key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDatabind.webView.canGoBack()) {

            mDatabind.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
