package com.android.twines

import androidx.fragment.app.FragmentActivity
import com.android.twines.ProfileTestSteps.openProfile
import com.android.twines.app.widget.dialog.NotVipDialogFragment
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A profile only VIPs may see, opened by a user without VIP: the upsell (over the page's snapshot, whose
 * native blur ShadowUtilities skips) leads to the member page; a VIP purchase there that the store answers
 * unpaid cancels its order and leaves her without VIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class], instrumentedPackages = ["com.android.twines.app.util"])
class NotVipUpsellTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun upsellLeadsToTheMemberPage() {
        val api = TestServers.api
        val (ann, vic) = TestServers.users("Ann", "Vic")
        vic.vipOnlyProfile = true
        val app = openProfile(ann, vic)
        app.waitFor("the upsell") { Dialogs.has("Buy vip") }
        assertTrue((app.top as FragmentActivity).supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is NotVipDialogFragment } })

        Dialogs.tap(app, "Buy vip")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))
        assertTrue(lastJs(), lastJs().contains("index.html#/memberCenter?email=") && lastJs().contains("vip=false"))
        bridge.httpCall("callVipList", "")
        app.waitFor("the VIP list handed to the page") { lastJs().startsWith("javascript:getVipList(") }
        bridge.httpCall("rechargeVip", """{"productId":"vip_year","productItemId":"yearly"}""")
        app.waitFor("the unpaid order cancelled") { api.orders.values.any { it["userId"] == ann.userId && it["status"] == 2 } }
        assertFalse(ann.isVIP)
    }
}
