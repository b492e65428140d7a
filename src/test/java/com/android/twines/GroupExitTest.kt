/*
 * Each test seeds groups on the server, signs in, uses openChatMore to reach a group's settings,
 * and then checks the group's state on the server after the exit action. Member and leader are set
 * by the order of users passed to addGroup, with the first user leading.
 */
package com.android.twines

import com.android.twines.app.appViewModel
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leaving groups: a member exits from the settings' bottom sheet, the leader disbands, an activity group is dissolved. */
@RunWith(RobolectricTestRunner::class)
class GroupExitTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    private val api get() = TestServers.api

    @Test
    fun memberExitsAndLeaderDisbands() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val hikers = api.addGroup("Hikers", 1, bob, ann)
        val climbers = api.addGroup("Climbers", 1, ann, bob)
        val app = TestServers.signedIn(ann)
        app.openChatMore(hikers.groupId, bob, "hike at nine").waitForText("Hikers")
        // The same settings button opens a bottom sheet, whose item reads Exit group for a member
        // and Disband group for the leader; Dialogs.tap finds it by that text.
        app.tap("button")
        Dialogs.tap(app, "Exit group")
        // Membership is read from the group object the server holds.
        app.waitFor("Ann out of Hikers on the server") { !hikers.members.containsKey(ann.userId) }
        app.openChatMore(climbers.groupId, bob, "climb at ten").waitForText("Climbers")
        app.tap("button")
        Dialogs.tap(app, "Disband group")
        app.waitFor("Climbers gone on the server") { !api.groups.containsKey(climbers.groupId) }
    }

    @Test
    fun activityGroupDissolved() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val picnic = api.addGroup("Picnic", 5, bob, ann)
        val app = TestServers.signedIn(ann)
        app.openChatMore(picnic.groupId, bob, "bring bread")
        assertTrue(app.fragment() is ActivityChatMoreFragment)
        app.tap("btn_delete").tap("btn_confirm")
        app.waitFor("Picnic dissolved on the server") { !api.groups.containsKey(picnic.groupId) }
        // The page closing and the app's group map dropping the id must both hold in one poll.
        app.waitFor("the page closed and the group forgotten") { it.fragment() !is ActivityChatMoreFragment && !appViewModel.groupListMap.containsKey(picnic.groupId) }
    }
}
