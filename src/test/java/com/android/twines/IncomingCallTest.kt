/*
 * Plays Bob's side of a call to Ann through a CallPeer and the IM server while the app runs under
 * Robolectric. Each case rings Ann, presses answer, and waits for her answer signal and for the
 * phone manager to report a connected call. Bob then hangs up and leaves. The first case also
 * checks Ann's status reports; the second holds back the API's friend-request read to check the
 * chat's call-end record.
 */
package com.android.twines

import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.google.gson.JsonParser
import com.im.imsdk.db.GroupMessageDbController
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A friend's video call rings in the app; answering connects it and reports Ann in the call to the IM server, and the friend's hang-up opens the result page. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun incomingVideoCallAnswered() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobSide = CallPeer(bob, api.befriend(ann, bob))
        api.calls["bob-call"] = ApiServer.PhoneCall("bob-call", bob.userId, ann.userId, bobSide.chatId, 0) // Bob's own precondition

        val app = TestServers.signedIn(ann)
        // Bob's signal 0, with the video message type, is what the test expects to bring up
        // VoiceTelephoneActivity for Ann.
        bobSide.signal(0, "message_videocall")
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        app.waitFor("the answer button") { it.findId("btn_answer") != null }
        println(app.screen())
        CallKit.press(app, "btn_answer")
        // Answering counts only once the IM server holds a signal 3 from Ann; Bob joins the media
        // after that, on the next line.
        app.waitFor("Ann's answer on the IM server") { bobSide.signals(ann).contains(3) }
        bobSide.join()
        // Both the peer flag and the CALLING status are required, so a status set before Bob's
        // join does not pass.
        app.waitFor("the call connected") { TelephoneManger.instance.otherUidConnected && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }
        app.waitFor("Ann's in-call status on the IM server") { TestServers.im.callStatusReports(bobSide.chatId, ann.imUserId) > 0 }

        // Signal 1 then leave is Bob's hang-up, after which the app opens the result page in a
        // ContainerActivity showing Duration.
        bobSide.signal(1, "message_videocall")
        bobSide.leave()
        app.waitForActivity(ContainerActivity::class.java)
        app.waitForText("Duration")
        println(app.screen())
    }
}

/** The result page's bill answering before Bob's profile still puts the call-end record, as Bob's, into the chat with Bob. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallEndRecordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun callEndRecordReachesTheChatWhenTheBillAnswersFirst() {
        CallKit.grantCallPermissions()
        val api = TestServers.api
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val bobSide = CallPeer(bob, api.befriend(ann, bob))
        // The same call record as in the case above, with Bob as caller and Ann as callee in their
        // chat.
        api.calls["bob-call"] = ApiServer.PhoneCall("bob-call", bob.userId, ann.userId, bobSide.chatId, 0)

        val app = TestServers.signedIn(ann)
        bobSide.signal(0)
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        app.waitFor("the answer button") { it.findId("btn_answer") != null }
        CallKit.press(app, "btn_answer")
        app.waitFor("Ann's answer on the IM server") { bobSide.signals(ann).contains(3) }
        bobSide.join()
        app.waitFor("the call connected") { TelephoneManger.instance.otherUidConnected && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }

        // Reads the chat's stored messages and keeps those of type 99 whose message JSON holds
        // customContent as a JSON string with type 102. runCatching drops any message that does
        // not parse that way, and orEmpty covers a chat with no stored messages.
        fun endRecords() = GroupMessageDbController.getInstance().getAll(bobSide.chatId).orEmpty().filter { m -> m.messageType == 99 &&
            runCatching { JsonParser.parseString(JsonParser.parseString(m.message).asJsonObject["customContent"].asString).asJsonObject["type"].asInt }.getOrNull() == 102 }
        synchronized(api.friendRequests) { // the API reads the friend requests for Bob's profile: it answers only after the bill is shown
            bobSide.signal(1)
            bobSide.leave()
            app.waitForActivity(ContainerActivity::class.java)
            // Waiting for "Duration 00:" inside the lock proves the bill showed before the API
            // could answer for Bob's profile.
            app.waitForText("Duration 00:")
        }
        app.waitForText("Bob")
        // The record must carry Bob's IM id as sender, even though the result page was drawn
        // before his profile arrived.
        app.waitFor("Bob's call-end record in the chat with him") { endRecords().any { it.fromId == bob.imUserId } }
        println(app.screen())
    }
}
