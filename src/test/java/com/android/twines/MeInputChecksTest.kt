/*
 * Signs in, opens UpdateNicknameFragment and saves a nickname of spaces only. The blank-nickname
 * toast must appear, and the API record must keep "Ann".
 */
package com.android.twines

import com.android.twines.ui.fragment.me.UpdateNicknameFragment
import com.base.baselib.utils.JsonResUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nickname check: a blank nickname shows the message the code names and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class MeInputChecksTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun emptyNicknameRefused() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).open(UpdateNicknameFragment::class.java)
        // Only spaces are typed, not an empty string, so the check must treat a blank nickname as
        // empty.
        app.type("et_content", "   ").tap("right_text").settle(500)
        assertTrue(toasts().contains(JsonResUtil.getString("nickname_cannot_be_empty")))
        assertEquals("Ann", ann.nickName)
    }
}
