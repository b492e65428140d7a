package com.android.twines

import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.VoiceTelephoneActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * In a video call the timer runs from the IM server's start time, and an animoji and a voice effect picked on the call screen reach
 * the renderer's and RTC engine's state; the animoji sheet closes when the call screen is re-created.
 */
@RunWith(RobolectricTestRunner::class)
class CallEffectsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun timerAnimojiAndVoiceEffect() {
        CallKit.grantCallPermissions()
        val (ann, bob) = TestServers.users("Ann", "Bob")
        val bobSide = CallPeer(bob, TestServers.api.befriend(ann, bob))
        val app = TestServers.signedIn(ann)
        CallKit.openChat(app, bobSide)
        CallKit.call(app, "Video call")
        app.waitForActivity(VoiceTelephoneActivity::class.java)
        app.waitFor("Ann's invite") { bobSide.signals(ann).contains(0) }
        bobSide.join()
        app.waitFor("the call connected") { TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type }
        app.waitFor("the call timer") { (it.findId("tvTime") as? TextView)?.text?.matches(Regex("\\d\\d:0[1-9]")) == true }

        app.tap("ll_effects")
        val animojis = app.views().filterIsInstance<RecyclerView>().last()
        assertEquals(4, animojis.adapter!!.itemCount)
        app.tapView(animojis.findViewHolderForAdapterPosition(2)!!.itemView)
        app.settle(300)
        assertEquals(2, TelephoneManger.instance.animojiDataFactory!!.getCurrentAnimojiIndex())
        app.back().settle(200)

        app.tap("llChangeSound").tap("Concert")
        assertEquals(0x02010200, TelephoneManger.instance.selectedChangeSoundBundleId)
        assertEquals(0x02010200, TelephoneManger.instance.mRtcEngine!!.javaClass.getDeclaredField("audioEffect").apply { isAccessible = true }.get(TelephoneManger.instance.mRtcEngine))
        println(app.screen())
        assertTrue(TelephoneManger.instance.checkIsCalling(false))

        // the call screen re-created (as on a rotation) under the animoji sheet: the sheet closes and the call goes on
        app.back().tap("ll_effects")
        assertTrue(Dialogs.hasId(R.id.magic_indicator))
        app.top.recreate()
        assertFalse(app.settle(1000).let { Dialogs.hasId(R.id.magic_indicator) })
        assertTrue(TelephoneManger.instance.checkIsCalling(false))
    }
}
