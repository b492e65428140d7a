/*
 * Drives the app, signed in as Ann, through searching one chat's history after Bob's four messages
 * reach the IM test server. The test waits until the video is in the local message database before
 * opening the chat's settings, so the searches run against messages already kept on the phone.
 * Each search screen is judged by the item count of its list's adapter through rows. Each screen
 * change is confirmed by showing, which polls the top activity's fragments.
 */
package com.android.twines

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.ui.fragment.message.MessageSearchFileFragment
import com.android.twines.ui.fragment.message.MessageSearchImageAndVideoFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.im.imsdk.db.GroupMessageDbController
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bob sends Ann a text, a picture, a file and a video. From the chat's settings, Ann's search of its history finds the
 * text by a keyword, lists the file, and the picture and the video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class ChatHistorySearchTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /**
     * Polls until the top activity is a FragmentActivity holding a fragment of the given class,
     * using the class's simple name as the wait's label. Any other top activity counts as not yet
     * showing.
     */
    private fun AppDriver.showing(cls: Class<*>) = waitFor(cls.simpleName) { d ->
        (d.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { cls.isInstance(it) } == true
    }

    /**
     * Item count of the adapter behind the view with id recyclerView. It is -1 when that view is
     * absent, is not a RecyclerView or has no adapter, so a wait for a positive count keeps
     * polling instead of throwing.
     */
    private fun AppDriver.rows() = (findId("recyclerView") as? RecyclerView)?.adapter?.itemCount ?: -1

    @Test
    fun searchOneChatsHistory() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val chat = TestServers.api.befriend(ann, bob)
        val im = TestServers.im
        val app = TestServers.signedIn(ann).tap("Messages")
        // Download prefix on the IM test server; the picture, file and video payloads below put
        // their urls under it.
        val url = "${im.baseUrl}/rest/v2/im/file/download/"
        im.postMessage(chat, bob.imUserId, 0, "picnic at noon")
        app.waitForText("picnic at noon")
        im.postMessage(chat, bob.imUserId, 1, """{"url":"${url}beach.png","thumbUrl":"${url}beach.png","width":40,"height":30,"size":120}""")
        im.postMessage(chat, bob.imUserId, 2, """{"url":"${url}menu.pdf","fileName":"menu.pdf","fileSize":13}""")
        im.postMessage(chat, bob.imUserId, 4, """{"videoUrl":"${url}hike.mp4","snapshotUrl":"${url}hike.png","videoWidth":40,"videoHeight":30,"videoSize":900,"snapshotSize":120,"duration":3}""")
        // The local database is queried with an empty search key for types 4 and 1. The wait ends
        // once any type-4 message comes back, and orEmpty turns a null result into no match.
        app.waitFor("the video kept on the phone") { GroupMessageDbController.getInstance().searchMessagesBySearchKey(chat, "", listOf(4, 1)).orEmpty().any { m -> m.messageType == 4 } }

        // the chat's settings, from its title bar, show Bob
        app.openChatMore(chat, bob).showing(ChatMoreFragment::class.java).waitForText("Bob")
        app.tap("searchChatHistory").showing(MessageSearchRecordFragment::class.java)
        val field = app.findId("edit_text") as EditText
        field.setText("picnic")
        // The search is fired through the editor's IME_ACTION_SEARCH, as the keyboard's search key
        // would; setting the text alone is not relied on.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only "picnic at noon" holds the keyword, so exactly one row is expected.
        app.waitFor("the text found") { it.rows() == 1 }
        println(app.screen())

        // photos and videos
        app.tap("tvImgVideo").showing(MessageSearchImageAndVideoFragment::class.java)
        // The picture and the video were posted moments apart and share one month header, so 1
        // header + 2 items = 3 rows.
        app.waitFor("a month's header, the picture and the video") { it.rows() == 3 }
        // Closes the media screen's activity, so the file screen is started from the activity left
        // on top.
        app.top.finish()

        // files: the record screen's binding has no entry for them (ProxyClick.searchFile has no caller), so opened as it would
        app.top.startActivity(Intent(app.top, ContainerActivity::class.java).putExtra("fragment", MessageSearchFileFragment::class.java.canonicalName)
            .putExtra("bundle", bundleOf("groupId" to chat)))
        app.showing(MessageSearchFileFragment::class.java)
        // The file screen finds the chat through the bundle's groupId; only menu.pdf was sent as a
        // file, hence one row.
        app.waitFor("the file listed") { it.rows() == 1 }
        app.waitForText("menu.pdf")
    }
}
