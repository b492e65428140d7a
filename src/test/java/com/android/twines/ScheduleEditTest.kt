package com.android.twines

import com.android.twines.HomeFixtures.hosts
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.ui.fragment.schedule.ScheduleEditFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agreed date edited from its detail's menu: Edit opens the edit screen, a new remark saved reaches the API; the menu closes when the screen is re-created. */
@RunWith(RobolectricTestRunner::class)
class ScheduleEditTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    private val api get() = TestServers.api

    /** Ann's agreed date with Dan ([remark]) open in its detail, its menu open. */
    private fun openMenu(remark: String): AppDriver {
        val (ann, dan) = TestServers.users("Ann", "Dan")
        val now = System.currentTimeMillis()
        val id = api.addSchedule(ann, dan, now + 48 * 3600_000L, now + 50 * 3600_000L, remark)
        api.schedules.first { it["scheduleId"] == id }["answer"] = 1
        val app = TestServers.signedIn(ann)

        drawerItem(app, "ll4")
        app.waitForText("Date with Dan")
        app.tap("Date with Dan")
        app.waitFor("the detail") { hosts(it, ScheduleDetailFragment::class.java) }
        app.waitForText("Not started")
        return app.tap("ivRight1").waitFor("the menu's Edit") { Dialogs.has("Edit") }
    }

    @Test
    fun editsAnAgreedDate() {
        val app = openMenu("lunch")
        val id = api.schedules.last()["scheduleId"]
        Dialogs.tap(app, "Edit")
        app.waitFor("the edit screen") { hosts(it, ScheduleEditFragment::class.java) }
        app.waitForText("lunch")
        app.type("etRemark", "lunch by the river")
        app.tap("tvRight")
        app.waitFor("the remark on the API") { api.schedules.first { it["scheduleId"] == id }["remark"] == "lunch by the river" }
        app.waitFor("back on the detail") { hosts(it, ScheduleDetailFragment::class.java) }
    }

    @Test
    fun menuClosesWhenRecreated() {
        val app = openMenu("tea")
        // the detail re-created (as on a rotation) under the menu: the menu closes, and opens again
        app.top.recreate()
        app.settle(1000)
        assertFalse(Dialogs.has("Edit"))
        app.waitForText("Not started").tap("ivRight1").waitFor("the menu's Edit") { Dialogs.has("Edit") }
    }
}
