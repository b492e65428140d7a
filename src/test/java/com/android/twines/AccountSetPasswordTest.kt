/*
 * Creates a user without a password and opens the password row from account security. It enters a
 * new password in the only field, confirms with right_text, and waits until the API user's
 * password matches.
 */
package com.android.twines

import com.android.twines.ui.activity.ContainerActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: an account without a password (signed up by code) sets one (SetPasswordFragment). */
@RunWith(RobolectricTestRunner::class)
class AccountSetPasswordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun setFirstPassword() {
        // No password is given here, unlike the change-password test, which fills an old and a new
        // field.
        val ann = TestServers.api.addUser(email = "ann@example.com", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("viewPassword").waitForActivity(ContainerActivity::class.java)
        app.settle(1000).typeField(0, "newpass456").tap("right_text")
        app.waitFor("the password set") { ann.password == "newpass456" }
    }
}
