package com.android.twines

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.android.twines.MainScreenTestSteps.pager
import com.android.twines.MainScreenTestSteps.signedIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the tests of this file share: a start signed in as a new user, and the main pager. */
object MainScreenTestSteps {
    /**
     * The email carries System.nanoTime(), so each call adds a user whose email differs from
     * earlier ones.
     */
    fun signedIn(): AppDriver =
        TestServers.signedIn(TestServers.api.addUser(email = "ann${System.nanoTime()}@example.com", password = "secret123", nickName = "Ann"))

    /**
     * pager searches the current top activity on every call, so MainActivity must be on top when
     * it is called.
     */
    fun pager(app: AppDriver): ViewPager2 = app.top.findViewById(R.id.mainViewpager)
}

/** MainActivity opens on Home, and the bottom tabs switch the pages. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun opensOnHomeAndSwitchesTabs() {
        val app = signedIn()
        // The assertions fix the page indices: 0 is Home, 1 is Messages and 2 is Me.
        assertEquals("opens on Home", 0, pager(app).currentItem)
        app.tap("menu_message")
        assertEquals(1, pager(app).currentItem)
        app.tap("menu_me")
        assertEquals(2, pager(app).currentItem)
        app.tap("menu_home")
        assertEquals(0, pager(app).currentItem)
    }
}

/** Home's drawer button opens the drawer, and each of its rows, under the label of its screen, opens that screen. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val app = signedIn()
        // Each label is paired with a test on the activity that opens. Web pages are told apart by
        // the prefix of their "path" extra, and container screens by the fragment they hold.
        val screens = listOf<Pair<String, (Activity) -> Boolean>>(
            "My like" to { a -> a is WebH5Activity && a.intent.getStringExtra("path")!!.startsWith("myLiked") },
            "Like me" to { a -> a is WebH5Activity && a.intent.getStringExtra("path")!!.startsWith("likeMe") },
            "My wallet" to { a -> a is WebH5Activity && a.intent.getStringExtra("path")!!.startsWith("myWallet") },
            "Dating record" to { a -> a is ContainerActivity && a.supportFragmentManager.fragments.any { it is ScheduleFragment } },
            "Contacts" to { a -> a is ContainerActivity && a.supportFragmentManager.fragments.any { it is FriendFragment } },
            "Scan QR code" to { a -> a is ScanQRCodeActivity },
            "Settings" to { a -> a is WebH5Activity && a.intent.getStringExtra("path")!!.startsWith("setting") },
        )
        // After each row, the opened screen is finished and MainActivity awaited, so every row is
        // reached from a newly opened drawer.
        for ((label, opened) in screens) {
            openDrawer(app)
            val row = drawerRows(app.top).firstOrNull { it.text.toString() == label } ?: throw AssertionError("no drawer row $label")
            app.tapView(row, label)
            app.waitFor("$label's screen") { opened(it.top) }
            app.top.finish()
            app.waitForActivity(MainActivity::class.java)
        }
    }

    /**
     * drawerRows looks up ids ll1 to ll7 by name and takes the first child of each. A row whose
     * view is not a ViewGroup, or whose first child is not a TextView, is dropped.
     */
    private fun drawerRows(main: Activity): List<TextView> =
        (1..7).map { main.findViewById<View>(main.resources.getIdentifier("ll$it", "id", main.packageName)) }
            .mapNotNull { (it as? android.view.ViewGroup)?.getChildAt(0) as? TextView }
}

/** Back first closes an open drawer; then back once warns, back again within two seconds leaves. */
@RunWith(RobolectricTestRunner::class)
class MainBackTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun backTwiceLeaves() {
        val app = signedIn()
        val main = app.top as FragmentActivity
        val drawer = openDrawer(app)
        // The first back only closes the drawer; the test waits for that before the next presses,
        // so they reach the leave logic.
        main.onBackPressedDispatcher.onBackPressed()
        app.waitFor("back closing the drawer") { !drawer.isDrawerVisible(GravityCompat.START) }
        assertTrue("back with the drawer open stays", !main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("one back stays", !main.isFinishing)
        // The second back follows the first at once, well inside the two-second window.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("a second back within 2 s leaves", main.isFinishing)
    }
}

/** A twines://card?id=… link opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class CardDeepLinkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun cardDeepLinkOpensThatUsersProfile() {
        val zoe = TestServers.api.addUser(email = "zoe@example.com", password = "secret456", nickName = "Zoe")
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        // The deep-link intent is handed to signedIn. Its id is Zoe's userId, and the test waits
        // up to 20 s for PersonalHomepageFragment and then for her nickname.
        val app = TestServers.signedIn(ann, Intent(Intent.ACTION_VIEW, Uri.parse("twines://card?id=${zoe.userId}")))
        app.waitFor("Zoe's profile", 20000) { a -> (a.top as? ContainerActivity)?.supportFragmentManager?.fragments?.any { it is PersonalHomepageFragment } == true }
        app.waitForText("Zoe")
    }
}
