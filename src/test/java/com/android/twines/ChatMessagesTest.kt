package com.android.twines

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.android.twines.testserver.ApiServer
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Ann's 1:1 chat with Bob, from a signed-in start: a reply, a recall and its re-edit, a delete, a picture through
 * the picker and a file; each reaches the IM server as Bob gets it. The file opens in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class ChatMessagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    private val im get() = TestServers.im
    private lateinit var ann: ApiServer.User

    private fun send(app: AppDriver, text: String) = app.type("chatMessageInput", text).tap("send_btn")

    /** Waits for a message of Ann's in [chat] on the IM server matching [cond], and answers it. */
    private fun awaitSent(app: AppDriver, chat: String, cond: (String) -> Boolean): String {
        val mine = { m: String -> m.contains("\"fromId\":\"${ann.imUserId}\"") && cond(m) }
        app.waitFor("Ann's message on the IM server") { im.history(chat).any(mine) }
        return im.history(chat).last(mine)
    }

    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name)

    @Test
    fun annSendsEachKindOfMessageToBob() {
        val api = TestServers.api
        ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobChat = api.befriend(ann, bob)
        val app = TestServers.signedIn(ann).tap("Messages")
        // a chat's first message makes its row, then the next ones come
        im.postMessage(bobChat, bob.imUserId, 0, "the party is on friday")
        app.waitForText("the party is on friday")
        im.postMessage(bobChat, bob.imUserId, 0, "dinner at eight?")
        app.waitForText("dinner at eight?").tap("dinner at eight?")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }

        // reply
        app.longPress("dinner at eight?").tap("Reply")
        send(app, "yes, see you")
        val reply = awaitSent(app, bobChat) { it.contains("see you") }
        assertTrue(reply, reply.contains("\"messageType\":7,") && reply.contains("dinner at eight?"))

        // recall, then edit again
        send(app, "maybe tomorow")
        awaitSent(app, bobChat) { it.contains("maybe tomorow") }
        app.longPress("maybe tomorow").tap("Recall")
        app.waitFor("the recall on the IM server") { im.history(bobChat).first { it.contains("maybe tomorow") }.contains("\"messageStatus\":4") }
        app.waitForText("You recalled a message").tap("tv_edit")
        app.waitFor("the text back in the input") { (it.findId("chatMessageInput") as EditText).text.toString() == "maybe tomorow" }
        app.type("chatMessageInput", "")

        // delete: gone from Ann's screen, still Bob's
        app.longPress("yes, see you").tap("Delete")
        app.waitFor("the message gone") { it.findText("yes, see you") == null }
        assertTrue(im.history(bobChat).any { it.contains("yes, see you") })

        // a picture through the picker
        file("beach.png").outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.tap("more_btn").tap("Choose from album")
        app.answer(Intent.ACTION_GET_CONTENT, Intent().setData(Uri.fromFile(file("beach.png"))))
        awaitSent(app, bobChat) { it.contains("\"messageType\":1,") }

        // a file
        file("menu.pdf").writeBytes("%PDF-1.4 menu".toByteArray())
        if (app.findText("File") == null) app.tap("more_btn")
        app.tap("File")
        app.answer(Intent.ACTION_OPEN_DOCUMENT, Intent().setData(Uri.fromFile(file("menu.pdf"))))
        awaitSent(app, bobChat) { it.contains("\"messageType\":2,") && it.contains("menu.pdf") }

        // the file opens in the viewer
        app.waitForText("menu.pdf").tap("menu.pdf")
        app.waitForActivity(FileViewActivity::class.java)
        println(app.screen())
    }
}
