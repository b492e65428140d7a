package com.android.twines

import com.android.twines.ui.activity.AccountSecurityActivity
import com.android.twines.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Account and security, phone: with none on record the row binds one with the SMS code the API sent
 * (BoundPhoneFragment); with one on record it first checks a code sent to the old number
 * (ChangePhoneFragment), then binds the new number the same way.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPhoneTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    private fun AppDriver.codeTo(number: String) = tap("verifyCodeButton").waitFor("a code sent to $number") { TestServers.api.codeFor(number) != null }
        .type("etCode", TestServers.api.codeFor(number)!!).tap("btnLogin")

    @Test
    fun bindThenChangePhone() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann).openSecurity()
        app.tap("viewPhoneNumber").waitForActivity(ContainerActivity::class.java)
        app.settle(1000).type("etPhone", "81234567").codeTo("6581234567")
        app.waitFor("the phone bound") { ann.phoneNo == "81234567" && it.top is AccountSecurityActivity }
        assertEquals("65", ann.areaCode)

        app.tap("viewPhoneNumber").waitForActivity(ContainerActivity::class.java)
        TestServers.api.codes.clear()
        app.settle(1000).codeTo("6581234567")
        app.waitFor("the new number's screen") { it.findId("etPhone") != null }
        app.type("etPhone", "87654321").codeTo("6587654321")
        app.waitFor("the phone changed") { ann.phoneNo == "87654321" && it.top is AccountSecurityActivity }
    }
}
