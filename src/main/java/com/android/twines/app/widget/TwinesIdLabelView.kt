/*
 * Combines a gender-and-age badge with at most one identity icon, all inflated from a single
 * layout. The FriendInfoBean overload unpacks the bean's fields into the parameter overload. That
 * overload passes gender and age to the badge and then picks which icon to show.
 */
package com.android.twines.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.yz.fastimage.FastImageView

/**
 * 性别年龄与身份标识
 *
 */
class TwinesIdLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val genderView: TwinesColorGenderView
    private val ivId: FastImageView
    private val ivStranger: FastImageView

    init {
        this.setWillNotDraw(false)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_id_label, this, true)
        genderView = view.findViewById(R.id.gender_view)
        ivId = view.findViewById(R.id.iv_id)
        ivStranger = view.findViewById(R.id.iv_stranger)
    }

    fun setInfo(friendInfoBean: FriendInfoBean) {
        val gender: String = friendInfoBean.gender
        setInfo(
            gender,
            friendInfoBean.age,
            friendInfoBean.isVIP,
            friendInfoBean.isIdentification,
            friendInfoBean.isFriend
        )
    }

    fun setInfo(
        gender: String,
        age: Int,
        isVIP: Boolean = false,
        isIdentification: Boolean = false,
        isFriend: Boolean = false
    ) {
        // The badge is updated first, whatever the flags are.
        genderView.setInfo(gender, age)
        // VIP takes precedence over identification, so with both true only the VIP image is shown.
        // With neither flag set the icon is GONE and takes no space.
        if (isVIP) {
            ivId.visibility = View.VISIBLE
            ivId.setImage("user_vip.png")
        } else if (isIdentification) {
            ivId.visibility = View.VISIBLE
            ivId.setImage("authentication.png")
        } else {
            ivId.visibility = View.GONE
        }
    }
}
