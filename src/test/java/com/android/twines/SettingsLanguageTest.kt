package com.android.twines

import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.me.SettingLanguageFragment
import com.base.baselib.utils.JsonResUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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

    /** A string table of src/main/assets, as JsonResUtil reads it. */
    private fun table(lang: String) = org.json.JSONObject(java.io.File("src/main/assets/android-$lang.json").readText())

    @Test
    fun languageSwitchesTablesAndRestartsMain() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann"))
        val en = table("en")
        val hans = table("zh-Hans")
        app.open(SettingLanguageFragment::class.java).tap(en.getString("simplified_chinese"))
        app.waitForText(hans.getString("language"))
        assertEquals("zh-Hans", CacheUtil.getLanguage())
        // the screen the choice was made on is made again at once here (Robolectric recreates at once, a device after it finished)
        if (app.top !is MainActivity) app.top.finish()
        app.waitFor("MainActivity in front") { it.top is MainActivity }
        // the Me tab reads the Simplified Chinese table, not English
        for (key in listOf("my_like_num_title", "like_me_num_title", "vip_title", "media_title")) {
            assertNotEquals(key, en.getString(key), hans.getString(key))
            app.waitForText(hans.getString(key))
        }

        // Traditional Chinese, picked on the screen now in Simplified Chinese, is Chinese too
        val cjk = Regex("[\\u4e00-\\u9fff]")
        fun seesChinese(key: String) = JsonResUtil.getString(key).let { text ->
            assertTrue("$key: $text", cjk.containsMatchIn(text))
            app.waitForText(text)
        }
        app.open(SettingLanguageFragment::class.java).tap(hans.getString("traditional_chinese"))
        seesChinese("language")
        assertEquals("zh-Hant", CacheUtil.getLanguage())
        if (app.top !is MainActivity) app.top.finish()
        app.waitFor("MainActivity in front") { it.top is MainActivity }
        seesChinese("my_like_num_title")
        seesChinese("like_me_num_title")
    }
}
