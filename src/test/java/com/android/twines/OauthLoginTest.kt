/*
 * Drives Google and Facebook sign-in from the login and sign-up screens. The companion sets up the
 * providers' side: it delivers Google's activity result, makes Facebook's app appear installed and
 * builds a Facebook profile. A cancelled sign-in must leave the user on ContainerActivity, with
 * the provider button still shown and a toast. A sign-in that hands in an account must create
 * exactly one user by email. That user must carry the provider id in openIds and reach the profile
 * step.
 */
package com.android.twines

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.android.twines.LoginWaysTest.Companion.lastToast
import com.android.twines.LoginWaysTest.Companion.openPhoneLogin
import com.android.twines.PhoneRegisterTest.Companion.openSignUp
import com.android.twines.ui.activity.ContainerActivity
import com.base.baselib.utils.JsonResUtil
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Google and Facebook sign-in: cancelled by the stand-in, the login screen stays and says so; with an
 * account handed in, loginByOauth makes a new user, who goes on to the sign-up profile.
 */
@RunWith(RobolectricTestRunner::class)
class OauthLoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }

        /** Google's account picker answers through the activity result, as Android delivers it. */
        fun answerGoogle(app: AppDriver, resultCode: Int) =
            shadowOf(app.top).receiveResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), resultCode, Intent())

        /**
         * Makes the package manager report com.facebook.katana as installed. Every Facebook test
         * calls this before tapping the button.
         */
        fun installFacebook() =
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = "com.facebook.katana"
                // The application info carries the same package name, so lookups through either
                // the package or its application info agree.
                applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.katana" }
            })

        /**
         * Nests the picture URL as picture.data.url, with an empty url, alongside the id, a fixed
         * name and the given email.
         */
        fun facebookProfile(id: String, email: String) = JSONObject().put("id", id).put("name", "Fay").put("email", email)
            .put("picture", JSONObject().put("data", JSONObject().put("url", "")))
    }

    @After
    fun end() = TestServers.end()

    @Test
    fun googleCancelledStaysOnLogin() {
        val app = openPhoneLogin().tap("ivGoogle")
        // The result is delivered only after the tap has started the picker, so this must follow
        // the tap.
        answerGoogle(app, Activity.RESULT_CANCELED)
        app.waitFor("the failure said") { lastToast() == JsonResUtil.getString("failed_login_tip") }
        // Half a second later the screen is still ContainerActivity with its Google button, so the
        // failure led to no navigation.
        assertTrue(app.settle(500).top is ContainerActivity && app.findId("ivGoogle") != null)
    }

    @Test
    fun facebookCancelledStaysOnLogin() {
        installFacebook()
        val app = openPhoneLogin().tap("ivFacebook")
        // Nothing is handed in before the tap, and the cancel toast is awaited directly.
        app.waitFor("the cancel said") { lastToast() == JsonResUtil.getString("cancelled_success") }
        assertTrue(app.settle(500).top is ContainerActivity && app.findId("ivFacebook") != null)
    }

    @Test
    fun googleNewUserGoesToProfile() {
        // Queued before the tap, so the next Google sign-in takes this account.
        GoogleSignIn.handInNextAccount(GoogleSignInAccount("g-2001", "gus@example.com"))
        val app = openSignUp().tap("checkBox").tap("ivGoogle")
        answerGoogle(app, Activity.RESULT_OK)
        app.waitFor("the profile screen", 30000) { it.findId("btnNext") != null }
        // The Google id lands at index 4 of openIds. single() also fails if the email belongs to
        // no user or to several.
        assertEquals("g-2001", TestServers.api.users.values.single { it.email == "gus@example.com" }.openIds[4])
    }

    @Test
    fun facebookNewUserGoesToProfile() {
        installFacebook()
        LoginManager.handInNextProfile(facebookProfile("f-3001", "fay@example.com"))
        val app = openSignUp().tap("checkBox").tap("ivFacebook")
        app.waitFor("the profile screen", 30000) { it.findId("btnNext") != null }
        // Facebook's id lands at index 5, where Google's used index 4.
        assertEquals("f-3001", TestServers.api.users.values.single { it.email == "fay@example.com" }.openIds[5])
    }
}
