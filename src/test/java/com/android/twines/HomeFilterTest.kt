package com.android.twines

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.twines.app.widget.TwinesSlider
import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.card
import com.android.twines.HomeFixtures.user
import com.android.twines.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.After
import com.android.twines.HomeFilterTestSteps.dragUpperThumb
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The steps the tests of this file share. */
object HomeFilterTestSteps {
    /** Drags the slider's upper thumb to [value] of its 18..30 range, as a finger would. */
    fun dragUpperThumb(slider: TwinesSlider, value: Int) {
        fun field(name: String) = TwinesSlider::class.java.getDeclaredField(name).apply { isAccessible = true }.get(slider) as Float
        val from = field("thumb2Pos")
        val to = field("scaleTextWith") + (value - 18) / 12f * field("barLength")
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            val e = MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0)
            slider.dispatchTouchEvent(e)
            e.recycle()
        }
    }
}

/** The filter sheet (gender, country, age, offline) narrows Home to the users that fit; the sheets close when the screen is re-created. */
@RunWith(RobolectricTestRunner::class)
class HomeFilterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun filtersByCountryAgeAndGender() {
        user("Zoe")
        user("Una").isHideOnline = true // shown offline, so not listed under Home's first filter (online)
        user("Bob", gender = "M")
        user("Mei", country = "CN")
        user("Ivy", birthday = "1990-01-01")
        val app = TestServers.signedIn(user("Ann").apply { isVIP = true }) // VIP, so the user type can be filtered
        for (name in listOf("Zoe", "Bob", "Mei", "Ivy")) app.waitForText(name, 20000)

        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.hasId(R.id.ageSlider) }
        Dialogs.tap(app, "Female")
        Dialogs.tap(app, "tvCountry").waitFor("the country sheet") { Dialogs.has("Singapore") }
        Dialogs.tap(app, "Singapore")
        Dialogs.tap(app, "tvOk").waitFor("the filter sheet back") { Dialogs.hasId(R.id.ageSlider) }
        assertEquals("Singapore", Dialogs.text(R.id.tvCountry))
        dragUpperThumb(Dialogs.views().first { it.id == R.id.ageSlider } as TwinesSlider, 25)
        assertEquals("18 - 25", Dialogs.text(R.id.tvAge))
        Dialogs.tap(app, "Offline")
        Dialogs.tap(app, "tvOk")

        app.waitFor("only Una listed", 20000) { it.findText("Zoe") == null && it.findText("Bob") == null && it.findText("Mei") == null && it.findText("Ivy") == null }
        app.waitForText("Una")

        // verified users only: nobody, the empty state; then any user type again lists Una
        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.hasId(R.id.ageSlider) }
        Dialogs.tap(app, "Verified users only")
        Dialogs.tap(app, "tvOk").waitFor("the empty state", 20000) { it.findId("tv_no_recommend") != null }
        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.hasId(R.id.ageSlider) }
        app.tapView((Dialogs.views().first { it.id == R.id.flowTarget } as ViewGroup).getChildAt(0))
        Dialogs.tap(app, "tvOk").waitFor("Una's card", 20000) { it.findId("tv_no_recommend") == null && runCatching { card(it, "Una") }.isSuccess }
    }

    @Test
    fun sheetsCloseWhenRecreated() {
        val app = TestServers.signedIn(user("Amy").apply { isHideOnline = true }) // shown offline, so off the other case's Home
        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.hasId(R.id.ageSlider) }
        Dialogs.tap(app, "tvCountry").waitFor("the country sheet") { Dialogs.has("Singapore") }
        // the screen re-created (as on a rotation) under both sheets: they close, and the filter opens again
        app.top.recreate()
        app.settle(1000)
        assertFalse(Dialogs.hasId(R.id.ageSlider) || Dialogs.has("Singapore"))
        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.hasId(R.id.ageSlider) }
    }
}

/** The like on a Home card reaches the API. */
@RunWith(RobolectricTestRunner::class)
class HomeLikeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun likesAUser() {
        val liz = user("Liz")
        val app = TestServers.signedIn(user("Amy"))
        app.waitForText("Liz", 20000)
        val like = card(app, "Liz").findViewById<View>(R.id.llLike)
        // the name, white on the card, lies on the photo's (dark) area
        val (name, photo) = listOf(R.id.tvNickName, R.id.clNoPhoto).map { id -> Rect().also { card(app, "Liz").findViewById<View>(id).getGlobalVisibleRect(it) } }
        assertTrue("Liz's name on her photo", photo.contains(name))
        app.tapView(like)
        app.waitFor("Liz liked on the server") { liz.likedBy.isNotEmpty() }
    }
}

/** My status picked in the status sheet reaches the API under its code. */
@RunWith(RobolectricTestRunner::class)
class HomeStatusTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun setsMyStatus() {
        val me = user("Kim")
        val app = TestServers.signedIn(me)
        app.tap("ivRing").waitFor("the status sheet") { Dialogs.has("Do not disturb") }
        Dialogs.tap(app, "Do not disturb")
        Dialogs.tap(app, "tvOk")
        app.waitFor("status 5 (do not disturb) on the server") { me.userStatus == 5 }
    }
}

/** The API's advert pops up over Home, and its picture opens the advert's link; a re-created screen shows it once. */
@RunWith(RobolectricTestRunner::class)
class HomeAdvertTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    private fun addAdvert() {
        api.adverts += mapOf("id" to 1, "jumpType" to 2, "link" to "${api.url}protocol/party", "padPicture" to "", "pcPicture" to "",
            "picture" to "", "showPageType" to 1, "sort" to 1, "startDate" to "", "status" to 1, "title" to "Party", "userPushIdentityType" to 0)
    }

    @Test
    fun showsTheAdvertPopupAndOpensItsLink() {
        addAdvert()
        try {
            val app = TestServers.signedIn(user("Uma"))
            app.waitFor("the advert popup", 20000) { Dialogs.hasId(R.id.banner) }
            val banner = Dialogs.views().first { it.id == R.id.banner }
            val picture = Dialogs.views().first { it is ImageView && it.hasOnClickListeners() && generateSequence(it.parent) { p -> p.parent }.any { p -> p === banner } }
            app.tapView(picture)
            val web = app.waitForActivity(WebActivity::class.java)
            assertTrue(web.intent.extras!!.keySet().any { web.intent.extras!!.get(it) == "${api.url}protocol/party" })
        } finally {
            api.adverts.clear()
        }
    }

    @Test
    fun advertPopupOnceAfterRecreate() {
        addAdvert()
        try {
            val app = TestServers.signedIn(user("Uma"))
            app.waitFor("the advert popup", 20000) { Dialogs.hasId(R.id.banner) }
            // the screen re-created (as on a rotation) under the popup: Home asks again and one popup shows
            app.top.recreate()
            app.settle(1000).waitFor("the advert popup", 20000) { Dialogs.hasId(R.id.banner) }
            assertEquals(1, app.settle(1000).let { Dialogs.views().count { it.id == R.id.banner } })
        } finally {
            api.adverts.clear()
        }
    }
}
