/*
 * Sets up a group of three and a second group through the servers, signs one member in, and posts
 * a message into each so both appear under Messages. One session then goes through three steps. A
 * mention is made by long-pressing a member's avatar and sent. Another member's read receipt
 * drives the read count and its detail page. Last, the session returns to the main screen to open
 * the second group. Results are checked on the IM server's history and on the detail fragments'
 * own lists, not only on the screen.
 */
package com.android.twines

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.ChatReadDetailFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ann in the group Hikers with Bob and Cat, from a signed-in start: she @-mentions Bob, sees that he has read it; a channel opens in the group chat too. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class GroupChatTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun mentionAMemberSeeWhoReadAndOpenAChannel() {
        val api = TestServers.api
        val im = TestServers.im
        // Users are added here one by one with explicit fields, rather than through
        // TestServers.users.
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val cat = api.addUser(email = "cat@example.com", password = "secret123", nickName = "Cat")
        val hikers = api.addGroup("Hikers", 1, bob, ann, cat).groupId
        // The second group has a different type value from Hikers; it is opened at the end to show
        // it uses the same group chat page.
        val news = api.addGroup("Trail news", 7, bob, ann).groupId
        val app = TestServers.signedIn(ann).tap("Messages")
        im.postMessage(news, bob.imUserId, 0, "new trail opened")
        app.waitForText("new trail opened")
        im.postMessage(hikers, bob.imUserId, 0, "trail at nine")
        app.waitForText("trail at nine").tap("trail at nine")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        // Confirms that the tapped conversation opened the group chat page rather than another
        // chat page.
        assertTrue((app.top as FragmentActivity).supportFragmentManager.fragments.any { it is GroupChatFragment })

        // a long press on Bob's avatar @-mentions him; the message names him alone
        app.longPress("left_user_icon_view")
        // The exact text "@Bob " with its trailing space is required, since the message typed next
        // is appended right after it.
        app.waitFor("@Bob in the input") { (it.findId("chatMessageInput") as EditText).text.toString() == "@Bob " }
        (app.findId("chatMessageInput") as EditText).append("bring water")
        app.tap("send_btn")
        app.waitFor("the @ message on the IM server") { im.history(hikers).any { it.contains("bring water") } }
        val at = im.history(hikers).last { it.contains("bring water") }
        // The stored message is JSON with the mention ids inside an escaped string, hence the
        // escaped quotes. It must carry messageType 8 and Bob's IM id, and must not carry Cat's.
        assertTrue(at, at.contains("\"messageType\":8,") && at.contains("\\\"${bob.imUserId}\\\"") && !at.contains("\\\"${cat.imUserId}\\\""))

        // Bob reads it: the count shows, and tapping it tells who has read and who not
        im.read(hikers, bob.imUserId)
        // Waits for a read-count view showing exactly "1" after Bob's receipt.
        app.waitFor("1 read") { d -> d.views().any { it.id == R.id.is_read_tv && (it as TextView).text.toString() == "1" } }
        app.tap("is_read_tv")
        app.waitFor("who has read") { (it.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { f -> f is ChatReadDetailFragment } == true }
        val detail = (app.top as FragmentActivity).supportFragmentManager.fragments.first { it is ChatReadDetailFragment } as ChatReadDetailFragment
        // Waits on the read page's own list, which fills after the page opens; equality with
        // listOf("Bob") fails while it is empty or holds anyone else.
        app.waitFor("who has read") { detail.readListFragment.list.map { it.nickName } == listOf("Bob") }
        assertEquals(listOf("Cat"), detail.unReadListFragment.list.map { it.nickName })
        app.settle(300)
        // A zero height would mean the pages exist but have no room to show their lists.
        assertTrue("the read and unread pages have room", listOf(detail.readListFragment, detail.unReadListFragment).all { it.requireView().height > 0 })
        println(app.screen())
        app.top.finish()

        // the channel opens in the group chat as well
        app.waitFor("back in the group chat") { it.findId("chatMessageInput") != null }
        // Finishing the detail returned to the group chat; finishing that returns to MainActivity.
        app.top.finish()
        app.waitForActivity(MainActivity::class.java)
        app.waitForText("new trail opened").tap("new trail opened")
        app.waitFor("the channel's chat") { (it.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { f -> f is GroupChatFragment } == true }
        app.waitForText("new trail opened")
        println(app.screen())
    }
}
