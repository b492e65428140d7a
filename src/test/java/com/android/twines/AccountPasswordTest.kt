package com.android.twines

import com.android.twines.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: changing the password sets the new one on the API and logs out to the pre-login screen. */
@RunWith(RobolectricTestRunner::class)
class AccountPasswordTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun changePasswordLogsOut() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("viewPassword").waitForActivity(ContainerActivity::class.java)
        app.settle(1000).typeField(0, "secret123").typeField(1, "newpass456").tap("right_text")
        app.waitForPreLogin()
        assertEquals("newpass456", ann.password)
    }
}
