package com.android.twines

import com.android.twines.LoginWaysTest.Companion.lastToast
import com.android.twines.LoginWaysTest.Companion.openPhoneLogin
import com.android.twines.PhoneRegisterTest.Companion.openSignUp
import com.base.baselib.utils.JsonResUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks the login and sign-up screens make on their fields show the app's own message, and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class LoginInputChecksTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /**
         * says waits until the latest toast equals the resource string for key; the wait is
         * labelled with that string in quotes.
         */
        fun AppDriver.says(key: String) = waitFor("\"${JsonResUtil.getString(key)}\"") { lastToast() == JsonResUtil.getString(key) }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun emptyPhoneOnLogin() {
        openPhoneLogin().type("etPassword", "secret123").tap("btnLogin").says("please_input_phone")
    }

    @Test
    fun emptyCodeAndShortPasswordOnSignUp() {
        val app = openSignUp().tap("checkBox")
        app.type("etPhone", "81239901").type("etPassword", "secret123").tap("btnLogin").says("verification_code")
        app.type("etCode", "123456").type("etPassword", "abc").tap("btnLogin").says("login_password_format_error")
        assertTrue(TestServers.api.users.values.none { it.phoneNo == "81239901" })
    }

    @Test
    fun wrongCodeRegistersNobody() {
        val app = openSignUp().tap("checkBox")
        app.type("etPhone", "81239902").tap("verifyCodeButton")
        app.waitFor("the SMS code") { TestServers.api.codeFor("6581239902") != null }
        // The typed code always differs from the one the API issued: if that code is 111111 the
        // test types 222222, otherwise 111111. codeFor is keyed by area code 65 joined to the
        // number.
        val wrong = if (TestServers.api.codeFor("6581239902") == "111111") "222222" else "111111"
        app.type("etCode", wrong).type("etPassword", "secret123").tap("btnLogin").settle(2000)
        // Seeing verifyCodeButton still on screen shows that the app stayed on the sign-up form.
        assertNotNull(app.findId("verifyCodeButton"))
        assertTrue(TestServers.api.users.values.none { it.phoneNo == "81239902" })
    }
}
