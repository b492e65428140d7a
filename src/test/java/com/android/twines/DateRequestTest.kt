package com.android.twines

import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import com.android.twines.HomeFixtures.hosts
import com.android.twines.ProfileTestSteps.openProfile
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A date request from another user's profile: the profile's date entry passes the verification, recharge
 * and wallet gates to the request screen; the day (tomorrow) and the start (10:00) are picked on the
 * picker's wheels as a person would, so the request holds at any hour; her own request offers her no answer;
 * the invited user then finds it in her dating record, to answer.
 */
@RunWith(RobolectricTestRunner::class)
class DateRequestTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /** Swipes [wheel] up by [rows] rows (a finger's drag of that many of the picker's 23sp, 1.5-spaced rows). */
    private fun spin(app: AppDriver, wheel: WheelView, rows: Int) {
        if (rows == 0) return // already there (a drag of nothing would read as a tap on another row)
        val h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23f, wheel.resources.displayMetrics) * 1.5f
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 2000f, MotionEvent.ACTION_MOVE to 2000f - rows * h, MotionEvent.ACTION_UP to 2000f - rows * h))
            MotionEvent.obtain(t, t, action, 10f, y, 0).also { wheel.dispatchTouchEvent(it) }.recycle()
        app.settle(300)
    }

    /** Turns the picker's wheel [name] to the row reading [label]. */
    private fun pick(app: AppDriver, name: String, label: Int) {
        val wheel = Dialogs.views().first { it.id == it.resources.getIdentifier(name, "id", it.context.packageName) } as WheelView
        val row = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == "%02d".format(label) }
        spin(app, wheel, row - wheel.currentItem)
    }

    @Test
    fun requestsADateFromHerProfile() {
        val api = TestServers.api
        val (ann, eve) = TestServers.users("Ann", "Eve")
        ann.isIdentification = true
        ann.diamonds = 50
        api.orders["paid-before"] = mutableMapOf("userId" to ann.userId, "status" to 1, "productId" to "diamonds_60")
        eve.feeDiamond = 20
        eve.feeDiamondMethod = 1
        eve.timeSlots += mapOf("id" to 1, "appIntroductionId" to eve.userId.toInt(), "userId" to eve.userId.toInt(), "onlineType" to 2,
            "periodType" to 99, "introductionStartDate" to "10:00", "introductionEndDate" to "12:00")
        val app = openProfile(ann, eve)

        app.tap("btnDateInvite")
        app.waitFor("the date request screen") { hosts(it, DateApplicationFragment::class.java) }
        app.waitForText("Date request")

        // tomorrow on the day wheels, then 10:00 on the time wheels
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        app.tap("tvStartDay")
        pick(app, "year", tomorrow[Calendar.YEAR])
        pick(app, "month", tomorrow[Calendar.MONTH] + 1)
        pick(app, "day", tomorrow[Calendar.DAY_OF_MONTH])
        Dialogs.tap(app, "tvOk")
        app.tap("tvStartTime")
        pick(app, "hour", 10)
        pick(app, "min", 0)
        Dialogs.tap(app, "tvOk")
        assertEquals("10:00", (app.findId("tvStartTime") as TextView).text.toString())

        app.tap("tvRight")
        app.waitFor("the request on the API") { synchronized(api.schedules) { api.schedules.any { it["invitedUserId"] == eve.userId } } }
        val sc = synchronized(api.schedules) { api.schedules.single() }
        assertEquals(ann.userId, sc["applyUserId"])
        val start = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(sc["startTime"] as String) }
        assertEquals(10, start[Calendar.HOUR_OF_DAY])
        assertTrue("the start lies ahead", start.timeInMillis > System.currentTimeMillis())

        // Ann's own request, in her dating record, waits for Eve: no Agree or Reject for her
        while (app.top !is MainActivity) { app.top.finish(); app.settle(300) }
        drawerItem(app, "ll4")
        app.waitForText("Date with Eve").tap("Date with Eve")
        app.waitFor("the detail") { hosts(it, ScheduleDetailFragment::class.java) }
        app.waitForText("Not started")
        assertNull("no answer panel on her own request", app.findId("btn_agree"))

        // Eve, signed in next, finds the request in her dating record, to answer
        TestServers.end()
        val hers = TestServers.signedIn(eve)
        drawerItem(hers, "ll4")
        hers.waitForText("Date with Ann")
        hers.tap("Date with Ann")
        hers.waitForText("Agree")
    }
}
