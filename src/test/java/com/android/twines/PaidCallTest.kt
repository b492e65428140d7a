package com.android.twines

import android.view.View
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid call: refused while the caller can't pay a minute, then run until the diamonds are spent, the countdown showing before the end. */
@RunWith(RobolectricTestRunner::class)
class PaidCallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun refusedWithoutDiamondsThenEndedWhenTheyRunOut() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        bob.callPrice = 10
        ann.diamonds = 5
        val bobSide = CallPeer(bob, api.befriend(ann, bob))
        val app = TestServers.signedIn(ann)
        CallKit.openChat(app, bobSide)

        CallKit.call(app, "Voice call")
        app.waitForText("Not enough diamonds for this call")
        println(app.screen())
        assertTrue(bobSide.signals(ann).isEmpty())
        app.tap("Cancel").settle(500)

        ann.diamonds = 10 // one minute
        CallKit.call(app, "Voice call")
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        app.waitFor("Ann's invite") { bobSide.signals(ann).contains(0) }
        bobSide.join()
        app.waitFor("the call connected") { TelephoneManger.instance.otherUidConnected && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }

        // The app reads the server's deadline against System.currentTimeMillis, which Robolectric's looper clock doesn't move: the call's start moves back instead.
        val call = api.calls.values.single { it.caller == ann.userId && !it.settled }
        call.started -= 40_000 // 20 s of the minute left
        app.waitFor("the fee countdown") { it.findId("iv_count_down")?.visibility == View.VISIBLE }
        println(app.screen())
        call.started -= 25_000 // the minute spent
        app.waitForActivity(ContainerActivity::class.java)
        app.waitForText("Duration")
        println(app.screen())
        app.waitFor("Ann's hang-up signal") { bobSide.signals(ann).contains(1) }
        assertEquals(0, ann.diamonds)
    }
}
