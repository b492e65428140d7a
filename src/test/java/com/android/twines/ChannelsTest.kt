/*
 * Tests channels, which are groups of type 7 on the API server, from five sides. The publisher's
 * page changes the channel type and announcement. A subscriber mutes the channel and leaves it.
 * The test also covers the list of Ann's channels, the channel's QR code image, and subscribing
 * through a scanned code. Each test creates its users and groups on the shared servers, signs Ann
 * in, acts through the UI and polls the server objects until the change lands. The servers start
 * once per class, and TestServers.end() runs after every test.
 */
package com.android.twines

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.activity.chat.SGSubscriptionListActivity
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment
import com.android.twines.ui.fragment.subscription.SubscriptionTypeFragment
import com.android.twines.ui.fragment.subscription.UpdateSubscriptionProfileFragment
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Ann's channels (group type 7): set up by the publisher, muted and left by a subscriber, listed, and their QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After
    fun end() = TestServers.end()

    /**
     * A getter, so every use reads TestServers.api at that moment instead of keeping one captured
     * when the test object is made.
     */
    private val api get() = TestServers.api

    @Test
    fun publisherSetsTypeAndProfile() {
        val (ann) = TestServers.users("Ann")
        // The channel starts as type 1; tapping Privacy must turn it into type 2 on the server.
        val channel = api.addGroup("Ann's news", 7, ann).apply { channelType = 1 }
        // With Ann as the channel's only member, the more page must be the publisher one; in the
        // next test Bob's channel gives Ann the subscriber page.
        val app = TestServers.signedIn(ann).openChatMore(channel.groupId, ann)
        assertTrue(app.fragment() is PublisherMoreFragment)
        app.waitForText("Ann's news")
        app.tap("bvGroupType")
        app.waitFor("the type page") { it.fragment() is SubscriptionTypeFragment }
        app.waitForText("Privacy")
        app.tap("Privacy")
        // The wait checks the server value first and then the return to the publisher page, so
        // both the save and the navigation are covered.
        app.waitFor("the channel QR-only on the server") { channel.channelType == 2 }
        app.waitFor("back on the publisher page") { it.fragment() is PublisherMoreFragment }
        app.tap("tv_announcement_title")
        app.waitFor("the profile page") { it.fragment() is UpdateSubscriptionProfileFragment }
        app.type("et_content", "Weekly notes").tap("right_icon") // the field shows at once: one tap of the icon saves it
        app.waitFor("the profile on the server") { channel.announcement == "Weekly notes" }
    }

    @Test
    fun subscriberMutesAndUnsubscribes() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val channel = api.addGroup("Bob's news", 7, bob, ann)
        val app = TestServers.signedIn(ann).openChatMore(channel.groupId, bob)
        assertTrue(app.fragment() is SubscriberMoreFragment)
        app.waitForText("Bob's news")
        app.tap("bvNotDisturb")
        // Muting is recorded per user on the channel, under Ann's user id.
        app.waitFor("the channel muted for Ann") { channel.noDisturb.contains(ann.userId) }
        // Unsubscribing goes through a confirmation; only after btn_confirm does the server drop
        // Ann from the members.
        app.tap("button").tap("btn_confirm")
        app.waitFor("Ann unsubscribed") { !channel.members.containsKey(ann.userId) }
    }

    @Test
    fun myChannelsList() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        api.addGroup("Bob's news", 7, bob, ann)
        api.addGroup("Hikers", 1, bob, ann)
        val app = TestServers.signedIn(ann)
        // The list activity is started directly from the top activity instead of being reached
        // through the menus.
        app.top.startActivity(Intent(app.top, SGSubscriptionListActivity::class.java))
        app.waitForActivity(SGSubscriptionListActivity::class.java)
        app.waitForText("Bob's news")
        println(app.screen())
        // Ann belongs to both groups, so only the group type (1 instead of 7) keeps Hikers off the
        // channel list.
        assertTrue("a plain group is not a channel", app.findText("Hikers") == null)
    }

    @Test
    fun channelQrCodeShown() {
        val (ann) = TestServers.users("Ann")
        val channel = api.addGroup("Ann's news", 7, ann).apply { channelType = 2 }
        val app = TestServers.signedIn(ann)
        app.top.startActivity(Intent(app.top, SubscriptionQRCodeActivity::class.java).putExtra("groupId", channel.groupId))
        app.waitForActivity(SubscriptionQRCodeActivity::class.java)
        // The code image is built asynchronously, so the wait lasts until the ImageView holds an
        // actual bitmap.
        app.waitFor("the channel's QR code") { ((it.findId("img_my_qr_code") as? ImageView)?.drawable as? BitmapDrawable)?.bitmap != null }
        val shown = ((app.findId("img_my_qr_code") as ImageView).drawable as BitmapDrawable).bitmap
        // The shown bitmap is decoded with the same zxing helper and must read "group:" followed
        // by the group id, the same form that app.scan feeds in the last test.
        assertEquals("group:${channel.groupId}", CodeUtils.parseCode(shown))
    }

    @Test
    fun channelJoinedThroughScanResult() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        // The channel starts with Bob alone and with type 2, the QR-only type the first test sets
        // through Privacy.
        val channel = api.addGroup("Bob's news", 7, bob).apply { channelType = 2 }
        val app = TestServers.signedIn(ann)
        // Feeds the code text straight to the app's scan handling, in place of a camera scan.
        app.scan("group:${channel.groupId}")
        app.waitFor("the subscribe page") { it.fragment() is ScanSubscriptionQrcodeResultFragment }
        app.waitForText("Bob's news")
        // On the scan result page, the btnSendMessage button is the one that subscribes Ann.
        app.tap("btnSendMessage")
        app.waitFor("Ann subscribed on the server") { channel.members.containsKey(ann.userId) }
    }
}
