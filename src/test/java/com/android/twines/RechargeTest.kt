package com.android.twines

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * In one signed-in session: the drawer's VIP entry opens the member page; the page's VIP plans (API
 * and store stand-in) and a year bought, paid, through the JS bridge; the page's quick recharge sheet
 * buying diamonds, paid, up to the wallet it shows. Only the test's own approval pays.
 * Unpaid and paid purchases from the wallet page: PayRulesTest.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun vipAndQuickRecharge() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", nickName = "Ann")
        val app = TestServers.signedIn(ann)

        // the drawer's VIP entry opens the member page
        drawerItem(app, "ivVipEntrance")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))
        assertTrue(lastJs(), lastJs().contains("index.html#/memberCenter"))

        // the member page lists the plans (API and store) and buys a year, paid
        bridge.httpCall("callVipList", "")
        app.waitFor("the VIP list handed to the page") { lastJs().startsWith("javascript:getVipList(") && lastJs().contains("yearly") }
        BillingClient.approveNextPurchase()
        bridge.httpCall("rechargeVip", """{"productId":"vip_year","productItemId":"yearly"}""")
        app.waitFor("the page told of the new VIP") { lastJs().startsWith("javascript:updateVip('T") }
        assertTrue(ann.isVIP)

        // the page's quick recharge sheet: its first product, paid, reaches the wallet shown
        bridge.callQuickRecharge()
        app.waitForText("Top up $0.99")
        BillingClient.approveNextPurchase()
        app.tap("Top up $0.99")
        app.waitFor("60 diamonds on the API") { ann.diamonds == 60 }
        val sheet = (app.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RechargeDialog>().single()
        app.waitFor("60 diamonds in the sheet") { sheet.requireView().findViewById<TextView>(R.id.tv_diamond_balance).text.toString() == "60" }
    }

    @Test
    fun quickRechargeSheetBackAfterRecreate() {
        val app = TestServers.signedIn(TestServers.api.addUser(email = "ann@example.com", nickName = "Ann"))
        drawerItem(app, "ivVipEntrance")
        page(app.waitForActivity(WebH5Activity::class.java)).first.callQuickRecharge()
        app.waitForText("Top up $0.99")
        // the page re-created (as on a rotation) under the sheet: the sheet comes back with its products
        app.top.recreate()
        app.settle(500).waitForText("Top up $0.99")
    }
}

/** A page's bridge object (what the activity hands its WebView as "android") and what the activity last handed the page. */
fun page(activity: WebH5Activity): Pair<WebH5Activity, () -> String> {
    val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
    return (web.getJavascriptInterface("android") as WebH5Activity) to { web.lastLoadedUrl.orEmpty() }
}

/**
 * Opens the drawer from the Home tab's drawer button and taps one of its items (ll3 wallet, ll4 schedule,
 * ivVipEntrance), once the drawer lies open.
 */
fun drawerItem(app: AppDriver, id: String): AppDriver {
    openDrawer(app.tap("Home"))
    return app.tap(id)
}

/** Taps the drawer button of the main screen on top and waits till the drawer lies open; returns the drawer. */
fun openDrawer(app: AppDriver): DrawerLayout {
    app.tap("ivDrawer")
    val drawer = app.top.findViewById<DrawerLayout>(R.id.drawerLayout)
    app.waitFor("the drawer open") { drawer.isDrawerOpen(GravityCompat.START) }
    return drawer
}

/** The wallet page (the drawer's wallet item), with its bridge and what it last handed the page. */
fun walletPage(app: AppDriver): Pair<WebH5Activity, () -> String> = page(drawerItem(app, "ll3").waitForActivity(WebH5Activity::class.java))
