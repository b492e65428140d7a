/*
 * Adds one system message on the API, signs a user in, opens the Messages tab and its system row,
 * then checks that the list shows the text and that the server records the read.
 */
package com.android.twines

import com.android.twines.ui.fragment.message.SystemMessageFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann's system messages: the Messages tab's system row opens them listed, and they are marked read on the server. */
@RunWith(RobolectricTestRunner::class)
class SystemMessagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun systemMessagesListedAndRead() {
        val api = TestServers.api
        val (ann) = TestServers.users("Ann")
        api.addSystemMessage("Welcome to the app")
        val app = TestServers.signedIn(ann).tap("Messages")
        app.waitFor("the system message row") { it.findId("fl_system_message") != null }
        app.tap("fl_system_message")
        app.waitFor("the system messages page") { it.fragment() is SystemMessageFragment }
        app.waitForText("Welcome to the app")
        // readSystemMessages is keyed by user id; a size of 1 matches the single message added
        // above.
        app.waitFor("the message read on the server") { api.readSystemMessages[ann.userId]?.size == 1 }
    }
}
