/*
 * Copies the content behind a URI string into a new temp file in the app cache directory, named
 * with the extension that MimeTypeMap gives for the MIME type.
 */
package com.android.twines.app.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.luck.picture.lib.engine.UriToFileTransformEngine
import java.io.File

//把选中的 Uri 复制到应用缓存目录，返回复制后的文件路径；打不开时原样返回
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileTransform(context: Context, srcPath: String, mimeType: String?): String {
        // An unknown or null MIME type falls back to the tmp extension.
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "tmp"
        val input = try {
            context.contentResolver.openInputStream(Uri.parse(srcPath))
        } catch (e: Exception) {
            // A thrown exception and a null stream both end in returning the source path
            // unchanged.
            null
        } ?: return srcPath
        // createTempFile adds a unique part to the name, so each call leaves a new file and never
        // overwrites an earlier copy.
        val file = File.createTempFile("sandbox_", ".$ext", context.cacheDir)
        input.use { file.outputStream().use { out -> it.copyTo(out) } }
        return file.path
    }
}
