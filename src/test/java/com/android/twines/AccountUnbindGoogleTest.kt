package com.android.twines

import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security: a bound Google account, unbound after the confirm dialog, is gone from the API user. */
@RunWith(RobolectricTestRunner::class)
class AccountUnbindGoogleTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun unbindGoogle() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann").apply { openIds[4] = "g-123" }
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("viewGoogle").tap("btn_confirm")
        app.waitFor("Google unbound") { !ann.openIds.containsKey(4) }
        assertFalse(ann.openIds.containsKey(4))
    }
}
