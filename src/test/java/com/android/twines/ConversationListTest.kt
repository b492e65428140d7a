/*
 * Drives Ann's conversation list against the API and IM test servers. Each row is identified by
 * the text of its last message, not by position. Rows are looked up again after each wait or
 * gesture, and row climbs from the matching TextView to the list's direct child. State is built in
 * order: a group message, two messages from Bob, then pin, mark all read and delete. Each result
 * is checked on screen and, where it applies, on a server.
 */
package com.android.twines

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann's Messages tab from a signed-in start: her 1:1 chat with Bob and the group Hikers as Bob writes in both; pin, mark all read, delete. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /** The list row whose last message is [last]. */
    private fun row(app: AppDriver, last: String): View {
        // Searches every view on screen; on a miss, the error carries the screen dump.
        var v: View = app.views().firstOrNull { it.id == R.id.conversation_last_msg && (it as TextView).text.toString() == last }
            ?: throw AssertionError("no row showing $last; screen:\n${app.screen()}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * A TextView that is not VISIBLE reads as "", so a hidden unread badge compares equal to no
     * badge.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    /** The last messages of the rows, top down. */
    private fun rows(app: AppDriver) = (row(app, "trail at nine").parent as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.conversation_last_msg).text.toString() }
    }

    @Test
    fun chatsListWithLastMessageAndUnreadAndArePinnedReadAndDeleted() {
        val api = TestServers.api
        val im = TestServers.im
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobChat = api.befriend(ann, bob)
        val hikers = api.addGroup("Hikers", 1, bob, ann).groupId
        val app = TestServers.signedIn(ann).tap("Messages")

        // a chat's first message makes its row; the next ones update it
        im.postMessage(hikers, bob.imUserId, 0, "trail at nine")
        app.waitForText("trail at nine")
        im.postMessage(bobChat, bob.imUserId, 0, "are you up?")
        app.waitForText("are you up?")
        im.postMessage(bobChat, bob.imUserId, 0, "see you at eight")
        app.waitForText("see you at eight")
        println(app.screen())
        val bobRow = row(app, "see you at eight")
        assertTrue(text(bobRow, R.id.conversation_time).isNotEmpty())
        // Bob sent two unread messages, so his badge must reach 2; Hikers got one, hence the 1
        // checked below.
        app.waitFor("Bob's badge at 2") { text(row(it, "see you at eight"), R.id.conversation_unread) == "2" }
        assertEquals("Hikers", text(row(app, "trail at nine"), R.id.conversation_title))
        for (id in listOf(R.id.conversation_title, R.id.conversation_last_msg, R.id.conversation_time)) {
            val t = row(app, "see you at eight").findViewById<TextView>(id)
            assertTrue("\"${t.text}\" shown whole", t.width > 0 && t.lineCount == 1 && t.layout.getEllipsisCount(0) == 0)
        }
        assertEquals("1", text(row(app, "trail at nine"), R.id.conversation_unread))
        assertEquals(listOf("see you at eight", "trail at nine"), rows(app))

        // The swipe reveals the row's buttons; the row is found again after the swipe before its
        // pin button is tapped.
        app.swipeLeft(row(app, "trail at nine")).tapView(row(app, "trail at nine").findViewById(R.id.btn_top))
        app.waitFor("Hikers pinned first") { rows(it).first() == "trail at nine" }
        // The pin must also reach the API server, in chatTops under Ann's user id.
        app.waitFor("the pin on the API server") { api.chatTops[ann.userId]?.contains(hikers) == true }

        app.tap("Mark all read")
        app.waitFor("no badges") { text(row(it, "see you at eight"), R.id.conversation_unread) == "" && text(row(it, "trail at nine"), R.id.conversation_unread) == "" }
        // On the IM server, the last message of Bob's chat must report readNumber 1 once Ann has
        // read it.
        app.waitFor("Bob's messages read on the IM server") { im.history(bobChat).last().contains("\"readNumber\":1") }

        // Deleting the Hikers row must leave Bob's chat in the list, as checked below.
        app.swipeLeft(row(app, "trail at nine")).tapView(row(app, "trail at nine").findViewById(R.id.btn_delete))
        app.waitFor("Hikers gone") { it.findText("trail at nine") == null }
        assertTrue(app.findText("see you at eight") != null)
    }
}
