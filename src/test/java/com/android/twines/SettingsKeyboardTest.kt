/*
 * With the keyboard setting chosen, Ann opens the chat that Bob's message starts, types, and fires
 * the send action. The test passes once the IM server's history holds her text.
 */
package com.android.twines

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.me.SwitchBtnFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, keyboard (SwitchBtnFragment): with "send" chosen, the keyboard's action key in a chat sends the text. */
@RunWith(RobolectricTestRunner::class)
class SettingsKeyboardTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun enterKeySends() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val chatId = TestServers.api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        // Taps the row that picks the send action.
        app.open(SwitchBtnFragment::class.java).tap("rlDarkMode3")
        // Leaves the settings screen so that the main screen's Messages tab can be tapped.
        app.top.finish()
        app.tap("Messages")
        // Bob's incoming message makes the chat appear in Ann's list, so it can be tapped.
        TestServers.im.postMessage(chatId, bob.imUserId, 0, "hi from Bob")
        app.waitForText("hi from Bob").tap("hi from Bob").waitForActivity(ContainerActivity::class.java)
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }
        val input = app.type("chatMessageInput", "hello Bob").findId("chatMessageInput") as EditText
        // Fires the editor action the keyboard's send key would, running the input's action
        // listener.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        app.waitFor("the text sent") { TestServers.im.history(chatId).any { it.contains("hello Bob") } }
    }
}
