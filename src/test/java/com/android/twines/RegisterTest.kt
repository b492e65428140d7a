package com.android.twines

import android.widget.EditText
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up from the launcher by email and code, then the profile, reaches MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun emailCodeAndProfileReachMain() {
        val email = "bea@example.com"
        val app = AppDriver().launch().waitForText("Sign up")
        app.tap("btnSignUp")
        app.waitForActivity(ContainerActivity::class.java)
        app.waitFor("the register screen") { it.findId("tvSignByEmail") != null }
        app.tap("checkBox").tap("tvSignByEmail")
        app.type("etEmail", email).tap("verifyCodeButton")
        app.waitFor("the code sent") { TestServers.api.codeFor(email) != null }
        app.type("etCode", TestServers.api.codeFor(email)!!).type("etPassword", "secret123")
        println(app.screen())
        app.tap("btnLogin")
        app.waitFor("the profile screen", 30000) { it.findId("btnNext") != null }
        println(app.screen())
        // The nickname field is bound by tag, without an id: it is the screen's first field.
        app.views().filterIsInstance<EditText>().first().setText("Bea")
        app.settle(100).tap("Female") // the gender's first tag (Male) is picked at first; Female takes its place
        app.tap("btnNext")
        app.waitForActivity(MainActivity::class.java, 30000)
        app.settle(1500).tap("Me").waitForText("Bea")
        println(app.screen())
        val user = TestServers.api.users.values.firstOrNull { it.email == email }
        assertNotNull(user)
        assertEquals("Bea", user!!.nickName)
        assertEquals("F", user.gender)
    }
}
