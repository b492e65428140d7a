/*
 * Signs Ann in, touches the font size bar at one step, saves, and checks the 1.3 scale in three
 * places: the cache, AutoSize's config and the display metrics of the screen shown after. The
 * touch must come before the save tap, because saving reads the step the bar holds then.
 */
package com.android.twines

import android.os.SystemClock
import android.view.MotionEvent
import com.android.twines.app.util.CacheUtil
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.me.FontSizeFragment
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, font size (FontSizeFragment): the fifth step (1.3) chosen and saved is kept, and the app's screens come back with text 1.3 times larger. */
@RunWith(RobolectricTestRunner::class)
class SettingsFontSizeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun fontScaleKeptAndApplied() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann"))
        app.open(FontSizeFragment::class.java)
        val bar = app.findId("fontSizeView")!!
        val pad = 24 * bar.resources.displayMetrics.density
        // 24 dp of padding at each end, and six equal gaps across the track; the fifth stop is
        // four gaps in. At density 1 and width 348: 24 + 300 × 4 / 6 = 224.
        val x = pad + (bar.width - 2 * pad) * 4 / 6
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        app.tap("right_text")
        app.waitForActivity(MainActivity::class.java)
        assertEquals(1.3f, CacheUtil.fontScale)
        assertEquals(1.3f, AutoSizeConfig.getInstance().privateFontScale)
        val metrics = app.settle(1000).top.resources.displayMetrics
        // The font scale is the ratio of scaledDensity to density. The 0.01 tolerance allows for
        // float rounding.
        assertEquals(1.3f, metrics.scaledDensity / metrics.density, 0.01f)
    }
}
