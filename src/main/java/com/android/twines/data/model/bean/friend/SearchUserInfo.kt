/*
 * A user record returned by a search, deserialized from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, because a Parcel holds only values, not names. A new
 * field has to be written and read at the same position in both methods.
 */
package com.android.twines.data.model.bean.friend

import android.os.Parcel
import android.os.Parcelable
import com.android.twines.data.model.enums.FriendRelationType
import com.squareup.moshi.JsonClass

/**
 * When the JSON omits a field, Moshi's generated adapter falls back to the Kotlin default given
 * here.
 */
@JsonClass(generateAdapter = true)
data class SearchUserInfo(
    var avatar: String,
    var nickName: String,
    var userId: Long,
    var uid: String,
    var userAlias: String? = "",
    var birthday: String = "",
    var age: Int = 0,
    var signatureInfo: String = "",
    var gender: String = "",
    var countryCode: String = "",
    var isBlackListByYourself: Boolean = false,
    var isBlackListByFriend: Boolean = false,
    var imUserId: String = "",
    var isFriend: Boolean = false,
    var friendStatus: Int = FriendRelationType.NONE.type,
    var imGroupId: String? = null,
    var isNoDisturb: Boolean = false, // 免打扰标志，true：开启，false：关闭
    var isDeleteByFriend: Boolean = false,
    var friendSource: Int = 0,
    var isIdentification: Boolean = false,
    var isVIP: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchUserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SearchUserInfo> {
        override fun createFromParcel(parcel: Parcel): SearchUserInfo {
            // The constructor arguments mirror the write order. Non-null strings are read with !!,
            // so a null at those positions throws. userAlias and imGroupId stay nullable.
            return SearchUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * The array is only allocated here; the framework fills the slots.
         */
        override fun newArray(size: Int): Array<SearchUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(nickName)
        dest.writeLong(userId)
        dest.writeString(uid)
        dest.writeString(userAlias)
        dest.writeString(birthday)
        dest.writeInt(age)
        dest.writeString(signatureInfo)
        dest.writeString(gender)
        dest.writeString(countryCode)
        // Booleans are written as 1 or 0. On reading, any nonzero int becomes true.
        dest.writeInt(if (isBlackListByYourself) 1 else 0)
        dest.writeInt(if (isBlackListByFriend) 1 else 0)
        dest.writeString(imUserId)
        dest.writeInt(if (isFriend) 1 else 0)
        dest.writeInt(friendStatus)
        dest.writeString(imGroupId)
        dest.writeInt(if (isNoDisturb) 1 else 0)
        dest.writeInt(if (isDeleteByFriend) 1 else 0)
        dest.writeInt(friendSource)
        dest.writeInt(if (isIdentification) 1 else 0)
        dest.writeInt(if (isVIP) 1 else 0)
    }
}
