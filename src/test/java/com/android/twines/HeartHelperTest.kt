/*
 * Checks the heart helper opened from Home. Sam, made a counsellor on the API, must be listed.
 * Going on from him must open a group chat whose server record holds just Ann and Sam.
 */
package com.android.twines

import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.hosts
import com.android.twines.HomeFixtures.user
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.hearthelp.HeartHelperFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart helper from Home: the counsellors the API lists, and a consultation group with one of them opening as a chat. */
@RunWith(RobolectricTestRunner::class)
class HeartHelperTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun listsCounsellorsAndStartsAConsultation() {
        val sam = user("Sam", gender = "M")
        // Only users in the API's counsellor list are expected on the heart helper's list.
        api.counsellors += sam.userId
        val me = user("Ann")
        val app = TestServers.signedIn(me)
        app.tap("tvQgTest").waitFor("the heart helper") { hosts(it, HeartHelperFragment::class.java) }
        app.waitForText("Sam", 20000)
        app.tap("tvGo")
        app.waitFor("the consultation chat", 20000) { hosts(it, GroupChatFragment::class.java) }
        // The chat's id is read from the container's bundle extra; the !! fails the test if the
        // page was opened without it.
        val chatId = (app.top as ContainerActivity).intent.getBundleExtra("bundle")!!.getString("chatId")
        assertEquals(setOf(me.userId, sam.userId), api.groups[chatId]!!.members.keys)
    }
}
