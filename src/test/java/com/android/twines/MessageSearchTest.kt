package com.android.twines

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.android.twines.ui.fragment.message.MessageSearchFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From Ann's Messages tab, a keyword search finds the group chat holding it. */
@RunWith(RobolectricTestRunner::class)
class MessageSearchTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    /**
     * search taps Search, waits for MessageSearchFragment, sets the keyword and fires the search
     * editor action directly on the field.
     */
    private fun search(app: AppDriver, keyword: String) {
        app.tap("Search")
        app.waitFor("the search screen") { (it.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { f -> f is MessageSearchFragment } == true }
        val field = app.findId("edit_text") as EditText
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun keywordFindsTheChatRecord() {
        val api = TestServers.api
        val ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val hikers = api.addGroup("Hikers", 1, bob, ann).groupId
        val app = TestServers.signedIn(ann).tap("Messages")
        TestServers.im.postMessage(hikers, bob.imUserId, 0, "picnic at noon")
        // Waiting for the posted text ensures that the app holds the message before the search
        // runs.
        app.waitForText("picnic at noon")
        search(app, "picnic")
        app.waitForText("Hikers")
        println(app.screen())
    }

    @Test
    fun nameFindsTheChannel() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val news = TestServers.api.addGroup("Trail news", 7, bob, ann).groupId
        val app = TestServers.signedIn(ann).tap("Messages")
        TestServers.im.postMessage(news, bob.imUserId, 0, "new path opened")
        app.waitForText("new path opened")
        search(app, "Trail")
        app.waitForText("Trail news")
    }
}
