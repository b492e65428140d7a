package com.android.twines

import androidx.recyclerview.widget.RecyclerView
import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.grantCallPermissions
import com.android.twines.HomeFixtures.hosts
import com.android.twines.HomeFixtures.user
import com.android.twines.HomeFixtures.verifiedPayer
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.fragment.home.MatchFragment
import org.junit.Assert.assertTrue
import com.android.twines.HomeGatesTestSteps.vipOnlyFilterLeaves
import com.android.twines.HomeGatesTestSteps.matchStopsAt
import com.android.twines.ProfileTestSteps.openProfile
import com.android.twines.ProfileTestSteps.photo
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The steps the tests of this file share. */
object HomeGatesTestSteps {
    /** Filters Home to VIPs only as [me] and says whether the non-VIP [other] is still listed. */
    fun vipOnlyFilterLeaves(me: ApiServer.User, other: String): Boolean {
        HomeFixtures.clearHomeFilter()
        val app = TestServers.signedIn(me)
        app.waitForText(other, 20000)
        app.tap("ivFilter").waitFor("the filter sheet") { Dialogs.has("VIP only") }
        Dialogs.tap(app, "VIP only")
        Dialogs.tap(app, "tvOk")
        app.settle(3000)
        return app.findText(other) != null
    }

    /** Taps voice match as [me] and waits for the alert titled [title]; no match reaches the server. */
    fun matchStopsAt(me: ApiServer.User, title: String) {
        grantCallPermissions()
        val app = TestServers.signedIn(me)
        app.waitFor("Home's match entry", 20000) { it.findId("pag_view") != null }
        app.tap("pag_view").waitFor("the match page") { hosts(it, MatchFragment::class.java) }
        app.tap("btnVoice").waitFor("the \"$title\" alert", 20000) { Dialogs.has(title) }
        app.settle(1500)
        assertTrue("no match asked for", !api.matching.containsKey(me.userId))
    }
}

/** A non-VIP can't pick the VIP-only filter: Home keeps listing everyone. */
@RunWith(RobolectricTestRunner::class)
class HomeVipFilterGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun theVipOnlyFilterNeedsVip() {
        user("Nia")
        assertTrue("a non-VIP can't filter to VIPs", vipOnlyFilterLeaves(user("Ada"), "Nia"))
    }
}

/** A VIP picks the VIP-only filter: Home drops the non-VIPs. */
@RunWith(RobolectricTestRunner::class)
class HomeVipFilterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun aVipFiltersToVips() {
        user("Noa")
        user("Val").isVIP = true
        val me = user("Ida").also { it.isVIP = true }
        assertTrue("a VIP's VIP-only filter drops the non-VIP", !vipOnlyFilterLeaves(me, "Noa"))
    }
}

/** Matching without verification stops at the identity check. */
@RunWith(RobolectricTestRunner::class)
class MatchVerificationGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun matchingNeedsVerification() = matchStopsAt(verifiedPayer(user("Uli")).also { it.isIdentification = false }, "Identity check")
}

/** Matching before a first top-up stops at the payment check. */
@RunWith(RobolectricTestRunner::class)
class MatchTopUpGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun matchingNeedsAFirstTopUp() = matchStopsAt(user("Rik").also { it.isIdentification = true; it.diamonds = 100 }, "Payment check")
}

/** Matching with no diamonds left stops at the balance alert. */
@RunWith(RobolectricTestRunner::class)
class MatchBalanceGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun matchingNeedsDiamonds() = matchStopsAt(verifiedPayer(user("Dee"), diamonds = 0), "Not enough diamonds")
}

/** An unverified viewer's request to see private photos stops at the identity check. */
@RunWith(RobolectricTestRunner::class)
class PrivatePhotoGateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun privatePhotosNeedVerification() {
        val pia = user("Pip")
        photo(pia, "pippublic", public = true)
        photo(pia, "pipprivate", public = false)
        val app = openProfile(user("Ona"), pia)
        app.waitFor("the request button") { it.findId("btnApplicationView") != null }
        app.tap("btnApplicationView")
        app.waitFor("the identity check") { Dialogs.has("Identity check") }
        assertTrue("no request sent", synchronized(api.privacyPhotoApplies) { api.privacyPhotoApplies.none { it["userId"] == pia.userId } })
    }
}
