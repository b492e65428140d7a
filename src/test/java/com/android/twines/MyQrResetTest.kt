/*
 * Checks under Robolectric, against the test servers, that resetting a user's QR card replaces the
 * code both on screen and on the server, and that scanning the old code shows a notice. Native
 * graphics mode makes the card really render, so the shown bitmap can be decoded back to text. The
 * test opens the scanner, moves to the user's card, resets it from the menu and confirms. It then
 * compares the decoded code with the server's record and finally scans the old code.
 */
package com.android.twines

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.android.twines.ui.activity.MyQRCodeActivity
import com.base.baselib.utils.JsonResUtil
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Ann resets her QR card from its menu: a new code is shown, and the old one, scanned, tells that it was reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyQrResetTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /**
     * Gives null until the image view holds a bitmap that decodes, so the waits that call it keep
     * polling instead of failing.
     */
    private fun AppDriver.shownQr(): String? =
        ((findId("img_my_qr_code") as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { CodeUtils.parseCode(it) }

    @Test
    fun qrCodeReset() {
        val (ann) = TestServers.users("Ann")
        val old = ann.qrcodeContent
        val app = TestServers.signedIn(ann)
        app.openActivity(ScanQRCodeActivity::class.java)
        app.tap("btnMyQRCode").waitForActivity(MyQRCodeActivity::class.java)
        app.waitFor("the old card") { it.shownQr() == old }
        app.tap("right_icon").tap("Reset QR code")
        Dialogs.tap(app, "btn_confirm")
        app.waitFor("the new card") { it.shownQr().let { qr -> qr != null && qr != old && qr == ann.qrcodeContent } }
        // No user on the API server still carries the old content, so the scan below cannot
        // resolve to anybody.
        assertTrue("the old code finds nobody", TestServers.api.users.values.none { it.qrcodeContent == old })
        app.scan(old).waitFor("the reset code's notice") { Dialogs.has(JsonResUtil.getString("E88")) }
    }
}
