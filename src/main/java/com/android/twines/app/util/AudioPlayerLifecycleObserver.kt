/*
 * Binds an AudioPlayerManager to a lifecycle owner: playback and animation stop on every pause,
 * and the manager's listener is cleared when the owner is destroyed.
 */
package com.android.twines.app.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AudioPlayerLifecycleObserver (private val playerManager: AudioPlayerManager) :
    DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        playerManager.stopAudioOnLifecycleChange()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        playerManager.removeListener()
    }
}
