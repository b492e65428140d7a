package com.android.twines

import android.os.Bundle
import com.android.twines.app.appViewModel
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment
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

    private fun page(groupId: String) = Bundle().apply { putString("groupId", groupId) }

    @Test
    fun memberExitsAndLeaderDisbands() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val hikers = api.addGroup("Hikers", 1, bob, ann)
        val climbers = api.addGroup("Climbers", 1, ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(GroupChatMoreFragment::class.java.name, page(hikers.groupId)).waitForText("Hikers")
        app.tap("button")
        Dialogs.tap(app, "Exit group")
        app.waitFor("Ann out of Hikers on the server") { !hikers.members.containsKey(ann.userId) }
        app.openPage(GroupChatMoreFragment::class.java.name, page(climbers.groupId)).waitForText("Climbers")
        app.tap("button")
        Dialogs.tap(app, "Disband group")
        app.waitFor("Climbers gone on the server") { !api.groups.containsKey(climbers.groupId) }
    }

    @Test
    fun activityGroupDissolved() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val picnic = api.addGroup("Picnic", 5, bob, ann)
        val app = TestServers.signedIn(ann)
        TestServers.im.postMessage(picnic.groupId, bob.imUserId, 0, "bring bread")
        app.waitFor("the activity group known to the app") { appViewModel.groupListMap.containsKey(picnic.groupId) }
        app.openPage(ActivityChatMoreFragment::class.java.name, page(picnic.groupId))
        app.tap("btn_delete").tap("btn_confirm")
        app.waitFor("Picnic dissolved on the server") { !api.groups.containsKey(picnic.groupId) }
        app.waitFor("the page closed and the group forgotten") { it.fragment() !is ActivityChatMoreFragment && !appViewModel.groupListMap.containsKey(picnic.groupId) }
    }
}
