/*
 * Search result that holds an optional user and an optional channel, and can be converted by Moshi
 * and passed in a Parcel. writeToParcel and the private Parcel constructor must write and read in
 * the same order. First comes a presence flag followed by the inline SearchUserInfo fields, then
 * channelInfo as a Parcelable.
 */
package com.android.twines.data.model.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.squareup.moshi.JsonClass

/**
 * 搜索结果
 */
@JsonClass(generateAdapter = true)
data class SearchUserOrChannelResp(
    var userInfo: SearchUserInfo? = null, // 用户相关数据
    var channelInfo: SGroupInfoBean? = null, // 频道相关数据
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val userInfo = this.userInfo
        // A 0 flag marks a null user; a 1 is followed by the user's own fields written directly,
        // with no class name, which is why the reader uses SearchUserInfo.CREATOR.
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo.writeToParcel(dest, flags)
        }
        dest.writeParcelable(channelInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchUserOrChannelResp> {
        override fun createFromParcel(parcel: Parcel): SearchUserOrChannelResp {
            return SearchUserOrChannelResp(parcel)
        }

        override fun newArray(size: Int): Array<SearchUserOrChannelResp?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        userInfo = if (parcel.readInt() == 0) {
            null
        } else {
            // Runs only after the flag reads nonzero, consuming exactly the fields that
            // userInfo.writeToParcel wrote, so channelInfo is read from the correct position next.
            SearchUserInfo.CREATOR.createFromParcel(parcel)
        },
        channelInfo = parcel.readParcelable(SearchUserOrChannelResp::class.java.classLoader)
    )
}
