/*
 * Holds an area and a phone string that Moshi can convert to JSON and Android can pass in a
 * Parcel; writeToParcel writes area then phone, and CREATOR reads them back in that order.
 */
package com.android.twines.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneBean(
    var area: String,
    var phone: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhoneBean> {
        override fun createFromParcel(parcel: Parcel): PhoneBean {
            // Read order must match writeToParcel; !! throws if either string comes back null.
            return PhoneBean(parcel.readString()!!, parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<PhoneBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel, flags: Int,
    ) {
        dest.writeString(area)
        dest.writeString(phone)
    }
}
