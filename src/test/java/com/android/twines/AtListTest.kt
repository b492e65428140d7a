/*
 * Drives the app as Ann through the chat of a three-member group and checks an @ mention end to
 * end. Bob's message opens the chat from the Messages list. Typing @ brings up the member picker,
 * and picking Cat fills in the mention. The sent message is then read back from the IM server's
 * history. The servers start once per class, and every step waits for the screen state it needs,
 * because each action settles asynchronously.
 */
package com.android.twines

import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the group Hikers, Ann types "@": the member list offers Bob and Cat; picking Cat puts "@Cat " in the input and the message names Cat alone. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class AtListTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun typingAtOffersTheMembers() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        val im = TestServers.im
        val hikers = TestServers.api.addGroup("Hikers", 1, bob, ann, cat).groupId
        val app = TestServers.signedIn(ann).tap("Messages")
        // Bob's plain message gives Ann's Messages list a conversation row; tapping that row is
        // how the chat is opened here.
        im.postMessage(hikers, bob.imUserId, 0, "trail at nine")
        app.waitForText("trail at nine").tap("trail at nine")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }

        app.type("chatMessageInput", "@")
        // The member list is a dialog, so it is looked up through Dialogs rather than through
        // app.findId.
        app.waitFor("Bob and Cat in the member list") { Dialogs.has("Bob") && Dialogs.has("Cat") }
        println(app.screen() + Dialogs.views().filterIsInstance<android.widget.TextView>().map { it.text })
        Dialogs.tap(app, "Cat")
        // The picker puts "@Cat " with a trailing space into the input, so the appended text
        // follows after that space.
        app.waitFor("@Cat in the input") { (it.findId("chatMessageInput") as EditText).text.toString() == "@Cat " }
        (app.findId("chatMessageInput") as EditText).append("bring the map")
        app.tap("send_btn")
        app.waitFor("the @ message on the IM server") { im.history(hikers).any { it.contains("bring the map") } }
        val at = im.history(hikers).last { it.contains("bring the map") }
        // The history entry is JSON whose mention list is itself an escaped JSON string, hence the
        // backslash-quoted ids: Cat's IM id must appear, Bob's must not, and the message type must
        // be 8.
        assertTrue(at, at.contains("\"messageType\":8,") && at.contains("\\\"${cat.imUserId}\\\"") && !at.contains("\\\"${bob.imUserId}\\\""))
    }
}
