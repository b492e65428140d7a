/*
 * Drives a group voice call in the app under Robolectric against the test servers, with Bob played
 * from outside through the IM server and a CallPeer. Each step is checked in one of two ways
 * before the next tap: by group notices read from the IM history, or by the call manager's status.
 */
package com.android.twines

import android.view.View
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.android.twines.ui.activity.GroupVoiceCallInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Ann starts a voice call in the group Hikers from the chat's "more" panel inviting Bob, who joins; she leaves,
 * the chat's call bar offers to join again (the join popup), she rejoins, and when both leave the call ends.
 */
@RunWith(RobolectricTestRunner::class)
class GroupVoiceCallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun startInviteJoinLeaveAndEnd() {
        CallKit.grantCallPermissions()
        val im = TestServers.im
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        val hikers = TestServers.api.addGroup("Hikers", 1, bob, ann, cat).groupId
        val bobSide = CallPeer(bob, hikers)
        // The pattern holds backslash-escaped quotes, so it matches the notice type only where the
        // notice is stored as a JSON string inside the history entry.
        fun notices(type: Int) = im.history(hikers).filter { it.contains("\\\"noticeType\\\":$type") }
        fun calling() = GroupVoiceCallManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type

        val app = TestServers.signedIn(ann).tap("Messages")
        // A message from Bob puts the group in Ann's Messages list showing this text, which is
        // what the next line taps to open the chat.
        im.postMessage(hikers, bob.imUserId, 0, "call at nine")
        app.waitForText("call at nine").tap("call at nine")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        app.tap("more_btn").tap("Voice call")
        app.waitForActivity(GroupVoiceCallInviteActivity::class.java)
        app.waitForText("Bob")
        // The Done button (right_btn) must stay absent until at least one member is ticked.
        assertNull("no Done before anyone is picked", app.findId("right_btn"))
        app.tap("Bob").tap("right_btn")
        app.waitForActivity(GroupVoiceCallActivity::class.java)
        // Bob's id must be in an invite notice and Cat's must not, so only the picked member is
        // invited.
        app.waitFor("Bob invited") { notices(13).any { bob.imUserId in it && cat.imUserId !in it } }

        im.joinGroupVoice(hikers, bob.imUserId)
        bobSide.join()
        app.waitFor("Bob in Ann's call") { calling() }
        CallKit.press(app, "btn_hang_up")
        app.waitFor("the chat's call bar") { it.top !is GroupVoiceCallActivity && it.findId("rl_tips")?.visibility == View.VISIBLE }
        println(app.screen())
        // rl_tips opens the join popup and tv_ok confirms it, which takes Ann back into the call
        // screen.
        app.tap("rl_tips").tap("tv_ok")
        app.waitForActivity(GroupVoiceCallActivity::class.java)
        app.waitFor("Ann back in the call") { calling() }

        im.exitGroupVoice(hikers, bob.imUserId)
        bobSide.leave()
        CallKit.press(app, "btn_hang_up")
        app.waitFor("the call ended") { notices(14).isNotEmpty() && it.top !is GroupVoiceCallActivity }
        assertEquals(CallStatusType.NOTHING.type, GroupVoiceCallManger.instance.getCallPhoneStatus())
        // Requires the bar to be gone from the view tree, not only invisible.
        app.waitFor("the call bar hidden") { it.findId("rl_tips") == null }
        assertFalse(calling())
    }
}
