/*
 * Exercises Ann's group screens in the app under Robolectric. Each case builds its users and
 * groups on the test API server before she signs in. Each UI step is confirmed by waiting either
 * on the server's group record (name, members, announcement, mute set) or on the fragment the top
 * activity shows.
 */
package com.android.twines

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.ui.activity.chat.SGGroupListActivity
import com.android.twines.ui.fragment.chat.GroupAllUserFragment
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment
import com.android.twines.ui.fragment.chat.UpdateGroupAnnouncementFragment
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann's groups: made from friends, listed, set up by the leader, muted and its members listed by a member. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    /**
     * A getter, so each read goes to TestServers.api at that moment instead of to a value taken
     * when the class is built.
     */
    private val api get() = TestServers.api

    @Test
    fun createGroupFromFriends() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        // The type argument opens the friend list in its create-group mode, where Done (right_btn)
        // creates the group from the ticked friends.
        app.openPage(FriendFragment::class.java.name, Bundle().apply { putInt("type", FriendFragmentType.CREATE_GROUP.type) })
        app.waitForText("Bob")
        app.tap("Bob").tap("right_btn")
        app.waitFor("the group on the server") { api.groups.values.any { it.leader == ann.userId && it.members.keys == setOf(ann.userId, bob.userId) } }
        // The expected name joins the members' nicknames with 、 in the order Ann then Bob.
        assertEquals("Ann、Bob", api.groups.values.first { it.leader == ann.userId }.groupName)
    }

    @Test
    fun myGroupsList() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.addGroup("Hikers", 1, bob, ann)
        // Bob's own group has no Ann in it, so her list must leave it out.
        api.addGroup("Not mine", 1, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name).tap("rl_group")
        app.waitForActivity(SGGroupListActivity::class.java)
        app.waitForText("Hikers")
        println(app.screen())
        // Checked after Hikers shows, so the list has loaded when the absence is judged.
        assertTrue(app.findText("Not mine") == null)
    }

    @Test
    fun leaderRenamesAndAnnounces() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        // Ann is listed first here, where the test has her act as leader; the member case below
        // lists Bob first.
        val g = api.addGroup("Hikers", 1, ann, bob)
        val app = TestServers.signedIn(ann).openChatMore(g.groupId, bob)
        app.waitForText("Hikers")
        app.tap("bvName")
        app.waitFor("the name page") { it.fragment() is UpdateGroupNameFragment }
        app.type("et_content", "Climbers").tap("right_text")
        app.waitFor("the new name on the server") { g.groupName == "Climbers" }
        // Waiting for the settings page again before tapping the announcement row keeps the tap
        // off the name page.
        app.waitFor("back on the settings page once saved") { it.fragment() is GroupChatMoreFragment }
        app.tap("tvAnnouncement")
        app.waitFor("the announcement page") { it.fragment() is UpdateGroupAnnouncementFragment }
        app.type("et_content", "Meet at nine").tap("right_text")
        app.waitFor("the announcement on the server") { g.announcement == "Meet at nine" }
    }

    @Test
    fun memberMutesAndListsMembers() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val g = api.addGroup("Hikers", 1, bob, ann)
        val app = TestServers.signedIn(ann).openChatMore(g.groupId, bob)
        app.waitForText("Hikers")
        app.tap("bvNotDisturb")
        // Only Ann's id is looked for in the group's mute set, since she is the one who tapped it.
        app.waitFor("the group muted for Ann on the server") { g.noDisturb.contains(ann.userId) }
        app.tap("tv_number")
        app.waitFor("the member list") { it.fragment() is GroupAllUserFragment }
        app.waitForText("Bob")
        println(app.screen())
    }

    @Test
    fun leaderPicksAMemberToRemove() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val g = api.addGroup("Hikers", 1, ann, bob)
        val app = TestServers.signedIn(ann).openChatMore(g.groupId, bob)
        app.waitForText("Hikers")
        // The test takes the second child of the member grid as the remove slot; this index
        // depends on the grid's order of members and slots.
        app.tapView((app.findId("rv_list") as RecyclerView).getChildAt(1), "the remove slot")
        app.waitFor("the member pick") { it.fragment() is GroupAllUserFragment }
        app.waitForText("Bob").tap("Bob")
        val picked = app.findId("rl_list") as RecyclerView
        // Tapping Bob in the pick list adds one row to the picked list, and that only row must
        // show his name.
        app.waitFor("Bob in the picked row") { picked.childCount == 1 }
        assertEquals("Bob", picked.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
    }
}
