/*
 * Holds one picture path as an item in a multi-type list and can be passed through a Parcel. An
 * empty path turns the item into the "add picture" cell.
 */
package com.android.twines.data.model.bean.friend

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SelectPicBean(
    var image: String
) : Parcelable, MultiItemEntity {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only image is written, and createFromParcel reads exactly one string back, so both sides
        // must change together.
        dest.writeString(image)

    }

    override fun describeContents(): Int {
        return 0
    }

    // An empty image marks the "add picture" item
    override val itemType: Int
        get() = if (TextUtils.isEmpty(image)) ADD else IMAGE

    class Creator : Parcelable.Creator<SelectPicBean> {
        override fun createFromParcel(parcel: Parcel): SelectPicBean {
            return SelectPicBean(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectPicBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val IMAGE = 1
        const val ADD = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SelectPicBean> = Creator()
    }

}
