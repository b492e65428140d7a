package com.android.twines

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.WebLoginActivity
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Ann's QR card, and codes the scan screen reads from its camera picture: a user's card and a web login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    private val api get() = TestServers.api

    private fun AppDriver.shownQr(): String? =
        ((findId("img_my_qr_code") as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { CodeUtils.parseCode(it) }

    @Test
    fun myQrCardShown() {
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        app.openActivity(ScanQRCodeActivity::class.java)
        app.tap("btnMyQRCode").waitForActivity(MyQRCodeActivity::class.java)
        app.waitFor("Ann's card decoding to her code") { it.shownQr() == ann.qrcodeContent }
    }

    @Test
    fun scanUserCardAndAskFriendship() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val app = TestServers.signedIn(ann)
        app.scan(bob.qrcodeContent)
        app.waitFor("Bob's card page") { it.fragment() is OthersHomePageFragment }
        app.waitForText("Bob")
        app.tap("btn_addFriend").tap("btn_confirm")
        app.waitFor("Ann's request to Bob on the server") { api.friendRequests.any { it.from == ann.userId && it.to == bob.userId } }
    }

    @Test
    fun scanFriendCardAndSetRemark() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name).waitForText("Bob") // the contacts keep Bob as a friend
        app.scan(bob.qrcodeContent)
        app.waitFor("Bob's card page") { it.fragment() is OthersHomePageFragment }
        app.waitForText("Bob")
        app.tap("imgEtitRemark").type("et_remark", "Bobby").tap("btn_confirm")
        app.waitFor("the remark on the server") { api.friends[ann.userId]!![bob.userId]!!.alias == "Bobby" }
        app.waitForText("Bobby")
    }

    @Test
    fun scanWebLoginConfirms() {
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        app.scan("weblogin:desk-42")
        app.waitForActivity(WebLoginActivity::class.java)
        app.tap("btnConfirmLoginWeb")
        app.waitFor("the web login confirmed on the server") { api.webLogins["desk-42"] == ann.userId }
        assertEquals(ann.userId, api.webLogins["desk-42"])
    }
}

/**
 * Opens the scan screen from the drawer with the camera allowed, and holds a QR code made by the app's
 * zxing-lite in front of the camera: the picture the PreviewView shows, centred on the scan area.
 */
fun AppDriver.scan(content: String): AppDriver {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    openActivity(ScanQRCodeActivity::class.java)
    waitFor("the camera preview laid out") { (it.findId("previewView")?.width ?: 0) > 0 }
    val preview = findId("previewView") as ViewGroup
    val side = (minOf(preview.width, preview.height) * 0.6).toInt()
    preview.addView(ImageView(top).apply {
        setImageBitmap(CodeUtils.createQRCode(content, side))
        translationY = -50f // the scan area sits 50 px above the centre (setAreaRectVerticalOffset)
    }, FrameLayout.LayoutParams(side, side, Gravity.CENTER))
    return this
}

/** Starts one of the app's activities from the top screen, as its menus do (the drawer's Scan, the scan screen's My QR code). */
fun <T : android.app.Activity> AppDriver.openActivity(cls: Class<T>): T {
    top.startActivity(android.content.Intent(top, cls))
    return waitForActivity(cls)
}
