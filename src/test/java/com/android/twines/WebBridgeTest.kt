package com.android.twines

import androidx.fragment.app.FragmentActivity
import com.android.twines.app.App
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * WebH5Activity's pages, in one signed-in session: a page opens its bundle page with the session's
 * parameters, and the "android" bridge object the activity hands its WebView does what the page asks
 * (Robolectric's WebView runs no script, so the test calls the bridge as the page's script would):
 * goPage opens the native date detail, setTitle and setNavRightBtn dress the bar, previewAvatar shows
 * the picture, getStationList hands the sites back, logout, confirmed, ends the session on the API.
 * Closing a page leaves the work other screens posted on the app's shared main handler.
 * The page's API calls (httpCall) are in RechargeTest and PayRulesTest; setConfig in SiteSwitchTest.
 */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After fun end() = TestServers.end()

    @Test
    fun pageBridgeDoesWhatThePageAsks() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", nickName = "Bob")
        val id = api.addSchedule(bob, ann, System.currentTimeMillis() + 86400_000L, System.currentTimeMillis() + 90000_000L)
        val app = TestServers.signedIn(ann)

        // the records with Bob, as the chat's more screen opens them; the page opens a date's detail
        WebH5Activity.openActivity(app.top, "dateMeetRecord?userId=${bob.userId}")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))
        assertTrue(lastJs(), lastJs().contains("index.html#/dateMeetRecord?userId=${bob.userId}&needGoBackApp=1"))
        assertTrue(lastJs().contains("twines_token=${CacheUtil.token}"))
        bridge.goPage("datingDetail", """{"scheduleId":$id}""")
        val detail = app.waitForActivity(ContainerActivity::class.java) as FragmentActivity
        app.waitForText("Date with Bob")
        assertTrue(detail.supportFragmentManager.fragments.any { it is ScheduleDetailFragment })
        detail.finish()
        app.waitForActivity(WebH5Activity::class.java)

        // the bar
        bridge.setTitle("Dating record")
        bridge.setNavRightBtn("1", "Filter")
        app.waitForText("Dating record")
        app.tap("Filter")
        assertEquals("javascript:rightBtnClick()", lastJs())

        // a picture shown full screen
        bridge.previewAvatar(api.url + "file?fileid=avatar1")
        app.settle(300)
        val preview = ShadowDialog.getLatestDialog()
        assertTrue("the picture shows", preview?.isShowing == true)
        app.back()

        // the sites handed back to the page
        bridge.getStationList()
        app.waitFor("the station list handed to the page") { lastJs().startsWith("javascript:refreshView(") }
        assertTrue(lastJs(), lastJs().contains("\"site\":1") && lastJs().contains("\"site\":2"))

        // log out, confirmed
        bridge.logout()
        app.tap("btn_confirm")
        app.waitFor("the API to forget the session") { api.tokens.values.none { it == ann.userId } }
    }

    @Test
    fun closingAPageKeepsOtherScreensPendingWork() {
        val ann = TestServers.api.addUser(email = "ann@example.com", nickName = "Ann")
        val app = TestServers.signedIn(ann)
        WebH5Activity.openActivity(app.top, "myWallet")
        app.waitForActivity(WebH5Activity::class.java)
        var ran = false
        App.mainHandler.postDelayed({ ran = true }, 1000) // another screen's work, due after the page closes
        app.back()
        app.waitForActivity(MainActivity::class.java)
        app.waitFor("the other screen's work to run") { ran }
    }
}
