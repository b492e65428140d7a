package com.android.twines

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.android.twines.app.appViewModel
import com.android.twines.app.util.CacheUtil
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import com.android.twines.ui.fragment.friend.AddFriendFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.me.MineMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the friend and group jobs rest on, and the fields the code checks. */
@RunWith(RobolectricTestRunner::class)
class FriendRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    private val api get() = TestServers.api

    /** After a full fetch the list keeps its friends and takes only the ones made since the kept timestamp. */
    @Test
    fun friendListSyncsByTimestamp() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name).waitForText("Bob")
        val kept = CacheUtil.getFriendLastTimeStamp()
        assertTrue("the full fetch keeps the server's timestamp", kept > 0)
        api.befriend(ann, cat)
        app.openPage(AddFriendFragment::class.java.name)
        app.top.finish() // back to the contacts, which fetch again from the kept timestamp
        app.waitFor("Cat among the contacts") { appViewModel.friendMap.values.any { f -> f.nickName == "Cat" } }
        assertTrue("a friend from before the timestamp stays", appViewModel.friendMap.values.any { it.nickName == "Bob" })
        assertTrue(CacheUtil.getFriendLastTimeStamp() >= kept)
    }

    /** A pending request offers Agree; one already agreed shows as agreed, with nothing to tap. */
    @Test
    fun friendRequestStates() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        api.friendRequests += ApiServer.FriendRequest(9101, bob.userId, ann.userId, "hi", 1)
        api.friendRequests += ApiServer.FriendRequest(9102, cat.userId, ann.userId, "hey", 1).apply { agreed = true }
        val app = TestServers.signedIn(ann)
        app.openPage(FriendApplicationFragment::class.java.name)
        app.waitForText("Cat")
        println(app.screen())
        assertTrue("Bob's request can be agreed", app.shownIn("Bob", "btn_agree"))
        assertFalse("Cat's request is already agreed", app.shownIn("Cat", "btn_agree"))
        assertTrue(app.shownIn("Cat", "tv_agreed"))
    }

    /** The leader may disband and rename; a member may only leave, and the name page is read-only for him. */
    @Test
    fun groupRoles() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val mine = api.addGroup("Mine", 1, ann, bob)
        val his = api.addGroup("His", 1, bob, ann)
        val app = TestServers.signedIn(ann).openChatMore(mine.groupId, bob, "in mine")
        app.waitForText("Disband group")
        app.openChatMore(his.groupId, bob, "in his")
        app.waitForText("Exit group")
        app.tap("bvName").waitFor("the name page") { it.fragment() is UpdateGroupNameFragment }
        assertFalse("a member can't edit the name", (app.findId("et_content") as EditText).isEnabled)
        assertNull("nor save it", app.findId("right_text")?.let { (it as TextView).text.toString().ifEmpty { null } })
    }

    /** An emptied group name is not sent: the save stays dim and the server keeps the name. */
    @Test
    fun emptyGroupNameIsNotSaved() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val g = api.addGroup("Hikers", 1, ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(UpdateGroupNameFragment::class.java.name, Bundle().apply {
            putString("groupId", g.groupId); putString("groupName", g.groupName); putBoolean("isGroupLeader", true)
        })
        app.type("et_content", "   ").tap("right_text").settle(1500)
        assertEquals(0.1f, app.findId("right_text")!!.alpha)
        assertTrue(app.fragment() is UpdateGroupNameFragment)
        assertEquals("Hikers", g.groupName)
    }

    /** Ann's own Twines id in Add friend opens her own page, not a stranger's homepage with an add. */
    @Test
    fun ownIdInAddFriendOpensOwnPage() {
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        app.openPage(AddFriendFragment::class.java.name)
        app.type("edit_text", ann.uid)
        (app.findId("edit_text") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.waitFor("Ann's own page") { it.fragment() is MineMainFragment }
        assertTrue(api.friendRequests.none { it.from == ann.userId })
    }
}

/** Whether the list row showing [rowText] shows a view with id [idName]. */
fun AppDriver.shownIn(rowText: String, idName: String): Boolean {
    val id = top.resources.getIdentifier(idName, "id", top.packageName)
    var row = findText(rowText)?.parent as? android.view.View
    while (row != null) {
        (row as? android.view.ViewGroup)?.findViewById<android.view.View>(id)?.let { return it.isShown }
        row = row.parent as? android.view.View
    }
    return false
}
