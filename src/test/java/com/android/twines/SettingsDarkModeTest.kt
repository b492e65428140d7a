package com.android.twines

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.fragment.me.DarkModeFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, dark mode (DarkModeFragment): its rows read the three modes; leaving follow-system shows the light and dark rows; choosing dark is kept and turns night mode on. */
@RunWith(RobolectricTestRunner::class)
class SettingsDarkModeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun darkModeChoiceAppliesNight() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann"))
        app.open(DarkModeFragment::class.java)
        // following the system, the light and dark rows are hidden (the binding hides them); leaving it shows them
        assertEquals(null, app.findId("rlDarkMode3"))
        app.tap("ivCheck1").settle(1100)
        assertEquals(listOf("Follow the system", "Light", "Dark"), (1..3).map { (app.findId("tvDarkMode$it") as TextView).text.toString() })
        assertEquals(SystemStyleType.Light.type, CacheUtil.getDarkMode())
        app.tap("rlDarkMode3")
        assertEquals(SystemStyleType.Dark.type, CacheUtil.getDarkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
