/*
 * Signs up by phone from the launcher. The test asks for an SMS code, reads it back from the API
 * server, fills the profile and expects the main screen. The server's user must keep the number
 * apart from its area code. A second test picks another area code and checks that the code request
 * goes to the number under that area.
 */
package com.android.twines

import android.widget.EditText
import android.widget.TextView
import com.android.twines.LoginWaysTest.Companion.launch
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up from the launcher by phone and SMS code, and the area code picked for the phone number. */
@RunWith(RobolectricTestRunner::class)
class PhoneRegisterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /** The sign-up screen on its phone form, its area code filled from the country list. */
        fun openSignUp(): AppDriver {
            val app = launch().waitForText("Sign up")
            app.tap("btnSignUp")
            app.waitForActivity(ContainerActivity::class.java)
            // Waiting until the default area shows 65 ensures the country list has loaded.
            // Otherwise the area the tests rely on below would not be set yet.
            app.waitFor("the area code") { (it.findId("tvArea") as? TextView)?.text?.contains("65") == true }
            return app
        }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun phoneCodeAndProfileReachMain() {
        val app = openSignUp()
        app.type("etPhone", "81230001").tap("verifyCodeButton")
        // Codes are keyed by area code then number: "65" + "81230001" gives "6581230001".
        app.waitFor("the SMS code") { TestServers.api.codeFor("6581230001") != null }
        app.type("etCode", TestServers.api.codeFor("6581230001")!!).type("etPassword", "secret123")
        app.tap("checkBox").tap("btnLogin")
        app.waitFor("the profile screen", 30000) { it.findId("btnNext") != null }
        // The first EditText on the profile step takes the nickname.
        app.views().filterIsInstance<EditText>().first().setText("Pia")
        app.settle(100).tap("btnNext")
        app.waitForActivity(MainActivity::class.java, 30000)
        // The server stores the number without its area code, so the area is checked separately on
        // the next line.
        val user = TestServers.api.users.values.single { it.phoneNo == "81230001" }
        assertEquals("65", user.areaCode)
        assertEquals("Pia", user.nickName)
    }

    @Test
    fun pickedAreaCodeFillsThePhoneCode() {
        val app = openSignUp().tap("llArea")
        app.waitForText("+86").tap("+86")
        // The pick must show in the field before the number is typed, or the code request would
        // still use 65.
        app.waitFor("+86 in the area field") { (it.findId("tvArea") as TextView).text.contains("86") }
        app.type("etPhone", "13800000001").tap("verifyCodeButton")
        // "86" + "13800000001" gives the key "8613800000001".
        app.waitFor("the SMS code sent to +86") { TestServers.api.codeFor("8613800000001") != null }
    }
}
