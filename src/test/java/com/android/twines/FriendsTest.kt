/*
 * Each test seeds the server's friends, requests or blacklist directly, signs one user in and
 * drives a page reached through openPage. It then checks the outcome on the server maps and, where
 * kept, in the app's local database. The extension functions below are the shared steps: they open
 * pages the way the app launches them, wait on the shown fragment, and reach a control inside a
 * list row. To do that they find the row by its text and climb the view tree from there.
 */
package com.android.twines

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.twines.app.db.FriendApplicationDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.friend.BlacklistFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ann's contacts, friend requests and blacklist, against the API stand-in, Bob and others acting through its state. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /**
     * TestServers.end runs after every test in this class, whether the test passed or failed.
     */
    @After
    fun end() = TestServers.end()

    /**
     * A getter, not a stored value, so each use reads TestServers.api as it is at that moment.
     */
    private val api get() = TestServers.api

    @Test
    fun contactsListFromApiAndDatabase() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name)
        app.waitForText("Bob")
        println(app.screen())
        assertTrue("the friend is kept in the local database", FriendDbController.get().searchAll().any { it.userId == bob.userId })
        assertTrue("no requests, no badge", app.findId("tv_message_count") == null)
        app.tap("Request").waitFor("the friend requests") { it.fragment() is FriendApplicationFragment }
    }

    @Test
    fun addFriendByTwinesIdOpensHisPage() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val app = TestServers.signedIn(ann)
        // The page is named by its full class name string, which openPage compares with the shown
        // fragment's class name, so it must be exact.
        app.openPage("com.android.twines.ui.fragment.friend.AddFriendFragment")
        app.type("edit_text", bob.uid)
        (app.findId("edit_text") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.waitFor("Bob's homepage") { it.fragment() is PersonalHomepageFragment }
        app.waitForText("Bob")
        println(app.screen())
    }

    @Test
    fun friendRequestsAcceptedAndDeleted() {
        val (ann, bob, cat) = TestServers.users("Ann", "Bob", "Cat")
        // Two pending requests to Ann; their ids 9001 and 9002 are what the later server checks
        // match on.
        api.friendRequests += ApiServer.FriendRequest(9001, bob.userId, ann.userId, "hi Ann", 1)
        api.friendRequests += ApiServer.FriendRequest(9002, cat.userId, ann.userId, "hello", 1)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendApplicationFragment::class.java.name)
        app.waitForText("Cat")
        println(app.screen())
        app.tapIn("Bob", "btn_agree")
        // Agreeing must add the friendship on both sides; this waits on Ann's side, and the last
        // assertion checks Bob's.
        app.waitFor("Bob and Ann friends on the server") { api.friends[ann.userId]?.containsKey(bob.userId) == true }
        app.openPage(FriendApplicationFragment::class.java.name) // agreeing opens the chat and closes the list
        app.waitForText("Cat")
        // Three checks that agreeing to Bob left Cat untouched: her row still offers Agree, the
        // server has not marked request 9002 agreed, and the local agreed-requests table holds no
        // row for her.
        assertTrue("Cat's request stays pending", app.shownIn("Cat", "btn_agree") && api.friendRequests.none { it.id == 9002L && it.agreed }
            && FriendApplicationDbController.get().searchAgree().none { it.userId == cat.userId })
        // Cat's row must be swiped open before its delete button can be reached.
        app.swipeOpenAndTap("Cat", "btn_delete")
        app.waitFor("Cat's request deleted on the server") { api.friendRequests.none { it.id == 9002L } }
        println(app.screen())
        // The !! fails the test with a NullPointerException if the server holds no friend map for
        // Bob at all.
        assertTrue(api.friends[bob.userId]!!.containsKey(ann.userId))
    }

    @Test
    fun deleteFriendFromContacts() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name)
        app.waitForText("Bob")
        app.swipeOpenAndTap("Bob", "btn_delete")
        // The confirmation is tapped by id through app.tap, not through Dialogs.tap.
        app.tap("btn_confirm")
        app.waitFor("Bob gone from Ann's friends on the server") { api.friends[ann.userId]?.containsKey(bob.userId) == false }
        // Both the row's absence and the database's absence must hold in the same poll.
        app.waitFor("Bob gone from the list and the database") { it.findText("Bob") == null && FriendDbController.get().searchAll().none { f -> f.userId == bob.userId } }
    }

    @Test
    fun blacklistListsAndRemoves() {
        val (ann, eve) = TestServers.users("Ann", "Eve")
        // Creates Ann's blacklist entry as a concurrent key set when she has none yet.
        api.blacklist.getOrPut(ann.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(eve.userId)
        val app = TestServers.signedIn(ann)
        app.openPage(BlacklistFragment::class.java.name)
        app.waitForText("Eve")
        println(app.screen())
        app.swipeOpenAndTap("Eve", "btn_delete")
        // This wait and the final assertion both need Ann's entry to stay in the map, emptied,
        // after the removal; a dropped key would throw from !!.
        app.waitFor("Eve off the blacklist on the server") { api.blacklist[ann.userId]!!.isEmpty() }
        app.waitFor("Eve off the list") { it.findText("Eve") == null }
        assertEquals(0, api.blacklist[ann.userId]!!.size)
    }
}

