package com.android.twines

import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.VoiceTelephoneActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann's app starts while her video call with Bob is still running on the IM server: MainActivity finds it by itself (friend list and blacklist loaded at start) and rings it as video, and answering connects again. */
@RunWith(RobolectricTestRunner::class)
class CallResumeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun runningCallFoundAtStart() {
        CallKit.grantCallPermissions()
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val chat = TestServers.api.befriend(ann, bob)
        val bobSide = CallPeer(bob, chat)
        TestServers.api.calls["bob-call"] = ApiServer.PhoneCall("bob-call", bob.userId, ann.userId, chat, 0) // Bob's own precondition
        bobSide.signal(0, "message_videocall")
        CallPeer(ann, chat).signal(3) // Ann had answered before her app ended

        CacheUtil.token = TestServers.api.tokenFor(ann) // signed in; the call rings before MainActivity settles
        val app = AppDriver().launch().also { TestServers.run = it }
        app.waitForActivity(VoiceTelephoneActivity::class.java, 30000)
        app.waitFor("the answer button") { it.findId("btn_answer") != null }
        assertEquals("rung as a video call", "message_videocall", TelephoneManger.instance.businessID)
        println(app.screen())
        CallKit.press(app, "btn_answer")
        bobSide.join()
        app.waitFor("the call connected again") { TelephoneManger.instance.otherUidConnected && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }
    }
}
