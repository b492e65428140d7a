package com.android.twines

import com.android.twines.LoginTest.Companion.openLogin
import com.android.twines.LoginWaysTest.Companion.lastToast
import com.android.twines.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A wrong password is refused by the API (code 5): the app says so and stays on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginFailTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        TestServers.api.addUser(email = "bob@example.com", password = "secret123")
        val app = openLogin()
        app.type("etEmail", "bob@example.com").type("etPassword", "wrong-one")
        // The agreement is ticked before the login tap, and the 3000 ms settle gives the refused
        // request and its toast time to arrive.
        app.tap("checkBox").tap("btnLogin").settle(3000)
        assertTrue(app.top is ContainerActivity)
        assertEquals("Wrong password", lastToast())
    }
}
