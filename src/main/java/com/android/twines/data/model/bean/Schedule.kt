/*
 * Holds one schedule record (times, place, money amounts, user ids and status flags) that Moshi
 * decodes from JSON through a generated adapter and that Android passes between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and Creator.createFromParcel
 * reads them back by position in the same order. Parcel stores no field names, so the two lists
 * must change together. CREATOR is the entry point that Android's Parcelable machinery looks up.
 */
package com.android.twines.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
    /** 主键id*/
    val scheduleId: Int = 0,
    /** 课表名称*/
    val scheduleName: String = "",
    /** 开始时间*/
    val startTime: String = "",
    /** 结束时间*/
    val endTime: String = "",
    /** 地点*/
    val place: String = "",
    /** 备注*/
    val remark: String = "",
    /** 安排状态*/
    val status: Int = 0,
    /** 创建人*/
    val creationUserId: Int = 0,
    /** 创建时间*/
    val creationTime: String = "",
    /** 修改时间*/
    val updateTime: String = "",
    /** 修改用户*/
    val updateUserId: Int = 0,
    /** 实际支出*/
    val expense: Int = 0,
    /** 预期获得金币数*/
    val expectedGoldCoin: Int = 0,
    /** 实际自己的支出*/
    val selfExpense: Int = 0,
    /** 预约人id*/
    val applyUserId: Int = 0,
    /** 被预约人id*/
    val invitedUserId: Int = 0,
    /** 用户是否删除约会记录*/
    val userStatus: Int = 0,
) : Parcelable {

    /**
     * Writes 17 values (ints and strings) in declaration order. Reordering or adding a field here
     * without matching the read side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(scheduleId)
        dest.writeString(scheduleName)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(place)
        dest.writeString(remark)
        dest.writeInt(status)
        dest.writeInt(creationUserId)
        dest.writeString(creationTime)
        dest.writeString(updateTime)
        dest.writeInt(updateUserId)
        dest.writeInt(expense)
        dest.writeInt(expectedGoldCoin)
        dest.writeInt(selfExpense)
        dest.writeInt(applyUserId)
        dest.writeInt(invitedUserId)
        dest.writeInt(userStatus)
    }

    /**
     * Returns 0 because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            // Passes values to the primary constructor by position, so each read must match the
            // type and order used in writeToParcel. readString()!! throws if the parcel holds a
            // null at that slot.
            return Schedule(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Creates an empty, null-filled array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = Creator()
    }
}
