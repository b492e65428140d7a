package com.android.twines

import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in from the launcher's Login button, by email and password, reaches MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /**
         * openLogin waits for the launcher's "Sign up" text, taps its login button, waits for
         * ContainerActivity and taps tvEmail before handing back the driver.
         */
        fun openLogin(): AppDriver {
            val app = AppDriver().launch().waitForText("Sign up")
            app.tap("btnLogin")
            app.waitForActivity(ContainerActivity::class.java)
            app.tap("tvEmail")
            return app
        }
    }

    @Test
    fun emailAndPasswordReachMain() {
        TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = openLogin()
        app.type("etEmail", "ann@example.com").type("etPassword", "secret123")
        app.tap("checkBox").tap("btnLogin")
        app.waitForActivity(MainActivity::class.java, 30000)
        println(app.settle(1500).screen())
    }
}
