/*
 * Plays one audio URL at a time with MediaPlayer while running a Lottie animation on the given
 * view. currentPlayingUrl doubles as the playing marker: it is set when a player is created and
 * cleared on stop or on completion, and stopping does nothing while it is null.
 */
package com.android.twines.app.util

import android.media.MediaPlayer
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference

class AudioPlayerManager {
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingUrl: String? = null
    /**
     * The view is held weakly so it does not stay in memory after its screen is gone.
     */
    private var currentLottieAnimationView: WeakReference<LottieAnimationView>? = null

    var mListener: AudioPlayerListener? = null


    fun playAudio(audioUrl: String, view: LottieAnimationView) {
        // Any earlier player and animation are stopped first, so only one clip plays at a time.
        stopCurrentAudioAndAnimation() // 停止当前播放的音频和动画

        // 播放本地动画
        view.playAnimation()

        // 记录当前动画视图
        currentLottieAnimationView = WeakReference(view)

        // 如果不是同一个URL，重新设置MediaPlayer
        if (currentPlayingUrl != audioUrl) {
            mediaPlayer = MediaPlayer().apply {
                // When playback finishes, the player is released and the URL is cleared so a later stop call returns early.
                setOnCompletionListener {
                    currentPlayingUrl = null
                    currentLottieAnimationView?.get()?.cancelAnimation()
                    it.release()
                    mediaPlayer = null

                }
                setDataSource(audioUrl)
                // Preparation runs asynchronously and playback starts from the prepared callback,
                // so this call does not wait for the source to load.
                prepareAsync()
                setOnPreparedListener {
                    start()
                }
            }
            currentPlayingUrl = audioUrl
        }
    }

    fun stopCurrentAudioAndAnimation() {
        if (currentPlayingUrl == null) return

        currentLottieAnimationView?.get()?.cancelAnimation()

        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }

        currentPlayingUrl = null
    }

    fun stopAudioOnLifecycleChange() {
        stopCurrentAudioAndAnimation()
    }

    fun removeListener() {
        mListener = null
    }

    fun addAudioPlayerListener(listener: AudioPlayerListener?) {
        mListener = listener
    }

    interface AudioPlayerListener {
        fun onAudioPlayFinish(position: Int)
    }

}
