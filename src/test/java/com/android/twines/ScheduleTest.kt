package com.android.twines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dates, in one signed-in session (the app's singletons live as long as the JVM, so a class holds one
 * session): the dating record listing the dates, one accepted in its detail, an agreed one reading Not started
 * with its edit menu.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        const val HOUR = 3600_000L
    }

    @Test
    fun listAcceptAndAgreedDetail() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", nickName = "Bob")
        val dan = api.addUser(email = "dan@example.com", nickName = "Dan")
        val now = System.currentTimeMillis()
        val fromBob = api.addSchedule(bob, ann, now + 24 * HOUR, now + 26 * HOUR, "dinner")
        val withDan = api.addSchedule(ann, dan, now + 48 * HOUR, now + 50 * HOUR, "lunch")
        api.schedules.first { it["scheduleId"] == withDan }["answer"] = 1
        val app = TestServers.signedIn(ann)

        // the dating record lists the dates; Bob's request accepted in its detail
        drawerItem(app, "ll4")
        app.waitForText("Date with Bob")
        app.waitForText("Date with Dan")
        println(app.screen())
        app.tap("Date with Bob")
        app.waitForText("Agree")
        app.tap("Agree")
        app.waitForText("Agreed")
        assertEquals(1, api.schedules.first { it["scheduleId"] == fromBob }["answer"])
        app.top.finish()

        // the agreed date with Dan, not started yet, offers its edit menu
        app.waitForText("Date with Dan")
        app.tap("Date with Dan")
        app.waitForText("Not started")
        assertNotNull("the edit menu", app.findId("ivRight1"))
    }
}
