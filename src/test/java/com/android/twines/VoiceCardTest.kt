package com.android.twines

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Voice card (VoiceRecordFragment, opened by the profile page's goPage("setVoiceCard")): a recording made,
 * its length read back, uploaded, and the file id and seconds handed back to the page (saveVoiceCard); once
 * saved on the API, my page shows the card.
 * Robolectric's MediaRecorder records nothing and its MediaPlayer knows no file's length, so the test
 * writes the bytes the microphone would have and tells the player their length.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCardTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun recordAndUpload() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann)
        shadowOf(app.top.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        WebH5Activity.openActivity(app.top, "editProfile?isEditProfile=1")
        val web = app.waitForActivity(WebH5Activity::class.java)
        val (bridge, lastJs) = page(web)
        bridge.goPage("setVoiceCard", "")
        val recorder = app.waitForActivity(ContainerActivity::class.java)
        app.settle(1000).tap("ivRecord2")
        val sound = ByteArray(2048) { it.toByte() }
        val file = File(recorder.filesDir, "recording.mp4").apply { writeBytes(sound) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(3200, 0))
        app.settle(1000).tap("ivRecord2").tap("ivRecord3")
        app.waitFor("the recording screen done") { it.top === web }
        // Android hands the finished screen's result to the page's activity
        val result = shadowOf(recorder)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(web).receiveResult(Intent(web, ContainerActivity::class.java), result.resultCode, result.resultIntent)
        app.waitFor("the card handed to the page") { lastJs().startsWith("javascript:saveVoiceCard(") }
        val fileId = lastJs().substringAfter("(\"").substringBefore("\"")
        assertEquals("javascript:saveVoiceCard(\"$fileId\",3)", lastJs())
        assertArrayEquals(sound, TestServers.api.files[fileId])

        // the page saves the card on the API with a request of its own (in the web bundle, not the app); my page then shows it
        ann.soundCardPath = fileId; ann.soundCardTime = 3
        web.finish()
        app.waitForActivity(MainActivity::class.java)
        app.tap("menu_me").waitFor("my voice card shown") { (it.findId("tvVoiceDuration") as? TextView)?.text?.toString() == "3'" }
    }
}
