package com.android.twines

import com.android.twines.ui.fragment.friend.GroupInviteManageFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann leads two groups where Bob asked friends in: she approves one request (Cat joins) and rejects the other (Dan stays out). */
@RunWith(RobolectricTestRunner::class)
class GroupJoinRequestsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun joinRequestsApprovedAndRejected() {
        val api = TestServers.api
        val (ann, bob, cat, dan) = TestServers.users("Ann", "Bob", "Cat", "Dan")
        val hikers = api.addGroup("Hikers", 1, ann, bob).apply { allowAutoJoin = false; applicants[cat.userId] = bob.userId }
        val climbers = api.addGroup("Climbers", 1, ann, bob).apply { allowAutoJoin = false; applicants[dan.userId] = bob.userId }
        val app = TestServers.signedIn(ann)
        app.openPage(GroupInviteManageFragment::class.java.name)
        app.waitForText("Climbers")
        println(app.screen())
        app.tapIn("Hikers", "img_agreed")
        app.waitFor("Cat in Hikers on the server") { hikers.members.containsKey(cat.userId) }
        app.tapIn("Climbers", "btn_delete")
        app.waitFor("the request to Climbers deleted on the server") { climbers.applicants.isEmpty() }
        app.waitFor("Climbers off the list") { it.findText("Climbers") == null }
        assertTrue(!climbers.members.containsKey(dan.userId))
    }
}
