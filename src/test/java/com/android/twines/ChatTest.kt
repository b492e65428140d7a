/*
 * Runs a first sign-in through the login screen, then a round trip with the IM test server. Bob's
 * posted text must appear in Ann's conversation list and in the opened chat. Ann's typed reply
 * must then land in the chat's server history. Each step waits on a condition, and the screen is
 * printed at each stage for inspection.
 */
package com.android.twines

import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A friend's message reaches the conversation list; opening the chat and sending a text puts it on the IM server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun receiveAndReplyInPrivateChat() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val chatId = api.befriend(ann, bob)

        val app = LoginTest.openLogin()
        app.type("etEmail", "ann@example.com").type("etPassword", "secret123")
        app.tap("checkBox").tap("btnLogin")
        // Sign-in gets up to 30 seconds before MainActivity must be on top.
        app.waitForActivity(MainActivity::class.java, 30000)
        app.settle(1500).tap("Messages")
        // Bob posts only after the IM server lists Ann online, so his message goes to a connected
        // client.
        app.waitFor("Ann online on the IM server") { TestServers.im.isOnline(ann.imUserId) }
        println(app.screen())

        TestServers.im.postMessage(chatId, bob.imUserId, 0, "hi from Bob")
        app.waitForText("hi from Bob")
        println(app.screen())

        app.tap("hi from Bob")
        app.waitForActivity(ContainerActivity::class.java)
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        app.waitForText("hi from Bob")
        println(app.screen())
        assertNull("no new-message alert under a message", app.findId("tv_new_message_alert"))
        app.type("chatMessageInput", "hello Bob").tap("send_btn")

        // Polls the chat's server history, settling the UI 200 ms per round, for up to 15 s. The
        // assert below then fails if the text never arrived, and the printed history shows what
        // did.
        val end = System.currentTimeMillis() + 15000
        while (TestServers.im.history(chatId).none { it.contains("hello Bob") } && System.currentTimeMillis() < end) app.settle(200)
        println(TestServers.im.history(chatId))
        assertTrue("the IM server keeps Ann's text", TestServers.im.history(chatId).any { it.contains("hello Bob") })
    }
}
