package com.android.twines

import com.android.twines.ui.fragment.me.UpdateNicknameFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My profile, nickname (UpdateNicknameFragment): a new nickname saved reaches the API. */
@RunWith(RobolectricTestRunner::class)
class MyNicknameTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun editNickname() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).open(UpdateNicknameFragment::class.java)
        app.type("et_content", "Annie").tap("right_text")
        // ann is the server's own user object, so the wait passes only once the update reaches the
        // API.
        app.waitFor("the nickname saved") { ann.nickName == "Annie" }
    }
}
