/*
 * Confirmation screen for a web QR-code login: it reads a clientId extra, and its ProxyClick
 * handler, bound to the layout, sends that id through RequestScanQRCodeViewModel.webQRCodeLogin.
 * createObserver watches webQRLoginResult and closes the screen on success and in the last
 * parseState branch. On error code 89 it shows a single-button dialog that closes the screen when
 * confirmed, and any other error shows a toast.
 */
package com.android.twines.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showSingleButtonDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.databinding.ActivityWebLoginBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.MyQRCodeViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class WebLoginActivity : BaseActivity<MyQRCodeViewModel, ActivityWebLoginBinding>() {


    /**
     * Scoped to this activity by viewModels and kept apart from the base mViewModel; it sends the
     * login request and holds its result.
     */
    private val requestScanQRCodeViewModel: RequestScanQRCodeViewModel by viewModels()


    /**
     * Empty until initView fills it; loginWeb sends whatever value it holds at the moment of the
     * click.
     */
    private var clientId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        clientId = intent?.getStringExtra("clientId").toString()
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.initClose(this, JsonResUtil.getString("web_login_confirm"))
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        super.createObserver()
        // This activity is the lifecycle owner, so results arrive only while it is started and
        // stop once it is destroyed.
        requestScanQRCodeViewModel.webQRLoginResult.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    finish()
                },
                { it ->
                    if (it.errCode == 89) {
                        showSingleButtonDialog(
                            JsonResUtil.getString("alert"),
                            JsonResUtil.getString("qr_code_expired"),
                            JsonResUtil.getString("yes_web_login")
                        ) {
                            finish()
                        }
                    } else {
                        showToast(it)
                    }
                },
                {},
                {
                    finish()
                })
        }
    }

    inner class ProxyClick {
        fun loginWeb() {
            requestScanQRCodeViewModel.webQRCodeLogin(clientId)
        }
    }
}
