/*
 * Simulates a friend's call arriving while the app is in the background. Bob's call record and
 * invite signal are first placed on the servers. A OneSignal push of type 2 naming Bob's chat is
 * then fed through the app's NotificationServiceExtension, and the test checks that the extension
 * passes it on to be shown. Finally Ann's token is stored and the app is launched the way a tap on
 * the push would open it, expecting the call screen with its answer button.
 */
package com.android.twines

import android.content.Intent
import com.android.twines.app.onesignal.NotificationServiceExtension
import com.android.twines.app.util.CacheUtil
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A friend's call reaches the app in the background as a OneSignal push; tapping it starts the app, which finds the ringing call on the IM server and rings. */
@RunWith(RobolectricTestRunner::class)
class CallPushTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun callPushTappedRings() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobSide = CallPeer(bob, api.befriend(ann, bob))
        api.calls["bob-call"] = ApiServer.PhoneCall("bob-call", bob.userId, ann.userId, bobSide.chatId, 0) // Bob's own precondition
        // Signal type 0 is the invite; it stays in the chat history on the IM server, where the
        // app launched later finds it.
        bobSide.signal(0)

        val push = JSONObject(mapOf("PushType" to 2, "GroupId" to bobSide.chatId, "UserId" to bob.imUserId,
            "BusinessData" to "steady_message_voicecall", "SendNickName" to "Bob"))
        var shown: OSNotification? = null
        // The anonymous event records what complete() receives: a non-null notification means the
        // push is to be displayed, null would mean it is suppressed.
        NotificationServiceExtension().remoteNotificationReceived(RuntimeEnvironment.getApplication(),
            object : OSNotificationReceivedEvent(OSNotification(push)) { override fun complete(toShow: OSNotification?) { shown = toShow } })
        assertNotNull("the call push is shown while the app is in the background", shown)

        CacheUtil.token = api.tokenFor(ann) // the tap opens the launcher of a signed-in app
        // A launcher intent, as the push tap would start the app, rather than the default launch.
        val app = AppDriver().launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The long timeout covers start-up, auto-login and the lookup of the ringing call before
        // the call screen appears.
        app.waitForActivity(VoiceTelephoneActivity::class.java, 30000)
        app.waitFor("the answer button") { it.findId("btn_answer") != null }
        println(app.screen())
    }
}
