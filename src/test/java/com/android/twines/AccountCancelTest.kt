package com.android.twines

import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: cancelling the account, confirmed, removes it from the API and returns to the pre-login screen. */
@RunWith(RobolectricTestRunner::class)
class AccountCancelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun cancelAccount() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("cancelAccount").tap("btn_confirm")
        app.waitForPreLogin()
        assertFalse(TestServers.api.users.containsKey(ann.userId))
    }
}
