/*
 * Gives PictureSelector a PlayerView per preview and drives it with an ExoPlayer: onStartPlayer
 * builds, attaches and starts one, and destroy releases it.
 */
package com.android.twines.app.util

import android.content.Context
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia

//PictureSelector 预览视频用的播放引擎
class ExoPlayerEngine : VideoPlayerEngine {
    override fun onCreateVideoPlayer(context: Context): View = PlayerView(context)

    override fun onStartPlayer(player: View, media: LocalMedia) {
        // Cast without a check, so only views from onCreateVideoPlayer may be passed here or to
        // destroy.
        val playerView = player as PlayerView
        // Each start builds a new player from the view's context.
        val exoPlayer = ExoPlayer.Builder(playerView.context).build()
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(media.availablePath))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun destroy(player: View) {
        val playerView = player as PlayerView
        // Releasing frees the player; clearing the reference detaches it, so a later start
        // attaches a new one.
        playerView.player?.release()
        playerView.player = null
    }
}
