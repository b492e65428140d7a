/*
 * Queues a Facebook profile for the next login, then taps the Facebook row on the security screen.
 * It waits until the API user records that profile's id under open id key 5.
 */
package com.android.twines

import com.android.twines.OauthLoginTest.Companion.facebookProfile
import com.android.twines.OauthLoginTest.Companion.installFacebook
import com.facebook.login.LoginManager
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: binding Facebook through the login stand-in puts the Facebook id on the API user. */
@RunWith(RobolectricTestRunner::class)
class AccountFacebookTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun bindFacebook() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        installFacebook()
        // The profile is queued before the tap so that the login the tap starts receives it.
        LoginManager.handInNextProfile(facebookProfile("f-123", "ann@example.com"))
        app.tap("viewFacebook")
        app.waitFor("Facebook bound") { ann.openIds[5] == "f-123" }
    }
}
