package com.android.twines

import android.widget.TextView
import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.grantCallPermissions
import com.android.twines.HomeFixtures.hosts
import com.android.twines.HomeFixtures.user
import com.android.twines.HomeFixtures.verifiedPayer
import com.android.twines.app.manger.TelephoneManger
import com.base.baselib.utils.JsonResUtil
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.android.twines.ui.fragment.home.MatchFragment
import com.android.twines.ui.fragment.home.MatchingFragment
import org.junit.Assert.assertEquals
import com.android.twines.RandomMatchTestSteps.startVoiceMatch
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The steps the tests of this file share. */
object RandomMatchTestSteps {
    /** Signed in as a verified payer, on the match page opened from Home's match entry, then on its voice match. */
    fun startVoiceMatch(name: String): Pair<AppDriver, Long> {
        grantCallPermissions()
        val me = verifiedPayer(user(name))
        val app = TestServers.signedIn(me)
        app.waitFor("Home's match entry", 20000) { it.findId("pag_view") != null }
        app.tap("pag_view").waitFor("the match page") { hosts(it, MatchFragment::class.java) }
        app.tap("btnVoice").waitFor("matching", 20000) { hosts(it, MatchingFragment::class.java) }
        return app to me.userId
    }
}

/** A random match with a user waiting opens the call screen; the call is priced and charged as any call to her. */
@RunWith(RobolectricTestRunner::class)
class RandomMatchTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun aMatchOpensTheCallScreen() {
        val zoe = user("Zoe").also { it.callPrice = 10 }
        api.matchPool += zoe.userId
        try {
            val (app, me) = startVoiceMatch("Ann")
            app.waitForActivity(VoiceTelephoneActivity::class.java, 20000)
            assertEquals("a voice match asked for", 1, api.matching[me]!!.get("callTypeEnum").asInt)
            app.waitFor("Zoe's price a minute") { (it.findId("tv_per_min_consume") as? TextView)?.text?.toString() == "10" }
            CallPeer(zoe, TelephoneManger.instance.channel).join()
            app.waitFor("the call connected") { TelephoneManger.instance.otherUidConnected }.settle(2500)
            CallKit.press(app, "btn_hang_up")
            app.waitFor("the started minute charged") { api.users[me]!!.diamonds == 90 }
        } finally {
            api.matchPool.clear()
        }
    }
}

/** A match the caller can't pay a minute of is refused (121): the recharge alert. */
@RunWith(RobolectricTestRunner::class)
class RandomMatchRefusedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun aMatchTheCallerCantPayIsRefused() {
        val (app, me) = startVoiceMatch("Bea")
        app.waitFor("the server matching Bea") { api.matching.containsKey(me) }
        api.matchPool += user("Kim").also { it.callPrice = 200 }.userId
        try {
            app.waitFor("the recharge alert (121)", 20000) { Dialogs.has(JsonResUtil.getString("please_recharge_first")) }
        } finally {
            api.matchPool.clear()
        }
    }
}

/** While matching the page reads its waiting line and cancel button; cancelling cancels the match on the API and goes back to the match page. */
@RunWith(RobolectricTestRunner::class)
class RandomMatchCancelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun cancelEndsTheMatch() {
        val (app, me) = startVoiceMatch("Amy")
        app.waitFor("the server matching Amy") { api.matching.containsKey(me) }
        assertEquals(listOf("Finding someone for you...", "Cancel match"), listOf("tvMatching", "tvCancelMatch").map { (app.findId(it) as TextView).text.toString() })
        app.tap("tvCancelMatch")
        app.waitFor("the match cancelled on the server") { !api.matching.containsKey(me) }
        app.waitFor("back on the match page") { hosts(it, MatchFragment::class.java) }
    }
}
