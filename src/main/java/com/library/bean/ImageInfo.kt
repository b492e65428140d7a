/*
 * Parcelable model of an image or video message: ids, local paths, sizes, dimensions, status and
 * list index. Four URL properties keep whatever was set and, on each read, prepend
 * BaseManager.fileDomain when the value does not already contain it. Equality and hashing depend
 * on msgId only.
 */
package com.library.bean

import android.net.Uri
import android.os.Parcelable
import com.im.imsdk.manger.BaseManager
import kotlinx.parcelize.Parcelize

/**
 * Describe: 图片实体类
 *
 */
@Parcelize
data class ImageInfo(
    var thumbnailUUid:String?=null,
    var originSize: Long = 0L,
    var originUUid:String?=null,
    var originPath:String="",
    var videoUUID:String?=null,
    var videoCoverUUID:String?=null,
    var videoSize: Long = 0L,
    var videoUri: Uri? = null,
    var videoPath:String?=null,
    var videoCoverPath:String?=null,
    var videoCoverSize:Int=0,
    var messageStatus: Int = 2,
    var videoWidth: Int = 0,
    var videoHeight: Int = 0,
    var groupId: String = "",
    var msgId:String="",
    var messageListIndexOf: Int = 0
): Parcelable {
    //缩略图
    var thumbnailUrl:String?=null
       get()=field?.let {
           // The check is containment anywhere in the string, not a prefix test; a stored
           // "a/b.jpg" reads back as fileDomain plus "a/b.jpg", while a value already holding the
           // domain comes back unchanged, so it is never prefixed twice.
           if (!it.contains(BaseManager.fileDomain)){
               BaseManager.fileDomain+it
           }else{
               it
           }
       }

    //原图
    var originUrl:String = ""
        get() = if (!field.contains(BaseManager.fileDomain)){
            BaseManager.fileDomain+field
        }else{
            field
        }

    //视频
    var videoUrl:String? = null
        get() {
            return field?.let {
                if (!it.contains(BaseManager.fileDomain)){
                    BaseManager.fileDomain+it
                }else{
                    it
                }
            }
        }

    /**
     * Follows the same prefixing rule; a null field stays null.
     */
    var videoCoverUrl:String? = null
        get() {
            return field?.let {
            if (!it.contains(BaseManager.fileDomain)){
                BaseManager.fileDomain+it
            }else{
                it
            }
             }
        }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageInfo
        // Two objects with the same msgId but different paths or sizes are equal, which the
        // preview adapter relies on to find and compare items.
        return msgId == other.msgId
    }

    override fun hashCode(): Int {
        // Hashes msgId alone, in step with equals.
        return msgId.hashCode()
    }


}
