package com.android.twines

import android.view.View
import com.android.twines.testserver.ApiServer
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** A start while the API can't be reached shows Retry; once the API is up, Retry carries on to Log in and Sign up. */
@RunWith(RobolectricTestRunner::class)
class StartRetryTest {
    companion object {
        val port = ServerSocket(0).use { it.localPort } // a closed port: nothing answers there yet

        @BeforeClass @JvmStatic
        fun closedApi() { System.setProperty("twines.api.url", "http://localhost:$port/") } // read as the app starts
    }

    @Test
    fun retryAfterTheApiComesUp() {
        val app = AppDriver().launch()
        app.waitFor("the Retry button") { it.findId("btnRetry")?.visibility == View.VISIBLE }
        assertNotNull(app.findText("Retry"))
        println(app.screen())

        val api = ApiServer(port, TestServers.im).start()
        try {
            app.tap("Retry")
            app.waitForText("Log in")
            println(app.screen())
            assertNotNull(app.findText("Sign up"))
        } finally {
            api.stop()
        }
    }
}
