/*
 * Builds a full-screen login background that is either a center-cropped image or a looping video
 * with a cover image drawn over it, which is hidden once the player first becomes ready. The
 * manager observes the owner's lifecycle, so playback pauses on stop, resumes on resume, and the
 * player is released on destroy. When the URL recorded in CacheUtil differs from the configured
 * one, the video is downloaded into the app's external movies directory. On success it is swapped
 * into the existing player, and the URL is recorded so later calls skip the download. The player
 * and view fields are filled only by the video branch, so the lifecycle callbacks and the swap do
 * nothing in image mode.
 */
package com.android.twines.app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.android.twines.app.config.UrlConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves one owner, and that owner's lifecycle drives both the player and the
 * coroutines launched for downloads.
 */
public class LoginBackgroundPlayerViewManager(private val context: Context, val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * Adding the observer in the constructor means it is brought up to the owner's current state
     * right away, while the player is still null.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Set only at the end of the video branch of makeLoginPlayView and cleared in onDestroy.
     */
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null

    @OptIn(UnstableApi::class)
    public fun makeLoginPlayView(): View {
        Log.e("TAG", "makeLoginPlayView: "+ CacheUtil.splashVideoUrl+","+UrlConfig.loginBackgroundVideoPlayUrlWithFile, )
        // The download runs only when the recorded URL differs, so after one successful swap the
        // same URL is not fetched again.
        if (CacheUtil.splashVideoUrl != UrlConfig.loginBackgroundVideoPlayUrlWithFile){
            lifecycleOwner.lifecycleScope.launch {
                // The fixed file name means each new download replaces the earlier background
                // file, and the video branch below looks up the same name.
                downloadVideo(UrlConfig.loginBackgroundVideoPlayUrlWithFile, "login_background.mp4") { success, filePath ->
                    if (success) {
                        // 下载成功
                        Log.d("Download", "视频下载成功: $filePath")
                        val file = File(filePath)
                        // The file is checked again before the swap, so a missing file leaves the
                        // current media and the recorded URL unchanged.
                        if (file.exists()) {
                            val newMediaItem = MediaItem.Builder()
                                .setUri(Uri.fromFile(file))
                                .build()

                            // 只替换MediaItem并自动继续播放
                            player?.setMediaItem(newMediaItem)
                            player?.prepare()
                            player?.play()
                            // The URL is recorded only after a successful download. In image mode
                            // player is null, so it is recorded without any swap.
                            CacheUtil.splashVideoUrl = UrlConfig.loginBackgroundVideoPlayUrlWithFile
                        }
                    } else {
                        // 下载失败
                        Log.e("Download", "视频下载失败: $filePath")
                    }
                }
            }

        }
        // Type 1 shows a still image and creates no player, so nothing else in this class acts on
        // it.
        if (MediaPlayerUtil.loginBGType == 1){
            val image = ImageView(context)
            image.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            image.scaleType = ImageView.ScaleType.CENTER_CROP


            GlideEngine.getInstance().loadImage(
                image.context,
                UrlConfig.loginBackgroundVideoPlayUrlWithFile,
                image
            )
            return image
        }else{
            val root = FrameLayout(context)
            root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val image = ImageView(context)
            image.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The cover URL goes to the ImageView that sits above the video until playback is
            // ready.
            var coverImageUrl =  UrlConfig.loginBackgroundUrlWithFile
            Glide.with(context).load(coverImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // 将封面 Drawable 设置到 ImageView
                    image.setImageDrawable(resource)
                }

                // Nothing is cleared here, so the ImageView keeps the last cover drawable it was
                // given.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            val playerView = PlayerView(context)
            playerView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 3. 配置播放器视图
            playerView.useController = false // 隐藏控制栏
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM // 缩放模式
            playerView.isClickable = false
            playerView.isFocusable = false
            playerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            playerView.keepScreenOn = true
            playerView.setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_FIT)
            // The image is added after the player view so it is drawn on top and hides the black
            // frame before the first video frame.
            root.addView(playerView)
            root.addView(image)
            // 4. 创建播放器
            val videoUrl = coverImageUrl.toUri()
            var videoUri: Uri
            // A previously downloaded file is preferred, and the remote URL is streamed only when
            // no local copy exists yet.
            val file = getDownloadedVideoFile("login_background.mp4")
            if (file != null && file.exists()){
                Log.e("TAG", "makeLoginPlayView: 1" )
                videoUri =  file.toUri()
            }else{
                Log.e("TAG", "makeLoginPlayView: 2" )
                videoUri = UrlConfig.loginBackgroundVideoPlayUrlWithFile.toUri()
            }
            val player = ExoPlayer.Builder(context).build().apply {
                // REPEAT_MODE_ALL makes the single media item loop endlessly.
                repeatMode =  Player.REPEAT_MODE_ALL
            }

            // 5. 关联播放器到PlayerView
            playerView.player = player

            // 6. 设置媒体项
            val mediaItem = MediaItem.Builder()
                .setUri(videoUri)
                .build()

            player.setMediaItem(mediaItem)
            player.prepare()
            // State changes are delivered through the player's looper after prepare returns, so a
            // listener added right after prepare still sees BUFFERING and READY.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            super.onPlaybackStateChanged(playbackState)
                        }

                        Player.STATE_BUFFERING -> {
                            Log.e("TAG", "onPlaybackStateChanged: 缓冲中" )
                        }

                        Player.STATE_READY -> {
                            Log.e("TAG", "onPlaybackStateChanged: 准备就绪")
                            // Playback starts only once READY is reached, and hiding the cover
                            // here runs again after each swap or re-prepare. That is harmless
                            // because it is already GONE.
                            player.playWhenReady = true
                             image.visibility = View.GONE

                        }

                        Player.STATE_ENDED -> {
                            Log.e("TAG", "onPlaybackStateChanged: end")
                        }
                    }
                }
            })
            Log.e("TAG", "makeLoginPlayView: "+coverImageUrl )



            // These fields let the lifecycle callbacks and the download callback reach the player
            // created by this call.
            this.playerView = playerView
            this.player = player
            return  root
        }


    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On resume playback starts again, and with a null player the safe call does nothing.
        player?.playWhenReady = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        player?.playWhenReady = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 释放资源
        player?.release()
        player = null
        playerView?.player = null
        playerView = null
    }

    /**
     * Runs on the owner's lifecycle scope, does the network and disk work on IO, and reports back
     * on Main. On success it passes true and the absolute path, and on failure it passes false and
     * a message.
     */
    public fun downloadVideo(videoUrl: String, fileName: String, callback: (Boolean, String) -> Unit) {
        // 在协程中执行下载操作
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { // 在IO线程执行下载
                try {
                    val url = URL(videoUrl)
                    val connection = url.openConnection()
                    connection.connect()

                    // 创建目标文件
                    val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName)
                    // For example, login_background.mp4 is written as login_background.mp4.tmp, so
                    // a partial download never appears under the name that getDownloadedVideoFile
                    // checks.
                    val tempFile = File("${file.path}.tmp")
                    try {
                        FileOutputStream(tempFile).use { outputStream ->
                            BufferedInputStream(url.openStream(), 1024).use { inputStream ->
                                // 下载数据
                                val data = ByteArray(1024)
                                var count: Int
                                // Each read returns up to 1024 bytes and -1 at end of stream, and
                                // only the count actually read is written.
                                while (inputStream.read(data).also { count = it } != -1) {
                                    outputStream.write(data, 0, count)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The partial temp file is removed, then the error is rethrown so the
                        // outer catch reports failure.
                        tempFile.delete()
                        throw e
                    }
                    // The final name appears only after a complete write. If the rename fails, the
                    // temp file is removed and the failure is reported through the callback.
                    if (!tempFile.renameTo(file)) {
                        tempFile.delete()
                        throw IOException("rename failed: ${file.absolutePath}")
                    }

                    // 在主线程返回结果
                    withContext(Dispatchers.Main) {
                        callback(true, file.absolutePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 在主线程返回错误
                    withContext(Dispatchers.Main) {
                        // When the exception carries no message, the fixed text is passed instead.
                        callback(false, e.message ?: "下载失败")
                    }
                }
            }
        }
    }

    /**
     * 获取已下载的视频文件
     * @param fileName 文件名
     * @return 文件对象，不存在则返回null
     */
    public fun getDownloadedVideoFile(fileName: String): File? {
        // The path is the same one downloadVideo writes to, so this finds only files whose rename
        // succeeded.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName)
        return if (file.exists()) file else null
    }
}
