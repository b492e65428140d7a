/*
 * Loads an image file with its EXIF rotation applied, scales it down when a side reaches the
 * boundary, writes it as JPEG into an image folder under getPath and returns the new path. If the
 * file is missing, cannot be decoded, is already small enough or cannot be written, the original
 * path is returned instead.
 */
package com.android.twines.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.android.twines.app.App
import com.base.baselib.utils.LogUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 根据传进来的文件获取该文件的bitmap
 *
 */
object BitmapUtils {
    /**
     * A call with only a path resolves here, because Kotlin prefers the overload that needs no
     * defaults; it passes the same 2048 and 70.
     */
    fun compressImage(filePath: String): String {
        return compressImage(filePath, 2048f, 70)
    }

    /**
     * 压缩图片质量,图片尺寸，比例同比缩小
     */
    fun compressImage(
        filePath: String,
        boundary: Float = 2048f,
        quality: Int = 70
    ): String { //defualt 70
        // The bitmap is already rotated, so the width and height below are upright. Null here
        // means the file was missing or decoding failed.
        var bitmap = pathToBitmap(filePath)
        if(bitmap == null) return filePath

        Log.i("BitmapUtils", "${bitmap.width}    ${bitmap.height}")
        val bitmapMaxLength = Math.max(bitmap.width, bitmap.height)
        val bitmapMinLength = Math.min(bitmap.width, bitmap.height)

        val length = bitmapMaxLength.toFloat() / bitmapMinLength

        // When both sides are under the boundary, the original file is returned untouched, so no
        // quality re-encoding happens either.
        if(bitmapMaxLength < boundary && bitmapMinLength < boundary){ //图片尺寸小于边界值，不用压缩尺寸
            return filePath
        }

        val matrix = Matrix()
        var scalex: Float
        var scaley: Float
        // Images with an aspect ratio up to 2, or with a short side under the boundary, have their
        // long side cut to the boundary, e.g. 4000x3000 gives 2048x1536. Otherwise the short side
        // goes to the boundary, e.g. 3000x9000 gives 2048x6144.
        if (length <= 2 || bitmapMinLength < boundary) {
            val scale = bitmapMaxLength/boundary
            scalex = if(bitmap.width > bitmap.height) boundary else Math.ceil( (bitmap.width/scale).toDouble()).toFloat()
            scaley = if(bitmap.width > bitmap.height) Math.ceil( (bitmap.height/scale).toDouble()).toFloat() else boundary
        }else {
            val scale = bitmapMinLength/boundary
            scalex = if(bitmap.width < bitmap.height) boundary else Math.ceil( (bitmap.width/scale).toDouble()).toFloat()
            scaley = if(bitmap.width < bitmap.height) Math.ceil( (bitmap.height/scale).toDouble()).toFloat() else boundary
        }

        // Target sizes become scale factors, e.g. 2048/4000 = 0.512 on both axes in the 4000x3000
        // case.
        scalex /= bitmap.width
        scaley /= bitmap.height
        matrix.postScale(scalex, scaley)//长和宽放大缩小的比例
        bitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true);

        return compressImageToQuality(bitmap, filePath, quality)
    }

    private fun compressImageToQuality(beforeBitmap: Bitmap?, filePath: String, quality: Int = 80): String {
        if (beforeBitmap == null) return filePath

        // Files are named by the current time in milliseconds under getPath()/image, and the
        // folder is created first if it is missing.
        val newPath = getPath(
            App.instance
        ) + "/image/" + System.currentTimeMillis()+ ".jpg"
        val file = File(newPath)
        val parentDirectory = file.parentFile
        if (parentDirectory != null) {
            parentDirectory.mkdirs()
        }
        try {
            FileOutputStream(newPath).use { os ->
                beforeBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)
                LogUtil.i("BitmapUtils newPath:", newPath)
            }
            return newPath
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { LogUtil.e("BitmapUtils", it) }
        }
        return filePath
    }


    private fun pathToBitmap(filePath: String): Bitmap? {
        if (!File(filePath).exists()) return null
        var bitmap: Bitmap? = null
        try {
            val exif = ExifInterface(filePath)
            // A null decode result makes the width access throw, and the catch turns that into a
            // null return.
            val originBitmap = BitmapFactory.decodeFile(filePath)
            val m = Matrix()
            // The orientation is -1 when the tag is absent. Only the three rotation values change
            // the matrix, so any other value yields an unrotated copy.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)) {
                ExifInterface.ORIENTATION_ROTATE_90 ->                 //旋转90度
                    m.setRotate(90F, originBitmap.width / 2F, originBitmap.height / 2F)

                ExifInterface.ORIENTATION_ROTATE_180 ->                 //旋转180度
                    m.setRotate(180F, originBitmap.width / 2F, originBitmap.height / 2F)

                ExifInterface.ORIENTATION_ROTATE_270 ->                 //旋转270度
                    m.setRotate(270F, originBitmap.width / 2F, originBitmap.height / 2F)
            }
            bitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, m, true)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { LogUtil.e("BitmapUtils", "pathToBitmap    " + it) }
        }
        return bitmap
    }

    fun getPath(context: Context): String {
        // When external storage is mounted, Android 10 and later use the app-specific external
        // files directory and older versions the shared external root; otherwise the system root
        // directory is used.
        val isStorageExist = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            true
        } else {
            false
        }
        val file: File?
        file = if (isStorageExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10新增适配
                context.getExternalFilesDir(null)
            } else {
                Environment.getExternalStorageDirectory()
            }
        } else {
            Environment.getRootDirectory()
        }
        return "$file"
    }

    /**
     * 图片缩放至目标大小
     * @param src 原图
     * @param dstWidth 目标宽
     * @param dstHeight 目标高
     * @param filter 是否平滑处理原图
     * @return 处理后图
     */
    fun createScaledBitmap(src: Bitmap, dstWidth: Int, dstHeight: Int, filter: Boolean): Bitmap {
        val  m = Matrix();
        val width: Int = src.width;
        val height: Int = src.height;
        // Equal sizes leave the matrix as the identity and give a same-size copy; otherwise each
        // axis scales by target over source, e.g. 200x100 to 100x100 gives 0.5 and 1.0.
        if (width != dstWidth || height != dstHeight) {
            val sx: Float = dstWidth.toFloat() / width;
            val sy: Float = dstHeight.toFloat() / height;
            m.setScale(sx, sy);
        }
        val bitmap: Bitmap =
            Bitmap.createBitmap(src, 0, 0, width, height, m, filter);
        return bitmap;
    }
}
