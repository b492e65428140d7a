/*
 * Signs Ann in, switches to the Home tab and waits for Zoe, who comes from the API. It then taps
 * her and checks that the new container activity hosts her homepage fragment.
 */
package com.android.twines

import androidx.fragment.app.FragmentActivity
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After logging in, the Home tab lists another user from the API, and tapping her opens her homepage. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun homeListsAnotherUser() {
        TestServers.api.addUser(email = "zoe@example.com", password = "secret456", nickName = "Zoe")
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann"))
        app.tap("Home")
        app.waitForText("Zoe", 20000)
        println(app.screen())
        app.tap("Zoe")
        // waitForActivity returns the container, so its fragments can be checked below once Zoe's
        // name shows on it.
        val page = app.waitForActivity(ContainerActivity::class.java)
        app.waitForText("Zoe")
        println(app.screen())
        assertTrue((page as FragmentActivity).supportFragmentManager.fragments.any { it is PersonalHomepageFragment })
    }
}
