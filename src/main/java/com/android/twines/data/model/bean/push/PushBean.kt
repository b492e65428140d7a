/*
 * A Parcelable push payload holding business data, group ID and push type, written and read by
 * hand so it can pass between Android components.
 */
package com.android.twines.data.model.bean.push

import android.os.Parcel
import android.os.Parcelable

/**
 * AppPush返回实体类
 */
data class PushBean(
    var BusinessData: String,

    var GroupId: String,

    // 1-4：不同类型消息
    var PushType: Int

): Parcelable{
    companion object CREATOR : Parcelable.Creator<PushBean> {
        /**
         * Reads the values in the same order writeToParcel writes them, two strings and then the
         * int, and the casts throw if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): PushBean {
            return PushBean(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PushBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(BusinessData)
            writeString(GroupId)
            writeInt(PushType)
        }
    }
}
