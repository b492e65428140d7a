package com.android.twines

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.google.gson.Gson
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Bob's date request and private-photo request reach Ann as the first two messages of their chat, at once: the
 * chat's row shows the second with both unread; in the chat the date card opens the date's detail and the photo
 * card's Agree grants the request on the server and its avatar opens Bob's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class ChatCardsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    private fun AppDriver.showing(cls: Class<*>) = waitFor(cls.simpleName) { d ->
        (d.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { cls.isInstance(it) } == true
    }

    /** A notice card (messageType 46) as the server sends it: its type, its content as a JSON string, whom it is for. */
    private fun card(type: Int, content: Map<String, Any>, to: String) =
        Gson().toJson(mapOf("customMessageType" to type, "message" to Gson().toJson(content), "receiverList" to listOf(to)))

    @Test
    fun dateAndPhotoRequestCardsOpenTheirScreens() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val chat = TestServers.api.befriend(ann, bob)
        val hour = 3600_000L
        val now = System.currentTimeMillis()
        val date = TestServers.api.addSchedule(bob, ann, now + 24 * hour, now + 26 * hour, "dinner")
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val app = TestServers.signedIn(ann).tap("Messages")

        val from = mapOf("senderUserId" to bob.userId, "senderIMUserId" to bob.imUserId, "userId" to ann.userId, "imUserId" to ann.imUserId)
        TestServers.im.postMessage(chat, bob.imUserId, 46, card(1, from + mapOf("recordId" to "$date", "senderUserName" to "Bob", "remark" to "dinner",
            "bookStartTime" to iso.format(Date(now + 24 * hour)), "bookEndTime" to iso.format(Date(now + 26 * hour)), "status" to 0), ann.imUserId))
        synchronized(TestServers.api.privacyPhotoApplies) { TestServers.api.privacyPhotoApplies += mapOf("id" to 77, "from" to bob.userId, "userId" to ann.userId, "photoType" to 2, "reason" to "") }
        TestServers.im.postMessage(chat, bob.imUserId, 46, card(3, from + mapOf("recordId" to "77", "senderNickName" to "Bob", "senderAvatar" to "", "status" to 0), ann.imUserId))
        app.waitForText("[Private photo request]")
        var row: View = app.findText("[Private photo request]")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        app.waitFor("both unread") { row.findViewById<TextView>(R.id.conversation_unread).text.toString() == "2" }

        app.tap("[Private photo request]")
        app.waitForText("Bob asks to view your private photos")
        app.tap("ll_root").showing(ScheduleDetailFragment::class.java)
        println(app.screen())
        app.top.finish()
        app.waitForText("Bob asks to view your private photos")
        app.tap("btn_photo_agree").waitFor("the request granted on the server") { TestServers.api.privacyPhotoApplies.single()["status"] == 1 }
        app.tap("iv_avatar").showing(PersonalHomepageFragment::class.java)
    }
}
