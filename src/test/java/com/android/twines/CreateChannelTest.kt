/*
 * Drives the create-subscription page as one signed-in user, then checks two results in order: the
 * new group appears in the API server's group map with the expected name and type fields, and the
 * app moves on to the friend picker opened in its create-subscription mode, with its confirm
 * button visible.
 */
package com.android.twines

import android.os.Bundle
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann creates a public channel: name, type Public, Next; the channel is made on the server and the subscriber pick opens. */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    companion object {
        /**
         * JvmStatic is needed because JUnit 4 calls a BeforeClass method as a static method of the
         * class; the servers started here serve every test in it.
         */
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun publicChannelCreated() {
        val api = TestServers.api
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        app.openPage(CreateSubscriptionFragment::class.java.name).waitForText("Public")
        app.type("etSubscriptionName", "Ann's news").tap("Public").tap("right_text")
        // Polls the server's group map until one group matches the typed name and both type values
        // at once.
        app.waitFor("the channel on the server") { api.groups.values.any { it.groupType == 7 && it.groupName == "Ann's news" && it.channelType == 1 } }
        // The picker is recognised by its fragment class and by the int "type" argument it was
        // opened with, so a friend list opened in another mode does not pass.
        app.waitFor("the subscriber pick") { it.fragment() is FriendFragment && it.fragment()!!.arguments?.getInt("type") == FriendFragmentType.CREATE_SUBSCRIPTION.type }
            .waitFor("its confirm button") { it.findId("right_btn")?.isShown == true }
    }
}
