/*
 * Signs in a test user who has no email and opens the email screen from account security. It
 * requests a code for the new address, types the code the test API recorded for it, and waits
 * until the API user's email matches.
 */
package com.android.twines

import com.android.twines.ui.activity.ContainerActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: binding an email with the code the API sent. */
@RunWith(RobolectricTestRunner::class)
class AccountEmailTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun bindEmailWithCode() {
        val ann = TestServers.api.addUser(password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("viewEmail").waitForActivity(ContainerActivity::class.java)
        // The settles give the screen time to appear and the code request time to reach the API
        // before codeFor is read.
        app.settle(1000).type("etEmail", "ann@example.com").tap("verifyCodeButton").settle(1500)
        app.type("etCode", TestServers.api.codeFor("ann@example.com")!!).tap("btnLogin")
        app.waitFor("the email bound") { ann.email == "ann@example.com" }
    }
}
