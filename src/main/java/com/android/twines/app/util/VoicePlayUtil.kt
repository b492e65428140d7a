/*
 * Plays the single audio source given at construction with a MediaPlayer and tracks an idle,
 * playing or paused state. startPlayUrlFile builds a new player and prepares it asynchronously
 * when the state is idle, or resumes playback when it is paused. The prepared callback moves the
 * state to playing. The completion callback notifies the listener and returns the state to idle.
 * As a lifecycle observer, it drops the player when the owner is destroyed.
 */
package com.android.twines.app.util

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class VoicePlayUtil(private val fileUrl: String): DefaultLifecycleObserver {
    companion object {
        // 状态常量
        private const val IDLE = 1
        private const val PLAYING = 2
        private const val PLAY_PAUSE = 3
    }


    /**
     * Stays IDLE until the prepared callback fires. A play call during that window releases the
     * preparing player and starts a new one.
     */
    private var currentState = IDLE
    private var mediaPlayer: MediaPlayer? = null;


    private var mListener: PlayStateListener? = null

    fun setPlayStateListener(listener: PlayStateListener) {
        mListener = listener
    }




    /**
     * 停止播放
     */
    fun stopPlay() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
            // The state returns to IDLE only when a player existed. With no player, the state is
            // left unchanged.
            currentState = IDLE
        }
        mediaPlayer = null
    }


    /**
     * 播放
     */
    fun startPlayUrlFile() {
        // In the PLAYING state, no branch matches and the call does nothing.
        when (currentState) {
            IDLE -> {
                // Any earlier player is released before it is replaced, so at most one player is
                // held.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer().apply {
                    try {
                        setDataSource(fileUrl)
                        setOnPreparedListener {
                            start()
                            currentState = PLAYING
                        }
                        setOnCompletionListener {
                            mListener?.onPlayFinish()
                            currentState = IDLE
                        }
                        // Playback begins in the prepared callback, because prepareAsync returns
                        // before the source is ready.
                        prepareAsync()
                    } catch (e: IOException) {
                        println("播放失败：${e.localizedMessage}")
                    }
                }
            }
            PLAY_PAUSE -> resumePlay()
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        mediaPlayer?.pause()
        // The state changes even when no player exists, so the next startPlayUrlFile takes the
        // resume branch.
        currentState = PLAY_PAUSE
    }

    /**
     * 继续播放
     */
    fun resumePlay() {
        mediaPlayer?.start()
        currentState = PLAYING
    }

    override fun onCreate(owner: LifecycleOwner) {
    }


    /**
     * Stops only while audio is actually playing. The player is released and the reference dropped either way.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (isPlaying() == true) {
            stopPlay()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Returns null when no player exists, which is why callers compare the result with true.
     */
    fun isPlaying(): Boolean? {
        return mediaPlayer?.isPlaying
    }

    interface PlayStateListener {
        fun onPlayFinish()
    }
}
