/*
 * Checks chat rules that live in app and IM code rather than in whole screens. It covers the wire
 * type each built message maps to, which user ids an @ message keeps, that blank input sends
 * nothing, and when the long-press menu offers Recall. The first two tests build messages or a
 * bare InputView directly. Only the last signs in and talks to the test servers. That test sets
 * the static BaseManager.cancelMessageTimeout to 1 and leaves it there for the rest of the
 * process.
 */
package com.android.twines

import android.app.Activity
import android.net.Uri
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageTypeMapping
import com.im.imsdk.message.TextAtElement
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.io.File

/** The rules the chat rests on: wire types of what is sent, whom an @ message names, blank text, the recall time limit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class ChatRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /**
     * Creates or overwrites a 64-byte file in the app's cache dir, so each builder below gets a
     * real path or Uri to read.
     */
    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * Maps the element type of the first element of the underlying IM message to its wire number;
     * only element 0 is looked at.
     */
    private fun wireType(bean: TUIMessageBean) = MessageTypeMapping.getSMessageType(bean.v2TIMMessage.message.messageBaseElements[0].elementType)

    @Test
    fun eachMessageKindTravelsAsItsWireType() {
        // A reply carries a preview of the message it answers: here id 7, a text (type 0) reading
        // "dinner?".
        val reply = ChatMessageBuilder.buildReplyMessage("ok", emptyList(), com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean().apply {
            messageID = "7"; messageAbstract = "dinner?"; messageType = 0
        })
        // Each key is the wire type expected for the message built as its value; types 5 and 6 are
        // not covered.
        val sent = mapOf(
            0 to ChatMessageBuilder.buildTextMessage("hi"),
            1 to ChatMessageBuilder.buildImageMessage(Uri.fromFile(file("a.png"))),
            2 to ChatMessageBuilder.buildFileMessage(Uri.fromFile(file("b.pdf"))),
            3 to ChatMessageBuilder.buildAudioMessage(file("c.m4a").path, 3),
            4 to ChatMessageBuilder.buildVideoMessage(file("d.mp4").path, null, 16, 9, 5),
            7 to reply,
            8 to ChatMessageBuilder.buildTextAtMessage(listOf("1002"), "@Bob hi"),
            9 to ChatMessageBuilder.buildQuickReplyMessage("7", 1),
        )
        // The failure message names the bean's class, so a mismatch shows which builder mapped
        // wrongly.
        for ((type, bean) in sent) assertEquals("wire type of ${bean.javaClass.simpleName}", type, wireType(bean))
    }

    @Test
    fun atMessageNamesOnlyMembersStillInTheTextAndBlankTextIsNotSent() {
        // A plain Activity hosts the InputView, so the input is exercised without the chat screen
        // around it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = InputView(activity, null)
        activity.setContentView(input)
        shadowOf(Looper.getMainLooper()).idle() // the screen is laid out before a finger taps it
        val sent = mutableListOf<TUIMessageBean>()
        // Collects each message the send tap hands over instead of letting it go out.
        input.setMessageHandler { sent += it }

        // Only spaces: the send tap must hand nothing to the handler.
        input.getInputText().setText("   ")
        AppDriver().tapView(input.findViewById(R.id.send_btn))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("blank text is not sent", sent.isEmpty())

        input.getInputText().setText("")
        // Each call inserts an @ mention for a name and user id. The deletion below relies on
        // Cat's mention reading "@Cat " with a trailing space.
        input.addInputText("Bob", "1002")
        input.addInputText("Cat", "1003")
        val text = input.getInputText().text
        // "@Cat " is five characters (@, C, a, t, space), so deleting from its index to index + 5
        // removes exactly Cat's mention and leaves Bob's.
        text.delete(text.indexOf("@Cat "), text.indexOf("@Cat ") + 5)
        text.append("lunch?")
        AppDriver().tapView(input.findViewById(R.id.send_btn))
        shadowOf(Looper.getMainLooper()).idle()
        val at = sent.single()
        assertTrue(at is TextAtMessageBean)
        // Ids travel in the TextAtElement's content: 1002 must stay, and 1003 must be gone because
        // its mention was deleted from the text.
        val content = (at.v2TIMMessage.message.messageBaseElements[0] as TextAtElement).textContent
        assertTrue(content, content.contains("1002") && !content.contains("1003"))
    }

    @Test
    fun recallIsOfferedOnlyWithinTheServersTimeLimit() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val chat = api.befriend(ann, bob)
        val app = TestServers.signedIn(ann).tap("Messages")
        TestServers.im.postMessage(chat, bob.imUserId, 0, "still there?")
        app.waitForText("still there?").tap("still there?")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        app.type("chatMessageInput", "yes").tap("send_btn")
        app.waitFor("Ann's text on the IM server") { TestServers.im.history(chat).any { it.contains("\"message\":\"yes\"") } }
        // Confirms the default first, so the later override is the only reason Recall can vanish.
        assertEquals("the IM server's limit (2 minutes)", 120_000L, BaseManager.cancelMessageTimeout)

        app.longPress("yes")
        assertNotNull(app.findText("Recall"))
        app.tap("Reply") // closes the menu
        BaseManager.cancelMessageTimeout = 1 // the message is now older than the limit
        // With a 1 ms limit the message just sent is already too old, so the new menu still offers
        // Reply but no longer Recall.
        app.longPress("yes")
        assertNotNull(app.findText("Reply"))
        assertNull(app.findText("Recall"))
    }
}
