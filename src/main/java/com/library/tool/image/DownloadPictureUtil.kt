/*
 * Saves chat images and videos, and post images, into the device's shared Pictures or Movies
 * folder, in a subfolder named by the preview settings. On Android Q and later, a save inserts a
 * MediaStore row and streams the source file into it in 4 KB chunks. If an IOException occurs
 * after the row exists, the row is deleted. On older versions the file is copied under external
 * storage, and the new path is handed to SingleMediaScanner. downloadPostPicture reuses a cached
 * post image only when its length matches the size recorded in CacheUtil; otherwise it downloads
 * the image first and saves it from the completion callback.
 */
package com.library.tool.image

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.ToastUtil
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.ImagePreview
import com.library.bean.ImageInfo
import com.library.square.SquareImagePreview
import com.library.tool.file.FileUtil
import com.library.tool.file.SingleMediaScanner
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.yz.fastimage.FastImageView
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object DownloadPictureUtil {

    private val downloadMap: MutableMap<String,String> = mutableMapOf()


    /**
     * Looks for the source file in three places, in order: the generated image path, then
     * originPath, then the download directory plus the origin UUID. If none exists, the last
     * candidate is still used. On Q and later, opening it then throws FileNotFoundException, which
     * is an IOException, so the new row is deleted and the failure toast shows.
     */
    fun downloadPicture(context: Context, imageInfo: ImageInfo) {
        val localImgPath: String = ImageUtil.generateImagePath(imageInfo.groupId, imageInfo.originUUid, 0)
        var downloadFile = File(localImgPath)
        if (!downloadFile.exists()) {
            downloadFile = File(imageInfo.originPath)
        }
        if (!downloadFile.exists()) {
            downloadFile = File(TUIConfig.getImageDownloadDir(imageInfo.groupId) + imageInfo.originUUid)
        }

        val ImgFolderName = ImagePreview.getInstance().folderName
        // The saved name is the current time in milliseconds plus an extension, so each save gets
        // a new name rather than replacing an earlier one.
        var name = System.currentTimeMillis().toString() + "";
        var Img_Format = "";

        val length = imageInfo.originUrl.length
        if (length > 0) {
            // The extension is the text after the last "." of the URL's last path segment, without
            // any query, e.g. ".../pic.png?x=1" gives "png". An empty URL or a segment without "."
            // leaves it empty, so ".jpg" is used.
            val lastSegment = imageInfo.originUrl.substringBefore("?").substringBefore("#").substringAfterLast("/")
            Img_Format = if (lastSegment.contains(".")) lastSegment.substringAfterLast(".") else "";
        }
        // For example, a URL ending "pic.png" yields "<millis>.png", while "pic" or an empty URL
        // yields "<millis>.jpg".
        if (Img_Format.isEmpty()) {
            name += ".jpg"
        } else {
            name += "." + Img_Format
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, name)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
            // With a folder name of "App" this gives the relative path "Pictures/App/", so the
            // entry appears in that album.
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + ImgFolderName + "/"
            )
            // insert can return null. Then no output stream is opened, the failure toast at the
            // else branch shows, and there is no row to delete.
            val uri : Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            var bis : BufferedInputStream? = null;
            var os : OutputStream? = null
            try {
                bis = BufferedInputStream(FileInputStream(downloadFile.absolutePath))
                os = uri?.let { resolver.openOutputStream(it) }
                if (os != null) {
                    val buffer = ByteArray(4 * 1024)
                    var len: Int
                    // read returns the number of bytes filled, or -1 at end of stream, so only len
                    // bytes of each chunk are written.
                    while ((bis.read(buffer).also { len = it }) != -1) {
                        os.write(buffer, 0, len)
                    }
                    os.flush()
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))
                } else {
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
                }

            } catch (e: IOException) {
                e.printStackTrace()
                // The row was inserted before copying, so deleting it keeps a partly written or
                // empty entry out of the gallery.
                uri?.let { resolver.delete(it, null, null) }
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            } finally {
                // Each close sits in its own try, so an error closing the output stream still lets
                // the input stream close.
                try {
                    os?.close() } catch (e: IOException) {
                    e.printStackTrace()
                }
                try { bis?.close() } catch (e: IOException) {
                    e.printStackTrace() }
            }
        } else {
            // Before Q the target is "<external storage>/<folder>/<name>", built from the same
            // name as the Q branch.
            val path = Environment.getExternalStorageDirectory()
                .toString() + "/"+ImgFolderName+"/"
            FileUtil.createFileByDeleteOldFile(path+name)
            val copyFile = FileUtil.copyFile(downloadFile,path,name)

            if (copyFile){
                ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))

                val filePaths = (path+name)
                // The scan listener does nothing when the scan finishes; the success toast was
                // already shown.
                val  listener  =  object : SingleMediaScanner.ScanListener {
                    override fun onScanFinish() {

                    }
                }
                SingleMediaScanner(context, filePaths, listener)
            }else{
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            }

        }

    }

    /**
     * Prefers the file under the video download directory named by videoUUID. It falls back to
     * videoPath only when that file is missing and videoPath is non-null.
     */
    fun downloadVideo(context: Context, imageInfo: ImageInfo) {
        val videoPath: String = TUIConfig.getVideoDownloadDir(imageInfo.groupId) + imageInfo.videoUUID
        var downloadFile = File(videoPath)
        val videoSnapshotPath: String? = imageInfo.videoPath
        if (!downloadFile.exists() && videoSnapshotPath != null) {
            downloadFile = File(videoSnapshotPath)
        }

        val VideoFolderName = ImagePreview.getInstance().folderName
        var name = System.currentTimeMillis().toString() + ""

        // Every video is saved with ".mp4", whatever the source file's format.
        name += ".mp4"

        // Same insert, copy, delete-on-error and toast flow as downloadPicture, but it uses the
        // video columns and places the file under Movies/<folder>/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Video.VideoColumns.DESCRIPTION, name)
            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/*")
            values.put(
                MediaStore.Video.VideoColumns.RELATIVE_PATH,
                Environment.DIRECTORY_MOVIES + "/" + VideoFolderName + "/"
            )

            val uri : Uri? = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            var bis : BufferedInputStream? = null;
            var os : OutputStream? = null
            try {
                bis = BufferedInputStream(FileInputStream(downloadFile.absolutePath))
                os = uri?.let { resolver.openOutputStream(it) }
                if (os != null) {
                    val buffer = ByteArray(4 * 1024)
                    var len: Int
                    while ((bis.read(buffer).also { len = it }) != -1) {
                        os.write(buffer, 0, len)
                    }
                    os.flush()
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))
                } else {
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
                }

            } catch (e: IOException) {
                e.printStackTrace()
                uri?.let { resolver.delete(it, null, null) }
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            } finally {
                try {
                    os?.close() } catch (e: IOException) {
                    e.printStackTrace()
                }
                try { bis?.close() } catch (e: IOException) {
                    e.printStackTrace() }
            }



        } else {
            // The pre-Q branch mirrors downloadPicture's copy and scan, using the .mp4 name.
            val path = Environment.getExternalStorageDirectory()
                .toString() + "/"+VideoFolderName+"/"
            FileUtil.createFileByDeleteOldFile(path+name)
            val copyFile = FileUtil.copyFile(downloadFile,path,name)

            if (copyFile){
                ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))

                val filePaths = (path+name)
                val  listener  =  object : SingleMediaScanner.ScanListener {
                    override fun onScanFinish() {

                    }
                }
                SingleMediaScanner(context, filePaths, listener)
            }else{
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            }


        }

    }

    // 直接保存图片文件到指定路径
    fun saveImageFile(filePath : String , resource : File){
        // On Q and later this writes to the given path with a plain FileOutputStream, not through
        // MediaStore. Nothing is written when createFileByDeleteOldFile returns false. Errors are
        // only printed, and no toast shows in either branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            var bis : BufferedInputStream? = null;
            var fileOutputStream : FileOutputStream? = null
            try {
                bis = BufferedInputStream(FileInputStream(resource.absolutePath))
                if (FileUtil.createFileByDeleteOldFile(filePath)) {

                    val file = File(filePath)

                    fileOutputStream = FileOutputStream(file)
                    val buffer = ByteArray(4 * 1024)
                    var len: Int
                    while ((bis.read(buffer).also { len = it }) != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    fileOutputStream.flush()
                }

            } catch (e: IOException) {
                e.printStackTrace()

            } finally {
                try {
                    fileOutputStream?.close() } catch (e: IOException) {
                    e.printStackTrace()
                }
                try { bis?.close() } catch (e: IOException) {
                    e.printStackTrace() }
            }
        } else {
            // Before Q, copying goes through the two-argument copyFile with the full target path,
            // and its result is ignored.
            FileUtil.createFileByDeleteOldFile(filePath)
            FileUtil.copyFile(
                resource ,  filePath)
        }

    }

    /**
     * The local cache path and the download URL both end with imageName, so one name identifies
     * both.
     */
    fun downloadPostPicture(context: Context, imageName: String) {
        // The cached file is used only if it exists, CacheUtil has a recorded size for the URL,
        // and that size equals the file length. For example, with a recorded size of 2048, a
        // 2048-byte file is saved at once, while a 1000-byte file is downloaded again.
        val imageLocalPath: String = TUIConfig.getImageDownloadDir("") + imageName
        val imageUrl = FastImageView.getSteadyImageUrl()+ imageName
        val imageFile = File(imageLocalPath)
        // Judge if local image exist.
        if (imageFile.exists() && CacheUtil.hasPostImageSize(imageUrl) && CacheUtil.getPostImageSize(imageUrl)
            == imageFile.length()
        ) {
            savaPostImageToALbum(context, imageName, imageLocalPath)
            return
        }
        // Progress updates are ignored; a progress error only shows the failure toast.
        val valueProgressCallback = object : V2TIMValueCallback<DownloadProgressInfo> {
            override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
            }

            override fun onError(code: Int, desc: String) {

                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            }
        }
        // The album save runs only after the download reports completion, because it reads the
        // file at imageLocalPath.
        val callback = object : V2TIMCallback {
            override fun onSuccess() {
                savaPostImageToALbum(context, imageName, imageLocalPath)
            }

            override fun onError(code: Int, desc: String) {
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            }
        }
        // The file is downloaded to imageLocalPath, so a successful download also becomes the
        // cached copy for the next length check.
        HttpClientUtils.downloadFile(
            imageUrl,
            imageLocalPath,
            object : IMCallback<DownloadProgressInfo>(valueProgressCallback) {
                override fun success(data: DownloadProgressInfo) {
                    super.success(data)
                }

                override fun fail(code: Int, errorMessage: String) {
                    super.fail(code, errorMessage)
                }
            },
            object : IMCallback<Any?>(callback) {
                override fun fail(code: Int, errorMessage: String) {
                    super.fail(code, errorMessage)
                }
            },
            false
        )
    }

    /**
     * Folder naming comes from SquareImagePreview rather than ImagePreview, so post images go to
     * the square preview's album folder.
     */
    private fun savaPostImageToALbum(context: Context, imageName: String, imageLocalPath: String) {

       val  ImgFolderName = SquareImagePreview.getInstance().getFolderName()
        var  name = System.currentTimeMillis().toString()+""
        var  Img_Format="";
            // The extension is the text after the last "." in imageName. For example, "a.webp"
            // gives "<millis>.webp", while an empty name or one ending in "." gives ".jpg".
            if (imageName.length > 0){
                Img_Format = imageName.substring(imageName.lastIndexOf(".")+1,imageName.length);
            }
            if (Img_Format.isEmpty()){
                name+=".jpg";
            }else{
                name = name+"."+Img_Format;
            }

        // Same MediaStore insert and streaming copy as downloadPicture, but it reads directly from
        // imageLocalPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, name)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + ImgFolderName + "/"
            )
            val uri : Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            var bis : BufferedInputStream? = null;
            var os : OutputStream? = null
            try {
                // If the download left no file, opening it throws, and the catch deletes the
                // inserted row and shows the failure toast.
                bis = BufferedInputStream(FileInputStream(imageLocalPath))
                os = uri?.let { resolver.openOutputStream(it) }
                if (os != null) {
                    val buffer = ByteArray(4 * 1024)
                    var len: Int
                    while ((bis.read(buffer).also { len = it }) != -1) {
                        os.write(buffer, 0, len)
                    }
                    os.flush()
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))
                } else {
                    ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
                }

            } catch (e: IOException) {
                e.printStackTrace()
                uri?.let { resolver.delete(it, null, null) }
                ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
            } finally {
                try {
                    os?.close() } catch (e: IOException) {
                    e.printStackTrace()
                }
                try { bis?.close() } catch (e: IOException) {
                    e.printStackTrace() }
            }





        } else {
            // Before Q the cached file is copied to "<external storage>/<folder>/<name>", and on
            // success the new path is passed to SingleMediaScanner.
            var path = Environment.getExternalStorageDirectory()
                .toString() + "/"+ImgFolderName+"/"

           FileUtil.createFileByDeleteOldFile(path + name)
           var copyFile = FileUtil.copyFile(
                File(imageLocalPath),
                path,
               name
            )
             if (copyFile){
                 ToastUtil.showToast(JsonResUtil.getString("toast_save_success"))

                 val filePaths = (path+name)
                 val  listener  =  object : SingleMediaScanner.ScanListener {
                     override fun onScanFinish() {

                     }
                 }
                 SingleMediaScanner(context, filePaths, listener)
             }else{
                 ToastUtil.showToast(JsonResUtil.getString("toast_save_failed"))
             }

        }



    }

}