/** Opens a page of the app as its screens do (BaseFragment.startContainerActivity). */
fun AppDriver.openPage(fragment: String, bundle: Bundle? = null): AppDriver {
    // The page's class name goes in the "fragment" extra, and any arguments go in "bundle", which
    // is left out when null.
    val intent = Intent(top, ContainerActivity::class.java).putExtra("fragment", fragment)
    bundle?.let { intent.putExtra("bundle", it) }
    top.startActivity(intent)
    // Waits until the shown fragment's full class name equals the requested one, and labels the
    // wait by its simple name, e.g. "a.b.FriendFragment" gives "FriendFragment". It then settles
    // for 800 ms.
    return waitFor(fragment.substringAfterLast('.')) { it.fragment()?.javaClass?.name == fragment }.settle(800)
}

/** Back on the main screen, [from]'s message [text] in the chat [chatId] opens it from Messages; the title bar's more icon opens its settings. */
fun AppDriver.openChatMore(chatId: String, from: ApiServer.User, text: String = "hello"): AppDriver {
    // Finishes activities one at a time until MainActivity is on top, settling after each so top
    // is current before the next check.
    while (top !is MainActivity) { top.finish(); settle(300) }
    tap("Messages")
    // Posting a new message makes the chat appear under Messages showing this text, which is then
    // tapped to open it.
    TestServers.im.postMessage(chatId, from.imUserId, 0, text)
    waitForText(text).tap(text).waitFor("the chat's more icon") { d -> d.views().any { it.contentDescription == "more" } }
    // The more icon is found by its content description, not by an id.
    tapView(views().first { it.contentDescription == "more" }, "more")
    // Any fragment whose simple name ends in MoreFragment counts, so the settings of both plain
    // and activity chats pass.
    return waitFor("the chat's settings") { it.fragment()?.javaClass?.simpleName?.endsWith("MoreFragment") == true }.settle(800)
}

/** The page's fragment in the top ContainerActivity. */
fun AppDriver.fragment(): Fragment? = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it.javaClass.name.startsWith("com.android.twines") }

/** Taps the view with id [idName] in the list row that shows [rowText]. */
fun AppDriver.tapIn(rowText: String, idName: String): AppDriver {
    settle(350)
    val id = top.resources.getIdentifier(idName, "id", top.packageName)
    // Starts at the text view's parent and climbs one ancestor at a time; the first ancestor
    // holding a view with this id is used, so the row's own button is reached before any in a
    // sibling row.
    var row = findText(rowText)?.parent as? android.view.View
    while (row != null) {
        val hit = (row as? android.view.ViewGroup)?.findViewById<android.view.View>(id)
        if (hit != null) return tapView(hit, idName)
        row = row.parent as? android.view.View
    }
    // Reached only when no ancestor up to the root holds the id; the screen dump goes into the
    // message.
    throw AssertionError("no $idName beside $rowText; screen:\n${screen()}")
}

/** Swipes open the swipe row showing [rowText] as a finger does, then taps the view with id [idName] its menu shows. */
fun AppDriver.swipeOpenAndTap(rowText: String, idName: String): AppDriver {
    settle(350)
    val id = top.resources.getIdentifier(idName, "id", top.packageName)
    var row = findText(rowText)
    // Climbs from the text view to the nearest enclosing SwipeRevealLayout; reaching the root
    // leaves row null.
    while (row != null && row !is com.chauthai.swipereveallayout.SwipeRevealLayout) row = row.parent as? android.view.View
    if (row == null) throw AssertionError("no swipe row showing $rowText; screen:\n${screen()}")
    // The row is dragged open first, so its menu button can be tapped.
    swipeLeft(row)
    // findViewById searches inside this row only, so a button with the same id in another row is
    // not tapped.
    return tapView(row.findViewById(id), idName)
}
