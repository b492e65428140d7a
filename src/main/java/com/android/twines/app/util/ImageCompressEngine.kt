/*
 * Compresses the images chosen through the picture selector with Luban and writes the results back
 * onto the same LocalMedia objects before handing that list to the callback. Each item's path
 * becomes a Uri. Luban then handles only the local image entries. Its success and error callbacks
 * use the item index to set or reset the compression fields, and the listener is called when the
 * last index reports.
 */
package com.android.twines.app.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context,
        list: ArrayList<LocalMedia>,
        listener: OnCallbackListener<ArrayList<LocalMedia>>,
    ) {
        val compressList: MutableList<Uri> = ArrayList()
        for (image in list) {
            val availablePath = image.availablePath
            val uri: Uri = if (PictureMimeType.isContent(availablePath)
                || PictureMimeType.isHasHttp(availablePath)
            ) {
                Uri.parse(availablePath)
            } else {
                Uri.fromFile(File(availablePath))
            }
            compressList.add(uri)
        }
        // With an empty input list there is nothing to compress, so the list goes straight back
        // unchanged.
        if (compressList.size == 0) {
            listener.onCall(list)
            return
        }
        // ignoreBy(10) sets Luban's size threshold below which files are passed through unshrunk,
        // and the filter admits only image paths that are not remote URLs.
        Luban.with(context).load(compressList)
            .ignoreBy(10)
            .filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                    path
                ))
            }
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the source extension, e.g. /x/img.png gives .png, and falls back to .jpg
                // when the path has no dot; the base name comes from DateUtils with a CMP_ prefix.
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .setCompressListener(object : OnCompressListener{
                override fun onStart() {}

                override fun onSuccess(index: Int, compressFile: File) {
                    val image=list[index]
                    if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                        image.isCompressed = true
                        image.compressPath = compressFile.absolutePath
                        // sandboxPath points at the compressed file only on Android Q and later;
                        // older versions get null.
                        image.sandboxPath = if (SdkVersionUtils.isQ()) image.compressPath else null
                    }
                    // Results are matched to list by index, and the listener is called only when
                    // the last index succeeds or fails.
                    if (index == list.size - 1) {
                        listener.onCall(list)
                    }
                }

                override fun onError(index: Int, e: Throwable) {
                    // An index of -1 names no item, so nothing is reset and the listener is not
                    // called from here.
                    if (index != -1) {
                        val image=list[index]
                        image.isCompressed = false
                        image.compressPath = null
                        image.sandboxPath = null
                        if (index == list.size - 1) {
                            listener.onCall(list)
                        }
                    }
                }
            }).launch()
    }
}
