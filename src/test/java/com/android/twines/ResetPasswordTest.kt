package com.android.twines

import com.android.twines.LoginWaysTest.Companion.openPhoneLogin
import com.android.twines.LoginWaysTest.Companion.phoneUser
import com.android.twines.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Forgot password, from the login screen's account login: the account is checked, a code sent, a new
 * password set with it, and the login then takes the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /** The forgot-password choice, reached from the account login screen. */
        fun openForgetPassword(): AppDriver {
            val app = openPhoneLogin().tap("ivAccount")
            app.waitFor("the account login screen") { it.findId("etAccount") != null }
            app.tap("tvForgetPassword")
            return app.waitFor("the forgot-password choice") { it.findId("btnPhone") != null }
        }

        /** From the reset screen: a code sent to [to], the new password set, back on the account login, logged in with it. */
        fun resetAndLogIn(app: AppDriver, to: String, uid: String) {
            app.waitFor("the reset screen") { it.findId("verifyCodeButton") != null }
            app.tap("verifyCodeButton")
            app.waitFor("the code") { TestServers.api.codeFor(to) != null }
            app.type("etCode", TestServers.api.codeFor(to)!!).type("etPassword", "fresh456").tap("btnLogin")
            app.waitFor("the account login again") { it.findId("etAccount") != null }
            app.type("etAccount", uid).type("etPassword", "fresh456").tap("btnLogin")
            app.waitForActivity(MainActivity::class.java, 30000)
        }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun byPhone() {
        val user = phoneUser("91230101", "old12345")
        val app = openForgetPassword().tap("btnPhone")
        app.waitFor("the account check by phone") { it.findId("etPhone") != null && it.findId("verifyCodeButton") == null }
        app.type("etPhone", "91230101").tap("btnLogin")
        resetAndLogIn(app, "6591230101", user.uid)
        assertEquals("fresh456", user.password)
    }

    @Test
    fun byEmail() {
        val user = TestServers.api.addUser(email = "dee@example.com", password = "old12345")
        val app = openForgetPassword().tap("btnEmail")
        app.waitFor("the account check by email") { it.findId("etEmail") != null && it.findId("verifyCodeButton") == null }
        app.type("etEmail", "dee@example.com").tap("btnLogin")
        resetAndLogIn(app, "dee@example.com", user.uid)
        assertEquals("fresh456", user.password)
    }
}
