package com.android.twines

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The other ways in from the launcher's Login button: phone and password, phone and SMS code, email and code, account id and password. */
@RunWith(RobolectricTestRunner::class)
class LoginWaysTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /** The app started from the launcher, this test's run of it. */
        fun launch() = AppDriver().launch().also { TestServers.run = it }

        /** The login screen on its phone tab, the agreement ticked; the area code comes from the country list. */
        fun openPhoneLogin(): AppDriver {
            val app = launch().waitForText("Sign up")
            app.tap("btnLogin")
            app.waitForActivity(ContainerActivity::class.java)
            // phoneUser registers its users under area code 65, so the form is used only once
            // tvArea shows that code.
            app.waitFor("the area code") { (it.findId("tvArea") as? TextView)?.text?.contains("65") == true }
            return app.tap("checkBox")
        }

        /**
         * Returns the API user after setting its area code to 65 and its number to phone; password
         * stays null when none is given.
         */
        fun phoneUser(phone: String, password: String? = null) =
            TestServers.api.addUser(password = password).apply { areaCode = "65"; phoneNo = phone }

        /** The texts of the last toast shown (ToastUtils puts its message in the toast's own view). */
        fun lastToast(): String {
            // With no toast shown yet, the result is an empty string.
            val toast = ShadowToast.getLatestToast() ?: return ""
            val texts = mutableListOf<String>()
            fun walk(v: View?) {
                if (v is TextView) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(toast.view)
            // Texts found in the toast's view come first, then the shadow's text of the latest
            // toast, joined by spaces and trimmed. Example: the view holds "Wrong password" and
            // the shadow text is null, giving "Wrong password " and then "Wrong password".
            return (texts + (ShadowToast.getTextOfLatestToast() ?: "")).joinToString(" ").trim()
        }
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun phoneAndPassword() {
        phoneUser("91230001", "secret123")
        val app = openPhoneLogin()
        app.type("etPhone", "91230001").type("etPassword", "secret123").tap("btnLogin")
        app.waitForActivity(MainActivity::class.java, 30000)
    }

    @Test
    fun phoneAndSmsCode() {
        phoneUser("91230002")
        val app = openPhoneLogin().tap("tvCodeLogin")
        // The phone code form is recognised by having both verifyCodeButton and etPhone; the email
        // code form below is recognised by lacking etPhone.
        app.waitFor("the code login screen") { it.findId("verifyCodeButton") != null && it.findId("etPhone") != null }
        app.type("etPhone", "91230002").tap("verifyCodeButton")
        app.waitFor("the SMS code") { TestServers.api.codeFor("6591230002") != null }
        app.type("etCode", TestServers.api.codeFor("6591230002")!!).tap("btnLogin")
        app.waitForActivity(MainActivity::class.java, 30000)
    }

    @Test
    fun emailAndCode() {
        TestServers.api.addUser(email = "cat@example.com")
        val app = openPhoneLogin().tap("tvEmail").tap("tvCodeLogin")
        app.waitFor("the code login screen") { it.findId("verifyCodeButton") != null && it.findId("etPhone") == null }
        app.type("etEmail", "cat@example.com").tap("verifyCodeButton")
        app.waitFor("the email code") { TestServers.api.codeFor("cat@example.com") != null }
        app.type("etCode", TestServers.api.codeFor("cat@example.com")!!).tap("btnLogin")
        app.waitForActivity(MainActivity::class.java, 30000)
    }

    @Test
    fun accountIdAndPassword() {
        val user = TestServers.api.addUser(password = "secret123")
        // The account form is reached from the phone login by ivAccount, and the user's uid is
        // what goes into etAccount.
        val app = openPhoneLogin().tap("ivAccount")
        app.waitFor("the account login screen") { it.findId("etAccount") != null }
        app.type("etAccount", user.uid).type("etPassword", "secret123").tap("btnLogin")
        app.waitForActivity(MainActivity::class.java, 30000)
    }
}
