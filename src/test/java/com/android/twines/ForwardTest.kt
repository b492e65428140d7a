/*
 * Sets up a friendship chat and a group on the servers, then posts one message into each through
 * the IM server so both chats appear under Messages. It then forwards the group message to the
 * friend from the long-press menu. Success is read from the IM server's history of the friend
 * chat, not from the screen.
 */
package com.android.twines

import androidx.fragment.app.FragmentActivity
import com.android.twines.ui.fragment.chat.ForwardFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ann forwards Bob's message in the group Hikers to her friend Cat, picked among her recent chats on a fresh install; Cat gets it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class ForwardTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun forwardAGroupMessageToAFriend() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        val api = TestServers.api
        val im = TestServers.im
        // befriend returns the two users' chat id, which is used both to post into it and to read
        // its history.
        val catChat = api.befriend(ann, cat)
        val hikers = api.addGroup("Hikers", 1, bob, ann).groupId
        val app = TestServers.signedIn(ann).tap("Messages")
        // Cat's message goes first so her chat is among the recent chats the forward screen lists.
        im.postMessage(catChat, cat.imUserId, 0, "hi Ann")
        app.waitForText("hi Ann")
        im.postMessage(hikers, bob.imUserId, 0, "trail at nine")
        app.waitForText("trail at nine").tap("trail at nine")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }

        app.longPress("trail at nine").tap("Forward")
        app.waitFor("the forward screen") { (it.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { f -> f is ForwardFragment } == true }
        app.waitForText("Cat")
        println(app.screen())
        app.tap("Cat")
        app.waitFor("the forward dialog") { Dialogs.hasId(R.id.btn_confirm) }
        Dialogs.tap(app, "btn_confirm")
        // The fromId check matches the JSON field against Ann's IM id, so only a copy sent as Ann
        // counts.
        app.waitFor("Cat gets the forwarded text") { im.history(catChat).any { it.contains("trail at nine") && it.contains("\"fromId\":\"${ann.imUserId}\"") } }
    }
}
