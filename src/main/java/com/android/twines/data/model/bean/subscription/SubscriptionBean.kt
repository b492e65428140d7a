/*
 * Holds a subscription group's display and channel fields and moves them through Android Parcels
 * with a hand-written Creator. Parcel reads are positional, so writeToParcel and createFromParcel
 * must both use the order of four strings, the int, then description. Reordering either side
 * shifts every later field.
 */
package com.android.twines.data.model.bean.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionBean(
    var groupName: String? = null,
    var groupAvatar: String? = null,
    var groupId: String? = null,
    var channelId: String? = null,
    var channelType: Int = 0,
    var description: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBean> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionBean> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBean {
            return SubscriptionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<SubscriptionBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        dest.writeString(groupAvatar)
        dest.writeString(groupId)
        dest.writeString(channelId)
        dest.writeInt(channelType)
        dest.writeString(description)
    }

}
