/*
 * Signs a new user in on the shared servers, opens the settings screen, taps log out and confirms
 * in the dialog by its localized button text, then waits for the pre-login screen.
 */
package com.android.twines

import com.android.twines.ui.fragment.me.SettingFragment
import com.base.baselib.utils.JsonResUtil
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings (SettingFragment): log out, confirmed, ends the session on the API and returns to the pre-login screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun logoutReturnsToLogin() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).open(SettingFragment::class.java)
        Dialogs.tap(app.tap("btnLogout"), JsonResUtil.getString("sign_out"))
        app.waitForPreLogin()
        // The API's tokens map holds user ids as its values, so none equal to Ann's means no live
        // token is left for her.
        assertFalse(TestServers.api.tokens.containsValue(ann.userId))
    }
}
