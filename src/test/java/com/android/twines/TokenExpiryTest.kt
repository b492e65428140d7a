package com.android.twines

import androidx.fragment.app.FragmentActivity
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.fragment.login.PreLoginFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A token the server expires: the next API call raises the login-invalid event, and its dialog brings the user back to login. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun expiredTokenLeadsBackToLogin() {
        TestServers.api.addUser(email = "zoe@example.com", password = "secret456", nickName = "Zoe")
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann)
        app.tap("Home")
        app.waitForText("Zoe", 20000)
        TestServers.api.expireTokens(ann.userId)

        app.tap("Zoe") // her homepage is the next API call
        app.waitForText("Your login has expired")
        println(app.screen())
        app.tap("Confirm")
        app.waitFor("the pre-login page") { (it.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { f -> f is PreLoginFragment } == true }
        println(app.screen())
        assertTrue(CacheUtil.token.isNullOrEmpty())
    }
}
