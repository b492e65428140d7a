package com.android.twines

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.MimeTypeMap
import com.android.twines.testserver.ApiServer
import com.library.ImagePreviewActivity1
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

/** The device's microphone: what was recorded is in the output file when recording stops (Robolectric's recorder writes none). */
@Implements(MediaRecorder::class)
class ShadowMicrophone : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(ByteArray(800) { it.toByte() })
    }
}

/** The device's decoder: a video's first frame (Robolectric decodes none). */
@Implements(MediaMetadataRetriever::class)
class ShadowVideoFrames : ShadowMediaMetadataRetriever() {
    @Implementation
    override fun getFrameAtTime(): Bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)
}

/**
 * Ann's 1:1 chat with Bob, from a signed-in start: a voice message held and sent, Bob's voice message played,
 * a video picked and sent with its snapshot and opened, a quick emoji reaction on Bob's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUtilities::class, ShadowMicrophone::class, ShadowVideoFrames::class], instrumentedPackages = ["com.android.twines.app.util"])
class ChatMediaTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    private val im get() = TestServers.im
    private lateinit var ann: ApiServer.User

    private fun awaitSent(app: AppDriver, chat: String, cond: (String) -> Boolean): String {
        val mine = { m: String -> m.contains("\"fromId\":\"${ann.imUserId}\"") && cond(m) }
        app.waitFor("Ann's message on the IM server") { im.history(chat).any(mine) }
        return im.history(chat).last(mine)
    }

    private fun touch(app: AppDriver, id: String, action: Int) {
        val now = SystemClock.uptimeMillis()
        app.findId(id)!!.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun annSendsVoiceVideoAndAReaction() {
        val api = TestServers.api
        ann = api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val bob = api.addUser(email = "bob@example.com", password = "secret123", nickName = "Bob")
        val bobChat = api.befriend(ann, bob)
        val app = TestServers.signedIn(ann).tap("Messages")
        im.postMessage(bobChat, bob.imUserId, 0, "say something")
        app.waitForText("say something").tap("say something")
        app.waitFor("the chat's input") { it.findId("chatMessageInput") != null }

        // voice: held for two seconds, uploaded and sent
        app.tap("voice_input_switch")
        touch(app, "chat_voice_input", MotionEvent.ACTION_DOWN)
        app.settle(2200)
        touch(app, "chat_voice_input", MotionEvent.ACTION_UP)
        val voice = awaitSent(app, bobChat) { it.contains("\"messageType\":3,") }
        assertTrue(voice, Regex("""duration\\":[1-9]""").containsMatchIn(voice))

        // Bob's voice message plays on a tap
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        im.postMessage(bobChat, bob.imUserId, 3, "{\"dataSize\":800,\"duration\":3,\"url\":\"bobvoice\",\"path\":\"\"}")
        app.waitForText("3''").tap("3''")
        assertTrue(AudioPlayer.getInstance().isPlaying)

        // a video through the picker, sent with its snapshot; a tap opens it
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { 7 }) }
        app.tap("voice_input_switch").tap("more_btn").tap("Choose from album")
        app.answer(Intent.ACTION_GET_CONTENT, Intent().setData(Uri.fromFile(clip)))
        val video = awaitSent(app, bobChat) { it.contains("\"messageType\":4,") }
        assertTrue(video, video.contains("snapshotUrl") && video.contains("videoUrl"))
        app.waitFor("the video's row") { it.findId("video_play_btn") != null }.tap("content_image_iv")
        app.waitForActivity(ImagePreviewActivity1::class.java)
        app.top.finish()

        // a quick reaction on Bob's next message, shown under it
        im.postMessage(bobChat, bob.imUserId, 0, "nice clip")
        app.waitForText("nice clip").longPress("nice clip").tap("👍")
        val reaction = awaitSent(app, bobChat) { it.contains("\"messageType\":9,") }
        assertTrue(reaction, reaction.contains("exprIndex"))
        app.waitForText("👍 1")
    }
}
