package com.android.twines

import com.android.twines.testserver.ApiServer
import com.android.twines.ui.fragment.friend.GroupInviteManageFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Ann leads two groups that need her approval, where Bob (on his own phone) asks friends in: the request's tip in
 * her group chat opens the join requests, where she approves one (Cat joins) and rejects the other (Dan stays out).
 */
@RunWith(RobolectricTestRunner::class)
class GroupJoinRequestsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /** [by] asks [who] into [g] as his app does (group/join). */
    private fun askIn(by: ApiServer.User, g: ApiServer.Group, who: ApiServer.User) =
        (URL("${TestServers.api.url}rest/api/group/join").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${TestServers.api.tokenFor(by)}")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"groupId":"${g.groupId}","members":[{"userId":${who.userId},"imUserId":"${who.imUserId}"}]}""".toByteArray()) }
            inputStream.use { it.readBytes() }
        }

    @Test
    fun joinRequestsApprovedAndRejected() {
        val api = TestServers.api
        val (ann, bob, cat, dan) = TestServers.users("Ann", "Bob", "Cat", "Dan")
        val hikers = api.addGroup("Hikers", 1, ann, bob).apply { allowAutoJoin = false }
        val climbers = api.addGroup("Climbers", 1, ann, bob).apply { allowAutoJoin = false }
        askIn(bob, climbers, dan)
        val app = TestServers.signedIn(ann).tap("Messages")
        askIn(bob, hikers, cat)
        app.waitForText("Hikers").tap("Hikers")
        app.waitFor("the request's tip") { it.findId("tv_todo") != null }
        println(app.screen())
        app.tap("tv_todo").waitFor("the join requests") { HomeFixtures.hosts(it, GroupInviteManageFragment::class.java) }
        app.waitForText("Climbers")
        app.tapIn("Hikers", "img_agreed")
        app.waitFor("Cat in Hikers on the server") { hikers.members.containsKey(cat.userId) }
        app.swipeOpenAndTap("Climbers", "btn_delete")
        app.waitFor("the request to Climbers deleted on the server") { climbers.applicants.isEmpty() }
        app.waitFor("Climbers off the list") { it.findText("Climbers") == null }
        assertTrue(!climbers.members.containsKey(dan.userId))
    }
}
