package com.android.twines

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonParser
import android.widget.ImageView
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The other side of a call for the call tests: its IM signals go through the IM server, its media through an RTC engine of this process. */
class CallPeer(val user: ApiServer.User, val chatId: String) {
    /** Made before the app's engine: the RTC stand-in destroys the engine made last. */
    val rtc: RtcEngine = RtcEngine.create(RtcEngineConfig().apply { mEventHandler = object : IRtcEngineEventHandler() {} })

    /** A call signal as TelephoneManger writes it: 0 call, 1 hang up / reject, 2 busy, 3 answer. */
    fun signal(type: Int, businessID: String = "steady_message_voicecall") {
        val content = """{"groupId":"$chatId","type":$type,"friendUserId":"","businessID":"$businessID","isMatch":false,"isAutoMatch":false}"""
        TestServers.im.postMessage(chatId, user.imUserId, 99, com.google.gson.Gson().toJson(mapOf("customContent" to content)))
    }

    fun join() = rtc.joinChannel("token", chatId, user.userId.toInt(), ChannelMediaOptions())
    fun leave() = rtc.leaveChannel()

    /** The call signals of [from] in the chat, by type. */
    fun signals(from: ApiServer.User): List<Int> = TestServers.im.history(chatId).map { JsonParser.parseString(it).asJsonObject }
        .filter { it["fromId"].asString == from.imUserId && it["messageType"].asInt == 99 }
        .mapNotNull { runCatching { JsonParser.parseString(JsonParser.parseString(it["message"].asString).asJsonObject["customContent"].asString).asJsonObject["type"].asInt }.getOrNull() }
}

object CallKit {
    fun grantCallPermissions() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)

    /** From MainActivity: the friend's homepage's message button makes the chat known, then the chat opens from the friend's message. */
    fun openChat(app: AppDriver, peer: CallPeer, text: String = "hello") {
        app.tap("Home").waitForText(peer.user.nickName).tap(peer.user.nickName)
        app.waitForActivity(ContainerActivity::class.java)
        app.waitFor("the message button") { it.findId("btnSendMessage") != null }.tap("btnSendMessage").settle(1500)
        if (callIcon(app) != null) return
        while (app.top !is MainActivity) { app.top.finish(); app.settle(300) }
        app.tap("Messages")
        TestServers.im.postMessage(peer.chatId, peer.user.imUserId, 0, text)
        app.waitForText(text).tap(text)
        app.waitForActivity(ContainerActivity::class.java)
        app.waitFor("the call icon") { callIcon(it) != null }
    }

    /** Chooses a call type ("Voice call" / "Video call") from the chat's call icon. */
    fun call(app: AppDriver, type: String) {
        app.settle(350)
        app.tapView(callIcon(app)!!, "the call icon")
        app.settle(300).tap(type)
    }

    private fun callIcon(app: AppDriver): View? =
        (app.views().firstOrNull { it is TitleBarLayout } as? TitleBarLayout)?.let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it is ImageView && it.visibility == View.VISIBLE && it.hasOnClickListeners() && it.contentDescription != "more" }
        }

    /** A finger down and up inside the view: the call screen's round buttons act on touch, not on click. */
    fun press(app: AppDriver, id: String) {
        app.settle(350)
        val v = app.reach(app.findId(id) ?: throw AssertionError("no $id; screen:\n${app.screen()}"), id) { true }
        val pos = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = pos[0] + v.width / 2f
        val y = pos[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0))
        app.settle(200)
    }
}
