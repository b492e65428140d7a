/*
 * Checks gifts sent during a voice call between Ann, who starts with 10 diamonds, and Bob. A
 * 50-diamond gift is refused with the recharge dialog and leaves her balance unchanged. A
 * 10-diamond gift then reaches the chat as a custom gift message and empties the balance. After
 * hang-up, the call result page shows the gift total, and the API server holds one settled call.
 * Bob's side is a CallPeer: his RTC join is what connects the call once Ann's invite arrives.
 */
package com.android.twines

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a call Ann's gift beyond her diamonds is refused with the recharge offer; one she can pay reaches Bob's chat, and the result page counts it. */
@RunWith(RobolectricTestRunner::class)
class CallGiftTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun giftSentDuringTheCall() {
        CallKit.grantCallPermissions()
        val (ann, bob) = TestServers.users("Ann", "Bob")
        ann.diamonds = 10
        val bobSide = CallPeer(bob, TestServers.api.befriend(ann, bob))
        val app = TestServers.signedIn(ann)
        CallKit.openChat(app, bobSide)
        CallKit.call(app, "Voice call")
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        // Bob joins only after Ann's invite (signal type 0) is in the chat history, so the join
        // answers a ringing call.
        app.waitFor("Ann's invite") { bobSide.signals(ann).contains(0) }
        bobSide.join()
        app.waitFor("the call connected") { TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }

        // Searches only the laid-out children of the last RecyclerView on screen for a matching
        // price text, so a gift scrolled out of view yields null.
        fun row(price: String) = app.views().filterIsInstance<RecyclerView>().last().let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_price)?.text == price } }
        fun send(price: String) { // the gift list shows each gift's price; a tapped gift shows its send button
            app.tap("ll_gift").waitFor("the gift of $price diamonds") { row(price) != null }
            // The first tap selects the gift; its send button only appears after the selection,
            // hence the settle before looking it up again.
            row(price)!!.findViewById<android.view.View>(R.id.cl_content)?.let { app.tapView(it) }
            app.settle(500)
            app.tapView(row(price)!!.findViewById(R.id.tv_send))
            app.settle(1000)
        }
        send("50") // Heart
        // The recharge offer is found as a fragment of the top activity through its fragment
        // manager, not by its text.
        app.waitFor("the recharge offer") { (it.top as FragmentActivity).supportFragmentManager.fragments.any { f -> f is RechargeDialog } }
        // 50 is more than 10, so the refused gift leaves the balance untouched.
        assertEquals(10, ann.diamonds)
        app.back()
        send("10") // Rose
        app.waitFor("the gift in Bob's chat") { TestServers.im.history(bobSide.chatId).any { "Twinse_CustomMessage_Gift" in it } }
        // 10 diamonds minus the 10-diamond Rose leaves 0.
        assertEquals(0, ann.diamonds)

        CallKit.press(app, "btn_hang_up")
        app.waitForActivity(ContainerActivity::class.java)
        // "Duration 00:0" matches any call shorter than ten seconds.
        app.waitForText("Gifts sent").waitForText("Duration 00:0")
        assertEquals("10", (app.findId("tv_gift_pay") as TextView).text.toString())
        println(app.screen())
        // single() also fails unless exactly one call record exists on the API server.
        assertTrue(TestServers.api.calls.values.single().settled)
    }
}
