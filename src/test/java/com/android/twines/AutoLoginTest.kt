package com.android.twines

import android.widget.TextView
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start with a token kept from an earlier login: auto-login from the launcher, then MainActivity and the Me tab. */
@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun storedTokenOpensMainWithoutLogin() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        CacheUtil.token = TestServers.api.tokenFor(ann) // as LoginFragment keeps it after a login
        val app = AppDriver().launch()
        app.waitForActivity(MainActivity::class.java, 30000)
        app.waitFor("A's nickname on the Me tab") { (it.findId("tvNickName") as? TextView)?.text?.toString() == "Ann" }
        println(app.screen())
    }
}
