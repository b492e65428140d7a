package com.android.twines

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.adapter.chat.DateRecordAdapter
import com.android.twines.ui.fragment.friend.DateRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The states the dating and purchase screens rest on, in one signed-in session. Dates: the record tabs
 * (all, not started, in progress, ended) follow the dates' times; a refused request reads Rejected; an
 * unanswered request past its start reads Expired and can't be answered. Purchases: one the store
 * answers unpaid cancels its order and leaves the wallet alone; the next, paid, places a new order that
 * settles and fills the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class PayRulesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        const val HOUR = 3600_000L
    }

    /** The dating record's tabs, by the status each asks for, with the number of dates each lists. */
    private fun tabs(app: AppDriver) = (app.top as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DateRecordFragment>()
        .associate { it.requireArguments().getInt("status") to (it.view?.findViewById<RecyclerView>(R.id.rvDateRecord)?.adapter as? DateRecordAdapter)?.items?.size }

    @Test
    fun dateAndPurchaseStates() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", nickName = "Bob")
        val eve = api.addUser(email = "eve@example.com", nickName = "Eve")
        val now = System.currentTimeMillis()
        val fromBob = api.addSchedule(bob, ann, now + 24 * HOUR, now + 26 * HOUR)
        api.addSchedule(eve, ann, now - HOUR, now + HOUR)
        val app = TestServers.signedIn(ann)

        drawerItem(app, "ll4")
        app.waitForText("Date with Eve")
        for (tab in listOf("Not started", "In progress", "Ended")) app.tap(tab) // a tab loads as it shows
        app.waitFor("the tabs filled") { tabs(it) == mapOf(0 to 2, 1 to 1, 2 to 1, 3 to 0) }
        app.tap("All")
        app.tap("Date with Eve")
        app.waitForText("Expired")
        assertNull("no accept or refuse", app.findId("btn_agree"))
        app.top.finish()

        app.waitForText("Date with Bob")
        app.tap("Date with Bob")
        app.waitForText("Reject")
        app.tap("Reject")
        app.waitForText("Rejected")
        assertEquals(2, api.schedules.first { it["scheduleId"] == fromBob }["answer"])
        app.top.finish()
        app.waitForText("Dating record")
        app.top.finish()
        app.waitForActivity(MainActivity::class.java)

        val (bridge, lastJs) = walletPage(app)
        bridge.httpCall("callRechargeList", "")
        app.waitFor("the product list handed to the page") { lastJs().startsWith("javascript:getRechargeList(") && lastJs().contains("diamonds_300") }
        val recharge = """{"productId":"diamonds_300","currencyCode":"USD","currencySymbol":"$","currencyAmount":0.99}"""
        bridge.httpCall("recharge", recharge)
        app.waitFor("the unpaid order cancelled") { api.orders.values.any { it["userId"] == ann.userId && it["status"] == 2 } }
        assertEquals(0, ann.diamonds)

        app.settle(1200) // the page's purchase listener drops answers within a second of the last
        BillingClient.approveNextPurchase()
        bridge.httpCall("recharge", recharge)
        app.waitFor("the page told to refresh the wallet") { lastJs() == "javascript:updateWallet()" }
        assertEquals(listOf(1, 2), api.orders.values.filter { it["userId"] == ann.userId }.map { it["status"] }.sortedBy { it as Int })
        assertEquals(300, ann.diamonds)
    }
}
