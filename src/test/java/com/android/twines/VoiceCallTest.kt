package com.android.twines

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

/** 1:1 calls between the signed-in user and a friend driven through the IM server and the RTC stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceCallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /** Ann calls Bob from the chat, Bob joins, Ann uses speaker and mute, hangs up and sees the result from the API; the record lands in the chat. */
    @Test
    fun outgoingVoiceCall() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobSide = CallPeer(bob, api.befriend(ann, bob))

        val app = TestServers.signedIn(ann)
        CallKit.openChat(app, bobSide, "call me")
        CallKit.call(app, "Voice call")
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        app.waitFor("Ann's invite on the IM server") { bobSide.signals(ann).contains(0) }
        app.waitForText("Waiting")
        println(app.screen())

        bobSide.join()
        app.waitFor("the call connected") { TelephoneManger.instance.otherUidConnected && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }
        app.tap("llSpeakerBottom").tap("llMute")
        assertTrue(TelephoneManger.instance.setEnableSpeakerphone)
        assertTrue(TelephoneManger.instance.muteLocalAudioStream)
        app.settle(2500)
        println(app.screen())

        CallKit.press(app, "btn_hang_up")
        app.waitForActivity(ContainerActivity::class.java)
        app.waitForText("Duration 00:0")
        println(app.screen())
        app.waitFor("Ann's hang-up signal") { bobSide.signals(ann).contains(1) }
        assertTrue(api.calls.values.single().settled)
    }
}
