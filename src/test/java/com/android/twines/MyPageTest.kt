package com.android.twines

import android.view.View
import android.widget.TextView
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My page (the Me tab, MineMainFragment): the profile card shows the likes both ways, the VIP badge and the UID from the API. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun profileCardShowsLikesAndVip() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann").apply { isVIP = true }
        val zoe = TestServers.api.addUser(email = "zoe@example.com", nickName = "Zoe")
        val bob = TestServers.api.addUser(email = "bob@example.com", nickName = "Bob")
        ann.likedBy += zoe.userId; ann.likedBy += bob.userId; zoe.likedBy += ann.userId
        val app = TestServers.signedIn(ann)
        app.waitFor("two likes shown") { (it.findId("tvLikeMeNum") as? TextView)?.text?.toString() == "2" }
        assertEquals("1", (app.findId("tvMyLikeNum") as TextView).text.toString())
        assertEquals(View.VISIBLE, app.findId("ivVip")?.visibility)
        assertEquals("UID:${ann.uid}", (app.findId("tvUid") as TextView).text.toString())
        // on the Me tab, the count lies in its card, which takes the tap and opens the likes-me page
        app.tap("menu_me").tap("tvLikeMeNum").waitFor("the likes-me page") { (it.top as? WebH5Activity)?.intent?.getStringExtra("path")?.startsWith("likeMe") == true }
    }

    @Test
    fun millionsOfLikesShownInMillions() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        ann.likedBy += 1_000_000_000L until 1_001_500_000L
        val app = TestServers.signedIn(ann)
        app.waitFor("1.5m likes shown") { (it.findId("tvLikeMeNum") as? TextView)?.text?.toString() == "1.5m" }
    }
}
