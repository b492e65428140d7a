/*
 * Compresses each picked image for the picture selector. For every item it picks a maximum width
 * from the aspect ratio, compresses the file through BitmapUtils at quality 80, and records the
 * result on the LocalMedia before the whole list goes to the listener.
 */
package com.android.twines.app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File

internal class PostImageCompressEngine : CompressEngine {

    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>
    ) {
        // The work is synchronous, so the listener fires once, after the last item; an empty list
        // never reaches the listener.
        var count = 0  // 已处理的数量

        list.forEachIndexed { i, localMedia ->
            val width = localMedia.width
            val height = localMedia.height

            // 使用 maxOf 和 minOf 来简化宽高比计算（整数比例）
            val minRatio = if (minOf(height, width) > 0) maxOf(height, width) / minOf(height, width) else 1

            // 根据比例计算压缩边界
            val maxWidth = if (minRatio >= 10) {
                // The ratio above uses integer division, and a zero side counts as 1. For
                // example, 3000x200 gives 15, so maxWidth = 1600 / 1.875 ≈ 853, while 1000x120
                // gives 8 and keeps 1600.
                1600 / (minRatio / 8f)
            } else {
                1600f
            }

            // Android 10 and above compress from realPath, older versions from availablePath.
            val compressedPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BitmapUtils.compressImage(localMedia.realPath, maxWidth, 80)
            } else {
                BitmapUtils.compressImage(localMedia.availablePath, maxWidth, 80)
            }

            val compressFile = File(compressedPath)

            localMedia.apply {
                // When no compressed file exists, the item keeps its original paths but still
                // counts toward completion.
                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                    isCompressed = true
                    compressPath = compressFile.absolutePath
                    // Android 10 及以上沙盒路径使用压缩路径，否则为 null
                    sandboxPath = if (SdkVersionUtils.isQ()) compressPath else null
                }
            }

            count++
            if (count == list.size) {
                // 压缩完成
                listener.onCall(list)
            }
        }
    }
}
