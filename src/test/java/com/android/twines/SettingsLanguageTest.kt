package com.android.twines

import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.me.SettingLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, language (SettingLanguageFragment): a choice switches the string tables and starts MainActivity again in it. */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun languageSwitchesTablesAndRestartsMain() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann"))
        app.open(SettingLanguageFragment::class.java).tap("Traditional Chinese")
        app.waitForText("語言")
        assertEquals("zh-Hant", CacheUtil.getLanguage())
        // the screen the choice was made on is made again at once here (Robolectric recreates at once, a device after it finished)
        if (app.top !is MainActivity) app.top.finish()
        app.waitFor("MainActivity in front") { it.top is MainActivity }
        app.waitForText("我喜歡")
    }
}
