/*
 * Queues a Google account for the next sign-in and taps the Google row. It then delivers a
 * RESULT_OK reply for the sign-in intent to the top activity and waits until the API user's open
 * id key 4 equals the account id.
 */
package com.android.twines

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: binding Google through the sign-in stand-in puts the Google id on the API user. */
@RunWith(RobolectricTestRunner::class)
class AccountGoogleTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun bindGoogle() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        // The account is queued before the tap so that the sign-in the tap starts picks it up.
        GoogleSignIn.handInNextAccount(GoogleSignInAccount("g-123", "ann@gmail.com"))
        app.tap("viewGoogle")
        // Robolectric does not return activity results by itself, so the reply is handed to the
        // top activity through its shadow, with an empty data intent.
        shadowOf(app.top).receiveResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_OK, Intent())
        app.waitFor("Google bound") { ann.openIds[4] == "g-123" }
    }
}
