/*
 * Each test starts a fresh ImServer with three users, the group p_1_2 (members im1, im2) and the
 * group g_team (im1, im2, im3), then points the SDK singletons (IMContext, V2TIMManager,
 * BaseManager) at its base URL; the After step logs out and stops it. SDK callbacks may arrive on
 * other threads, so helpers collect their results in CopyOnWriteArrayLists, and await polls those
 * lists while draining the main looper so that work posted there runs. Tests that need user 1
 * connected call online() first. Peer plays the other members by talking to the server's HTTP
 * login and WebSocket directly, so a test can check what actually reaches them.
 */
package com.im.imsdk

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import com.android.twines.testserver.ImServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.im.imsdk.common.IMCallback
import com.im.imsdk.common.IMContext
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.LoginBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.ImageElement
import com.im.imsdk.message.Message
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.MessageListGetOption
import com.im.imsdk.message.MessageListener
import com.im.imsdk.message.SoundElement
import com.im.imsdk.message.TextElement
import com.im.imsdk.socket.ConnectCallback
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMSendCallback
import com.im.imsdk.v1.V2TIMValueCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The IM SDK against the IM server stand-in: login, the WebSocket, receiving, sending (text, image, group) and history, read counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App is not in the build yet: the SDK is started as App.initIM does
class ImSdkTest {
    private lateinit var server: ImServer
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls cond every 20 ms for up to 15 s and throws AssertionError naming what on timeout; each
     * round idles the main looper, because under Robolectric tasks posted there only run when the
     * test thread drives it.
     */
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
        // The second argument is the key a login must present: login("twines-im-key-01") succeeds,
        // another key is refused, and Peer encrypts its license with these same bytes.
        server = ImServer("twines", "twines-im-key-01").start(0)
        server.addUser("1", "im1", "One", "")
        server.addUser("2", "im2", "Two", "")
        server.addUser("3", "im3", "Three", "")
        // The values passed here (0 with im2 for p_1_2, 1 with im1 for g_team) are the ones the
        // tests repeat in createConversation.
        server.createGroup("p_1_2", "", null, 0, "im2", listOf("im1", "im2"))
        server.createGroup("g_team", "Team", "", 1, "im1", listOf("im1", "im2", "im3"))
        IMContext.getInstance().init(app)
        V2TIMManager.getInstance().initSDK(app, "twines")
        // setIMServerUrl needs server.baseUrl, so it can only run after the server has started.
        BaseManager.getInstance().setIMServerUrl(server.baseUrl, ImServer.API_VERSION)
    }

    @After
    fun stop() {
        // The SDK objects are singletons that every test reuses, so each test logs out before its
        // server goes away.
        V2TIMManager.getInstance().logout(null)
        server.stop()
    }

    /**
     * Logs in user 1 with app id twines and the given key and returns the first callback result,
     * "ok" or "error <code>"; the wait ends as soon as either callback has fired.
     */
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

    /** User 1 logged in through the SDK with its WebSocket up, as App.initIM and MainActivity bring it up. */
    private fun online() {
        assertEquals("ok", login("twines-im-key-01"))
        val state = CopyOnWriteArrayList<String>()
        IMWebSocketClient.getInstance(1).connectService(object : ConnectCallback {
            override fun onSocketConnectSuccess() { state += "connected" }
            override fun onSocketConnectFail() { state += "failed" }
        })
        await("socket") { state.isNotEmpty() }
        assertEquals("connected", state[0])
        // A connected callback is not enough: the test also waits until the server itself lists
        // im1 as online, so that messages posted next are pushed to this socket.
        await("online") { server.isOnline("im1") }
    }

    /**
     * Returns at once with the list the callback fills, so each caller chooses what to await; one
     * message can report success twice, and the tests expect "sent1" then "sent2".
     */
    private fun send(message: Message): CopyOnWriteArrayList<String> {
        val sent = CopyOnWriteArrayList<String>()
        MessageCenter.getInstance().sendMessage(message, false, null, IMCallback(object : V2TIMValueCallback<Message> {
            override fun onSuccess(t: Message) { sent += "sent" + t.messageStatus } // status 1 at once (sending), 2 once the server has it
            override fun onError(code: Int, desc: String?) { sent += "error $code" }
        }))
        return sent
    }

    /**
     * Waits for a single answer; an error is stored as an empty list, so the wait still ends and
     * the caller's size or single() check fails instead of timing out.
     */
    private fun history(groupId: String): List<Message> {
        val history = CopyOnWriteArrayList<List<Message>>()
        MessageCenter.getInstance().getGroupHistoryMessageList(groupId, MessageListGetOption().apply { isToOlderMessage = true },
            IMCallback(object : V2TIMValueCallback<List<Message>> {
                override fun onSuccess(t: List<Message>) { history += t }
                override fun onError(code: Int, desc: String?) { history += emptyList<Message>() }
            }))
        await("history") { history.isNotEmpty() }
        return history[0]
    }

    /** Another user on the IM server as a bare client of its protocol (sdklogin, then /ws), keeping the messages it gets. */
    private inner class Peer(account: String) {
        val messages = CopyOnWriteArrayList<JsonObject>()
        private val socket: WebSocketClient

        init {
            val nonce = "nonce$account"
            val ts = System.currentTimeMillis()
            // The 16-byte key string makes this AES-128 in ECB mode; for account 2 at ts 1000 the
            // plaintext is "nonce21000twines", and nonce and ts also travel in clear for the
            // server to check it.
            val aes = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec("twines-im-key-01".toByteArray(), "AES")) }
            val body = JsonObject().apply {
                addProperty("loginAccount", account); addProperty("nonce", nonce); addProperty("timeStamp", ts)
                addProperty("license", Base64.getEncoder().encodeToString(aes.doFinal("$nonce${ts}twines".toByteArray())))
            }
            val http = URL(server.baseUrl + "/rest/v" + ImServer.API_VERSION + "/im/sdklogin").openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("appId", "twines")
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toString().toByteArray()) }
            // The data object carries the socket's base URL (connectorDomain) and the bearer
            // token; a non-success HTTP status throws from inputStream and fails the test here.
            val login = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
            socket = object : WebSocketClient(URI(login["connectorDomain"].asString + "/ws"), mapOf("Authorization" to "Bearer " + login["access_Token"].asString)) {
                override fun onOpen(handshake: ServerHandshake?) {}
                override fun onMessage(text: String) {
                    val frame = JsonParser.parseString(text).asJsonObject
                    // Frames whose cmd is not 0 are dropped; one cmd 0 frame can carry several
                    // messages in its data array, each kept in order.
                    if (frame["cmd"].asInt == 0) frame["data"].asJsonArray.forEach { messages += it.asJsonObject }
                }
                override fun onClose(code: Int, reason: String?, remote: Boolean) {}
                override fun onError(ex: Exception?) {}
            }
            // connectBlocking waits for the handshake, so the peer can receive once the
            // constructor returns; false means the socket never opened.
            assertTrue(socket.connectBlocking())
        }

        /** The read ack the app sends when the chat is open (cmd 2). */
        fun ack(groupId: String, messageId: Long) =
            socket.send("{\"cmd\":2,\"data\":{\"groupId\":\"$groupId\",\"endMessageId\":\"$messageId\"}}")

        fun close() = socket.closeBlocking()
    }

    @Test
    fun messagesTravelBothWays() {
        online()
        ConversationManager.getInstance().createConversation("p_1_2", "", "", 0, "im2", null, null)
        val received = CopyOnWriteArrayList<Message>()
        MessageCenter.getInstance().addMessageListener(object : MessageListener() {
            override fun onReceiveNewMessage(list: MutableList<Message>) { received += list }
        })

        // The listener is registered before the server posts, so the pushed message cannot arrive
        // unobserved.
        server.postMessage("p_1_2", "im2", 0, "hi from two")
        await("delivery") { received.isNotEmpty() }
        assertEquals("hi from two", (received[0].messageBaseElements[0] as TextElement).textContent)

        val out = Message().apply {
            addElement(TextElement().apply { textContent = "hello two" })
            groupID = "p_1_2"
        }
        val sent = send(out)
        // This waits on the server's copy rather than the callback list, which may still hold only
        // the first status; the none-check then covers any error reported so far.
        await("the server keeps the sent text") { server.history("p_1_2").any { it.contains("hello two") } }
        assertTrue(sent.none { it.startsWith("error") })
        // One message posted by im2 plus the one sent gives 2.
        assertEquals(2, history("p_1_2").size)
    }

    @Test
    fun imageReachesTheOtherAndHistory() {
        online()
        ConversationManager.getInstance().createConversation("p_1_2", "", "", 0, "im2", null, null)
        // The peer connects before the send, so it is online when the image is pushed.
        val two = Peer("2")
        val png = File(app.cacheDir, "photo.png")
        // An 8×6 PNG in the cache dir gives a real file whose bytes the download can be compared
        // with.
        png.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val bytes = png.readBytes()

        // as ChatMessageBuilder.buildImageMessage makes it from a picked picture
        val sent = send(Message().apply {
            addElement(ImageElement().apply { elementType = 3; originImageFilePath = png.path })
            groupID = "p_1_2"
        })
        await("two gets the image") { two.messages.any { it["messageType"].asInt == 1 } }
        assertTrue(sent.none { it.startsWith("error") })
        // For messageType 1 the message field is itself a JSON string, which holds the url.
        val url = JsonParser.parseString(two.messages.first { it["messageType"].asInt == 1 }["message"].asString).asJsonObject["url"].asString
        // The url arrives URL-encoded; its decoded form is the id appended to the download path,
        // and the bytes fetched there must equal the PNG sent.
        val fileId = URLDecoder.decode(url, "UTF-8")
        assertTrue("two downloads the same picture",
            URL(server.baseUrl + "/rest/v" + ImServer.API_VERSION + "/im/file/download/" + fileId).readBytes().contentEquals(bytes))

        // single() also proves history holds exactly one image element, whose url must be the same
        // encoded one the peer got.
        val image = history("p_1_2").flatMap { it.messageBaseElements }.filterIsInstance<ImageElement>().single()
        assertEquals(url, image.originImageUrl)
        two.close()
    }

    @Test
    fun groupMessageReachesEveryMemberAndCountsReads() {
        online()
        ConversationManager.getInstance().createConversation("g_team", "Team", "", 1, "im1", null, null)
        // After one member's ack the test expects the message id in the list under key 1.
        val reads = CopyOnWriteArrayList<Map<Int, List<Long>>>()
        MessageCenter.getInstance().addMessageListener(object : MessageListener() {
            override fun onReceiveMessageRead(groupID: String, readNumMap: MutableMap<Int, MutableList<Long>>) { if (groupID == "g_team") reads += readNumMap }
        })
        val two = Peer("2")
        val three = Peer("3")

        send(Message().apply {
            addElement(TextElement().apply { textContent = "hello team" })
            groupID = "g_team"
        })
        // Both peers must have the message before the ack, and the id read from two's copy is the
        // server's.
        await("every member gets it") { listOf(two, three).all { p -> p.messages.any { it["message"].asString == "hello team" } } }
        val messageId = two.messages.first { it["message"].asString == "hello team" }["messageId"].asLong

        two.ack("g_team", messageId)
        await("one read") { reads.any { it[1]?.contains(messageId) == true } }
        // History gives msgID as a string, so the peer's numeric id is compared as text; only two
        // acked, so readNum must be 1.
        assertEquals(1, history("g_team").single { it.msgID == messageId.toString() }.readNum)
        two.close()
        three.close()
    }

    @Test
    fun expiredTokenSendsEachMessageOnceWithoutAFailure() {
        online()
        ConversationManager.getInstance().createConversation("p_1_2", "", "", 0, "im2", null, null)
        MyUserInfo.setToken("expired.token.value") // the server no longer knows it: each call gets 401 until the SDK logs in again
        // Two sends in a row while every call is refused: each must end with exactly sent1, sent2
        // and no error.
        val first = send(Message().apply { addElement(TextElement().apply { textContent = "first after expiry" }); groupID = "p_1_2" })
        val second = send(Message().apply { addElement(TextElement().apply { textContent = "second after expiry" }); groupID = "p_1_2" })
        await("both messages answered") { first.size >= 2 && second.size >= 2 }
        // A count of exactly 2 means each text reached the server once; a repeated send would push
        // the count past 2 and this wait would time out.
        await("both on the server") { server.history("p_1_2").count { it.contains("after expiry") } == 2 }
        // The pause and idle let any late extra callback land, so the exact-list asserts would
        // catch a third entry or an error.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sent1", "sent2"), first)
        assertEquals(listOf("sent1", "sent2"), second)
    }

    @Test
    fun voiceUploadReportsProgress() {
        online()
        ConversationManager.getInstance().createConversation("p_1_2", "", "", 0, "im2", null, null)
        val voice = File(app.cacheDir, "note.m4a")
        // 5000 bytes of a repeating 0..255 pattern (toByte wraps, 300 becomes 44) give the upload
        // real content.
        voice.writeBytes(ByteArray(5000) { it.toByte() })
        val progress = CopyOnWriteArrayList<Int>()
        val sent = CopyOnWriteArrayList<String>()
        // Here p_1_2 is handed to sendMessage instead of being set as groupID on the Message.
        V2TIMManager.getMessageManager().sendMessage(V2TIMMessage(Message().apply {
            addElement(SoundElement().apply { elementType = 4; soundFilePath = voice.path; soundDuration = 2 })
        }), null, "p_1_2", 0, false, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(p: Int) { progress += p }
            override fun onSuccess(t: V2TIMMessage) { sent += "sent" + t.message.messageStatus }
            override fun onError(code: Int, desc: String?) { sent += "error $code" }
        })
        // Waits for any callback other than sent1, so an error also ends the wait at once and then
        // fails the list assert.
        await("voice sent") { sent.any { it != "sent1" } }
        assertEquals(listOf("sent1", "sent2"), sent)
        assertEquals(100, progress.lastOrNull())
    }
}
