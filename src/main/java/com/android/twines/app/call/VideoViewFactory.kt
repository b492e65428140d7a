/*
 * Shared registry, built lazily on first access, that maps an IM user id to one TextureView made
 * on the application context and to the User last passed for that id; clear empties both maps.
 */
package com.android.twines.app.call

import android.view.TextureView
import com.android.twines.app.App

//按 IM 用户保存通话中的视频画面，切换界面（悬浮窗/通话页）时复用同一个 View
class VideoViewFactory {
    private val videoViews = HashMap<String, TextureView>()
    private val users = HashMap<String, User>()

    fun createVideoView(user: User): TextureView? {
        val imUserId = user.imUserId ?: return null
        // A User with a null imUserId gets null and is not stored; a repeated id replaces the
        // stored User but returns the existing view.
        users[imUserId] = user
        return videoViews.getOrPut(imUserId) { TextureView(App.instance) }
    }

    /**
     * Only non-null ids are stored as keys, so both lookups return null for a null id.
     */
    fun findVideoView(imUserId: String?): TextureView? = videoViews[imUserId]

    fun findVideoUser(imUserId: String?): User? = users[imUserId]

    fun clear() {
        videoViews.clear()
        users.clear()
    }

    companion object {
        val instance: VideoViewFactory by lazy { VideoViewFactory() }
    }
}
