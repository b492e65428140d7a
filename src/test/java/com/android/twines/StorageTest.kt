/*
 * Builds two friend chats for one user and posts a message in each so the app keeps both
 * conversations, then plants a file in each chat's download folder and one in the picture loader's
 * disk cache folder. It drives the storage screen to clear the cache, then the chat-history list
 * to clear one selected chat, checking the filesystem after each confirm.
 */
package com.android.twines

import androidx.recyclerview.widget.RecyclerView
import com.android.twines.ui.adapter.me.ManageChatHistoryAdapter
import com.android.twines.ui.fragment.me.StorageManageFragment
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.utils.FileUtil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Storage (StorageManageFragment): clearing the cache empties the picture cache; managing the chat history
 * (ChatHistoryManageFragment) clears the files kept for the one chat picked and leaves the other's.
 */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun clearCacheAndOneChatsFiles() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        val bobChat = TestServers.api.befriend(ann, bob)
        val catChat = TestServers.api.befriend(ann, cat)
        val app = TestServers.signedIn(ann)
        TestServers.im.postMessage(bobChat, bob.imUserId, 0, "from bob")
        TestServers.im.postMessage(catChat, cat.imUserId, 0, "from cat")
        // Waiting until both conversations exist lets the history list later show two rows.
        app.waitFor("both chats kept") { ConversationManager.getInstance().mapConversation.keys.containsAll(listOf(bobChat, catChat)) }
        // what the chats' downloads and the picture loader left on the device
        val bobFile = File(FileUtil.getFileDownloadDir(bobChat), "menu.pdf").apply { writeText("menu") }
        val catFile = File(FileUtil.getFileDownloadDir(catChat), "map.pdf").apply { writeText("map") }
        // mkdirs comes first because writeText does not create the cache subfolder.
        val cached = File(app.top.cacheDir, "image_manager_disk_cache/photo.0").apply { parentFile!!.mkdirs(); writeText("png") }

        app.open(StorageManageFragment::class.java).tap("tvClearCache")
        Dialogs.tap(app, "btn_confirm").waitFor("the cache cleared") { !cached.exists() }

        app.tap("tvManageChatHistory").waitFor("the chats listed") { (it.findId("recyclerView") as? RecyclerView)?.adapter?.itemCount == 2 }
        val list = app.findId("recyclerView") as RecyclerView
        // Row order is not assumed; Bob's row is found by its groupId.
        val bobRow = (list.adapter as ManageChatHistoryAdapter).data.indexOfFirst { it.groupId == bobChat }
        app.tapView(list.findViewHolderForAdapterPosition(bobRow)!!.itemView)
        app.tap("tvClearSelect")
        Dialogs.tap(app, "btn_confirm").waitFor("Bob's chat files cleared") { !bobFile.exists() }
        // Only the picked chat's folder is cleared, so Cat's file must survive.
        assertTrue(catFile.exists())
    }
}
