/*
 * Wraps one image URL so a preview library can take it as an IThumbViewInfo and pass it through a
 * Parcel. Only imageUrl is written to the Parcel, and CREATOR reads that single string back.
 * Bounds are always a new empty Rect, and the video URL is always blank.
 */
package com.android.twines.data.model.bean.me

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.previewlibrary.enitity.IThumbViewInfo

/**
 * @Description 预览图片时的 URL
 */
data class PreviewPictureInfo(var imageUrl: String) : Parcelable, IThumbViewInfo {
    override fun describeContents(): Int {
        return 0
    }

    override fun getUrl(): String {
        return imageUrl
    }

    override fun getBounds(): Rect {
        return Rect()
    }

    override fun getVideoUrl(): String {
        return ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewPictureInfo> = object : Parcelable.Creator<PreviewPictureInfo> {
            override fun createFromParcel(source: Parcel): PreviewPictureInfo {
                // The `!!` throws if the Parcel holds null here, but writeToParcel always writes
                // the non-null imageUrl.
                return PreviewPictureInfo(source.readString()!!)
            }

            override fun newArray(size: Int): Array<PreviewPictureInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
