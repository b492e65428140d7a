/*
 * When voice playback finishes, stops the homepage's player and pauses the voice animation.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.app.util.VoicePlayUtil

public class PlayFinishListener(private val homepage: PersonalHomepageFragment) : VoicePlayUtil.PlayStateListener {

    override fun onPlayFinish() {
        // A null player skips stopPlay, yet the animation is paused regardless.
        homepage.voicePlayUtil?.stopPlay()
        homepage.mDatabind.lvVoice.pauseAnimation()
    }
}
