/*
 * Signs in, opens the signature editor directly and saves a text, then waits until the API
 * server's user record holds that exact text.
 */
package com.android.twines

import com.android.twines.ui.fragment.me.UpdateSignFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My profile, signature (UpdateSignFragment): a signature saved reaches the API through user/updatesignature. */
@RunWith(RobolectricTestRunner::class)
class MySignatureTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun editSignature() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).open(UpdateSignFragment::class.java)
        app.type("et_content", "Coffee and long walks").tap("right_text")
        // The user object is the API server's own record, so this passes only once the save
        // request has reached the server, not merely when the screen changes.
        app.waitFor("the signature saved") { ann.signatureInfo == "Coffee and long walks" }
    }
}
