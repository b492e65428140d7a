/*
 * Launches the app as a tapped push notification would, with the push extras on a launcher intent
 * and a token already cached. It then checks where the app lands. A group-chat push must open that
 * group's chat. A friend-request push without a group must open the friend requests. Servers start
 * once per class, and end() runs after each test.
 */
package com.android.twines

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.android.twines.app.util.CacheUtil
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on a group chat message's notification: the launcher gets the push extras and, once signed in, opens that chat. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun chatNotificationOpensTheChat() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        // The group has id g900, type 1 and the first user as owner, and both users join it. Each
        // member maps to the group's own created value.
        val team = ApiServer.Group("g900", "Team", 1, ann.userId).apply { listOf(ann, bob).forEach { members[it.userId] = created } }
        api.groups[team.groupId] = team
        // Mirrors the group on the IM server, keyed by the IM ids rather than the API user ids.
        TestServers.im.createGroup(team.groupId, team.groupName, "", 1, ann.imUserId, listOf(ann.imUserId, bob.imUserId))
        // Putting the token in the cache lets the launch start signed in, without passing through
        // the login screen.
        CacheUtil.token = api.tokenFor(ann)

        // the extras of a tapped push, as the launcher intent carries them (PushEnumType.ChatMessage)
        val app = AppDriver().launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("PushType", "1").putExtra("GroupId", team.groupId)).also { TestServers.run = it }
        // The long timeout leaves room for the launcher's start-up before it routes to the chat.
        val chat = app.waitForActivity(ContainerActivity::class.java, 30000) as FragmentActivity
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        println(app.screen())
        // single() fails if the activity hosts no group chat fragment or more than one.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().single()
        // The chat was opened for the pushed GroupId, not just any chat.
        assertEquals(team.groupId, fragment.arguments?.getString("chatId"))
    }

    @Test
    fun friendRequestNotificationWithoutGroupOpensTheRequests() {
        val (ann) = TestServers.users("Ann")
        CacheUtil.token = TestServers.api.tokenFor(ann)

        // a friend request's push names no group (PushEnumType.FriendRequestMessage)
        val app = AppDriver().launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("PushType", "4")).also { TestServers.run = it }
        // PushType "4" comes with no GroupId, and the app still routes to the requests screen.
        app.waitFor("the friend requests", 30000) { it.fragment() is FriendApplicationFragment }
    }
}
