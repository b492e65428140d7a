/*
 * Signs a user in on the shared servers, opens the push settings screen and taps the
 * do-not-disturb switch; the request the app sends flips the flag on the server's user record.
 */
package com.android.twines

import com.android.twines.ui.fragment.me.PushNotificationFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, push notifications (PushNotificationFragment): turning do-not-disturb on reaches the API and keeps notifications allowed. */
@RunWith(RobolectricTestRunner::class)
class SettingsPushTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun doNotDisturbToggle() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).open(PushNotificationFragment::class.java)
        app.tap("noDisturbPush")
        // Polls rather than asserts, since the request finishes after the tap returns; afterwards
        // the other flag must still be true.
        app.waitFor("do-not-disturb on") { ann.isNoDisturbPush }
        assertTrue(ann.allowNotification)
    }
}
