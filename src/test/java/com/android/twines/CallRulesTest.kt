package com.android.twines

import android.os.Looper
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.VoiceTelephoneActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The call state rules, one signed-in session (the call manager is a process-wide singleton): a busy
 * answer, a rejection, the caller's cancel and no answer within the minute each end the call and close
 * the call screen, leaving the chat free for the next call.
 */
@RunWith(RobolectricTestRunner::class)
class CallRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun busyRejectCancelAndNoAnswerEndTheCall() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobSide = CallPeer(bob, api.befriend(ann, bob))
        val app = TestServers.signedIn(ann)
        CallKit.openChat(app, bobSide)

        fun dial(n: Int) {
            CallKit.call(app, "Voice call")
            app.waitForActivity(VoiceTelephoneActivity::class.java)
            app.waitFor("Ann's invite $n") { bobSide.signals(ann).count { it == 0 } == n }
        }
        fun ended(what: String) {
            app.waitFor("the call screen closed after $what") { it.top !is VoiceTelephoneActivity }
            assertEquals(CallStatusType.NOTHING.type, TelephoneManger.instance.getCallPhoneStatus())
            assertEquals("", TelephoneManger.instance.channel)
        }

        dial(1); bobSide.signal(2); ended("busy")
        dial(2); bobSide.signal(1); ended("the rejection")
        app.waitForText("Call declined by the other side")
        dial(3); CallKit.press(app, "btn_hang_up"); ended("the cancel")
        app.waitFor("Ann's cancel signal") { bobSide.signals(ann).count { it == 1 } == 1 }
        dial(4); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); ended("no answer")
        app.waitForText("No answer")
        println(app.screen())
    }
}
