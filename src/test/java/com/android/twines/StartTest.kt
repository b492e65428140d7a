package com.android.twines

import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start from the launcher: config from the API, then the Login and Sign up buttons. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun firstRunShowsLoginAndSignUp() {
        val app = AppDriver().launch()
        app.waitForText("Log in")
        println(app.screen())
        assertNotNull(app.findText("Sign up"))
    }
}
