package com.android.twines

import android.widget.TextView
import com.android.twines.ui.activity.MaintainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A start while the config reports maintenance: StartActivity opens MaintainActivity, not Log in. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun maintenanceOpensMaintainScreen() {
        TestServers.api.startMaintenance()
        val app = AppDriver().launch()
        app.waitForActivity(MaintainActivity::class.java)
        println(app.settle(500).screen())
        assertNotNull(app.findText("Exit"))
        assertTrue((app.findId("tv_finish_time") as TextView).text.isNotEmpty()) // the end time the config gave
        // The missing "Sign up" text shows that the launcher's login entry was not shown.
        assertNull(app.findText("Sign up"))
    }
}
