/*
 * Reads a raw resource's pixel size without loading the bitmap, by decoding with
 * inJustDecodeBounds and returning [width, height].
 */
package com.android.twines.app.util

import android.graphics.BitmapFactory
import com.android.twines.app.App

class ResourcesUtils {
    companion object{

        /** 只解码边界，获取图片资源的宽高 **/
        fun getImageWH(imgResourceId:Int):MutableList<Int>{
            val inputStream = App.instance.resources.openRawResource(imgResourceId)
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            // BitmapFactory sets both values to -1 if the stream cannot be decoded.
            val imageWidth = options.outWidth
            val imageHeight = options.outHeight
            return mutableListOf(imageWidth,imageHeight)
        }
    }
}
