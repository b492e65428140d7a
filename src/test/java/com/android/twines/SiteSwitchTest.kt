/*
 * Opens the general settings web page as a signed-in user and calls the page's bridge directly
 * with a site choice, then reads Robolectric's records of the started activity and of process
 * kills to check the restart, and the app's cache for the stored site.
 */
package com.android.twines

import android.content.Intent
import android.os.Process
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** The general settings page switches the site through the bridge's setConfig: the choice is kept and the app starts again from StartActivity in a new task. */
@RunWith(RobolectricTestRunner::class)
class SiteSwitchTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun setConfigKeepsTheSiteAndRestarts() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", nickName = "Ann"))
        WebH5Activity.openActivity(app.top, "general")
        val (bridge, _) = page(app.waitForActivity(WebH5Activity::class.java))
        bridge.setConfig("""{"site":1,"name":"China","select":false}""")
        // Reads the start Robolectric recorded after setConfig without taking it off the queue.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(StartActivity::class.java.name, restart.component?.className)
        // Masks the intent's flags; a non-zero result means the clear-task bit is set.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The site value 1 from the JSON above is what CacheUtil keeps.
        assertEquals(1, CacheUtil.configSite)
    }
}
