package com.im.imsdk

import android.app.Application
import android.os.Looper
import com.android.twines.testserver.ImServer
import com.im.imsdk.common.IMCallback
import com.im.imsdk.common.IMContext
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.LoginBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.Message
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.MessageListGetOption
import com.im.imsdk.message.MessageListener
import com.im.imsdk.message.TextElement
import com.im.imsdk.socket.ConnectCallback
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMValueCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The IM SDK against the IM server stand-in: login, the WebSocket, receiving, sending and history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App is not in the build yet: the SDK is started as App.initIM does
class ImSdkTest {
    private lateinit var server: ImServer
    private val app get() = RuntimeEnvironment.getApplication()

    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun start() {
        server = ImServer("twines", "twines-im-key-01").start(0)
        server.addUser("1", "im1", "One", "")
        server.addUser("2", "im2", "Two", "")
        server.createGroup("p_1_2", "", null, 0, "im2", listOf("im1", "im2"))
        IMContext.getInstance().init(app)
        V2TIMManager.getInstance().initSDK(app, "twines")
        BaseManager.getInstance().setIMServerUrl(server.baseUrl, ImServer.API_VERSION)
    }

    @After
    fun stop() = server.stop()

    private fun login(key: String): String {
        val res = CopyOnWriteArrayList<String>()
        V2TIMManager.getInstance().login("1", "twines", key, "", "", object : V2TIMCallback {
            override fun onSuccess() { res += "ok" }
            override fun onError(code: Int, desc: String?) { res += "error $code" }
        })
        await("login") { res.isNotEmpty() }
        return res[0]
    }

    @Test
    fun loginIsRefusedWithAnotherKey() {
        assertTrue(login("another-key-0001").startsWith("error"))
    }

    @Test
    fun messagesTravelBothWays() {
        assertEquals("ok", login("twines-im-key-01"))
        ConversationManager.getInstance().createConversation("p_1_2", "", "", 0, "im2", null, null)
        val received = CopyOnWriteArrayList<Message>()
        MessageCenter.getInstance().addMessageListener(object : MessageListener() {
            override fun onReceiveNewMessage(list: MutableList<Message>) { received += list }
        })
        val state = CopyOnWriteArrayList<String>()
        IMWebSocketClient.getInstance(1).connectService(object : ConnectCallback {
            override fun onSocketConnectSuccess() { state += "connected" }
            override fun onSocketConnectFail() { state += "failed" }
        })
        await("socket") { state.isNotEmpty() }
        assertEquals("connected", state[0])
        await("online") { server.isOnline("im1") }

        server.postMessage("p_1_2", "im2", 0, "hi from two")
        await("delivery") { received.isNotEmpty() }
        assertEquals("hi from two", (received[0].messageBaseElements[0] as TextElement).textContent)

        val out = Message().apply {
            addElement(TextElement().apply { textContent = "hello two" })
            groupID = "p_1_2"
        }
        val sent = CopyOnWriteArrayList<String>()
        MessageCenter.getInstance().sendMessage(out, false, null, IMCallback(object : V2TIMValueCallback<Message> {
            override fun onSuccess(t: Message) { sent += "sent" }
            override fun onError(code: Int, desc: String?) { sent += "error $code" }
        }))
        await("the server keeps the sent text") { server.history("p_1_2").any { it.contains("hello two") } }
        assertTrue(sent.none { it.startsWith("error") })

        val history = CopyOnWriteArrayList<Int>()
        MessageCenter.getInstance().getGroupHistoryMessageList("p_1_2", MessageListGetOption().apply { isToOlderMessage = true },
            IMCallback(object : V2TIMValueCallback<List<Message>> {
                override fun onSuccess(t: List<Message>) { history += t.size }
                override fun onError(code: Int, desc: String?) { history += -1 }
            }))
        await("history") { history.isNotEmpty() }
        assertEquals(2, history[0])
    }
}
