/*
 * Avatar view that inflates twines_avatar into itself and shows an avatar image and a separate
 * frame image in two FastImageViews. Its setters pass URLs or image names straight to those views.
 */
package com.tencent.qcloud.tuikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.tuichat.R
import com.yz.fastimage.FastImageView

class TwinesAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var ivAvatar: FastImageView
    private lateinit var ivAvatarFrame: FastImageView

    init {
        // 加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.twines_avatar, this)

        // 初始化子控件
        ivAvatar = view.findViewById(R.id.ivTAvatar)
        // The default image stays in place until a setter replaces it.
        ivAvatar.setImage("default_avatar.png")
        ivAvatarFrame = view.findViewById(R.id.ivAvatarFrame)
    }

    // 设置头像
    fun setAvatar(avatar: String, avatarFrame: String?) {
        // This two-argument form updates both views; avatarFrame may be null and is passed on
        // unchanged.
        ivAvatar.setImageHeaderUrl(avatar)
        ivAvatarFrame.setAvatarFrameUrl(avatarFrame)
    }

    fun setAvatar(avatar: String) {
        ivAvatar.setImageHeaderUrl(avatar)
    }

    fun setAvatarFrame(avatarFrame: String) {
        ivAvatarFrame.setAvatarFrameUrl(avatarFrame)
    }

    fun setLocalImage(imageName: String) {
        ivAvatar.setImage(imageName)
    }

    fun setGroupImage(imageName: String) {
        ivAvatar.setGroupImageHeaderUrl(imageName)
    }
}
