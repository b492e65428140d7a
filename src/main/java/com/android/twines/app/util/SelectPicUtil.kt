/*
 * Wraps the PictureSelector library in one-call helpers that open the gallery, the camera or a
 * media previewer and pass the result to a Kotlin lambda. Each helper builds a new selector chain,
 * attaches the project's sandbox and compress engines, and turns an OnResultCallbackListener
 * result into either a file path or LocalMedia items. Cancel callbacks are empty, so the lambda
 * never fires when the user backs out. The crop variants run UCrop with options from buildOptions
 * and write square JPEGs into a Sandbox folder that getSandboxPath creates under the app's
 * external files directory. wxUiStyle supplies the styling used only by selectPicAndVideo.
 */
package com.android.twines.app.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.App
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Holds no fields, so calls share nothing except the Sandbox directory on disk.
 */
object SelectPicUtil {

    /**
     * 选择单张

     * @param listener 回调
     */
    fun selectSingle(activity: Activity?, listener: (String) -> Unit) {
        // A null activity returns before anything opens, so the caller gets no callback rather
        // than an exception.
        if (activity == null) return
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.getInstance())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // The compressed file is preferred when compression produced one, otherwise
                    // availablePath is used. If both are empty the listener is not called. Only
                    // the first item is read, which fits SINGLE selection mode.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            if (!TextUtils.isEmpty(result[0].compressPath)) { //判断是否压缩图片
                                listener.invoke(result[0].compressPath)
                            } else if (!TextUtils.isEmpty(result[0].availablePath)) {
                                listener.invoke(result[0].availablePath)
                            }
                        }
                    }

                    // Empty, so callers get no signal that the user cancelled.
                    override fun onCancel() {

                    }
                })

    }


    /**
     * 选择单张(头像，圆形裁剪)

     * @param listener 回调
     */
    fun selectSingleCrop(activity: Activity?, listener: (String) -> Unit) {
        if (activity == null) return
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.getInstance())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                    val currentCropPath = currentLocalMedia.availablePath
                    // Content and http(s) paths are already URI strings and are parsed as they
                    // are. Any other value is treated as a filesystem path and wrapped as a file
                    // URI, because UCrop takes a Uri source.
                    val inputUri = if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                        Uri.parse(currentCropPath)
                    } else {
                        Uri.fromFile(File(currentCropPath))
                    }
                    // The output name is a generated CROP_ name plus .jpg. It is placed in the
                    // Sandbox directory, so the cropped file lives in app-specific storage.
                    val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
                    val destinationUri = Uri.fromFile(File(getSandboxPath(), fileName))
                    val options = buildOptions()
                    // Copies availablePath from every item in the current selection, so UCrop
                    // receives the whole batch and not just the item being cropped.
                    val dataCropSource = ArrayList<String>()
                    for (i in dataSource.indices) {
                        val media = dataSource[i]
                        dataCropSource.add(media.availablePath)
                    }
                    // The crop is fixed at a 1:1 ratio and the result is capped at 720x720. For
                    // example, a 3000x2000 photo is cut to a square and scaled down to at most 720
                    // pixels per side.
                    UCrop.of(inputUri, destinationUri, dataCropSource).apply {
                        withOptions(options)
                        withMaxResultSize(720, 720)
                        withAspectRatio(1F, 1F)
                        // start needs the hosting activity. If the fragment is detached, activity
                        // is null and the crop is not launched. requestCode is passed through
                        // unchanged so the selector can match the crop result.
                        fragment.activity?.let {
                            start(it, fragment, requestCode)
                        }

                    }
                }
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // cutPath is read first, so a finished crop wins. Without one, the uncropped
                    // availablePath is returned and compressPath is never consulted.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            if (!TextUtils.isEmpty(result[0].cutPath)) { //判断是否裁剪图片
                                listener.invoke(result[0].cutPath)
                            } else if (!TextUtils.isEmpty(result[0].availablePath)) {
                                listener.invoke(result[0].availablePath)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }

    /**
     * 拍照(单次)

     * @param listener 回调
     */
    fun photograph(activity: Activity?, listener: (String) -> Unit) {
        if (activity == null) return
        // Opens the camera instead of the gallery. Unlike the gallery helpers, no image engine is
        // set on this chain.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Uses the same preference as selectSingle: compressPath first, then
                    // availablePath, and no call if both are empty.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            if (!TextUtils.isEmpty(result[0].compressPath)) { //判断是否压缩图片
                                listener.invoke(result[0].compressPath)
                            } else if (!TextUtils.isEmpty(result[0].availablePath)) {
                                listener.invoke(result[0].availablePath)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }

    /**
     * 拍照(单次 返回Media类型)

     * @param listener 回调
     */
    fun takePhotoForMedia(activity: Activity?, listener: (ArrayList<LocalMedia>) -> Unit) {
        if (activity == null) return
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Passes the whole result list through unchanged, so the caller can read any
                    // LocalMedia field, such as compressPath or availablePath.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            listener.invoke(it)
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }

    /**
     * 拍照(带裁剪，单次)

     * @param isCrop 是否裁剪，true裁剪，默认true
     * @param listener 回调
     */
    fun photographCrop(activity: Activity?, isCrop: Boolean = true, listener: (String) -> Unit) {
        // The crop engine is attached only when isCrop is true. With isCrop false, cutPath stays
        // empty and onResult returns availablePath. That differs from photograph, which would
        // return compressPath.
        if (activity == null) return
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine()).apply {
                    // setCropEngine is called on the builder inside apply. The same builder is
                    // then returned, so forResult runs on it with or without a crop engine.
                    if (isCrop) {
                        // Same crop setup as selectSingleCrop: a URI from the content, http or
                        // file path, a CROP_ JPEG in Sandbox, a 1:1 ratio and a 720-pixel cap.
                        setCropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                            val currentCropPath = currentLocalMedia.availablePath
                            val inputUri = if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                                Uri.parse(currentCropPath)
                            } else {
                                Uri.fromFile(File(currentCropPath))
                            }
                            val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
                            val destinationUri = Uri.fromFile(File(getSandboxPath(), fileName))
                            val options = buildOptions()
                            val dataCropSource = ArrayList<String>()
                            for (i in dataSource.indices) {
                                val media = dataSource[i]
                                dataCropSource.add(media.availablePath)
                            }
                            UCrop.of(inputUri, destinationUri, dataCropSource).apply {
                                withOptions(options)
                                withMaxResultSize(720, 720)
                                withAspectRatio(1F, 1F)
                                fragment.activity?.let {
                                    start(it, fragment, requestCode)
                                }

                            }
                        }
                    }
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            if (!TextUtils.isEmpty(result[0].cutPath)) { //判断是否裁剪图片
                                listener.invoke(result[0].cutPath)
                            } else if (!TextUtils.isEmpty(result[0].availablePath)) {
                                listener.invoke(result[0].availablePath)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }

    /**
     * 拍照(单次,返回LocalMedia)
     * @param listener 回调
     */
    fun photographCropResultLocalMedia(activity: Activity?, listener: (LocalMedia) -> Unit) {
        if (activity == null) return
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            // Hands back only the first LocalMedia. No crop engine is set on this
                            // chain, so its cutPath stays empty.
                            listener.invoke(it[0])
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }


    /**
     * 选择相册(多选)
     * @param list 已选照片/视频
     * @param maxSelectNum 最大选择num
     * @param listener 回调
     */
    fun selectMultiple(activity: Activity?, list: List<LocalMedia>?, maxSelectNum: Int, listener: (List<LocalMedia>) -> Unit) {
        if (activity == null) return
        // Forces portrait orientation. list pre-marks items that are already chosen, so reopening
        // the gallery keeps earlier picks, and maxSelectNum limits how many can be selected.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectedData(list)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setImageEngine(GlideEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            listener.invoke(it)
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }

    /**
     *选择相册（图片/视频）
     * @param list 已选照片/视频
     * @param maxSelectNum 最大选择num
     * @param listener 回调
     */
    fun selectMultipleVideoAndPic(activity: Activity?, list: List<LocalMedia>?, maxSelectNum: Int, listener: (List<LocalMedia>) -> Unit) {
        if (activity == null) return
        // Images and videos can be picked together. Videos longer than 60 seconds are filtered
        // out. There are two separate limits: 15 for videos and maxSelectNum for the selection as
        // a whole.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectedData(list)
                .setSelectMaxDurationSecond(60)
                .setMaxVideoSelectNum(15)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setImageEngine(GlideEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            listener.invoke(it)
                        }
                    }

                    override fun onCancel() {

                    }
                })

    }


    /**
     * 选择图片多选

     * @param list 已选择的图片
     * @param listener 回调
     */
    fun selectPostMultiple(activity: Activity, list: List<LocalMedia>, maxSelectNum: Int, listener: (List<LocalMedia>) -> Unit) {
        // Requests READ_MEDIA_IMAGES and READ_MEDIA_VIDEO through XXPermissions. The gallery opens
        // only from onGranted, so nothing opens while the request is pending or refused.
        val permissions = ArrayList<String>()
        permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO)
        XXPermissions.with(activity)
                .permission(permissions)
                .request(object : OnPermissionCallback {

                    // The all flag is not checked, so the gallery opens whenever this callback
                    // runs. That includes the case where only one of the two permissions was
                    // granted.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Same chain as selectMultiple, except it uses PostImageCompressEngine
                        // where the other helpers use ImageCompressEngine.
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .setSelectedData(list)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setMaxSelectNum(maxSelectNum)
                                .setSandboxFileEngine(MeSandboxFileEngine())
                                .setCompressEngine(PostImageCompressEngine())
                                .setImageEngine(GlideEngine.getInstance())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        result?.let {
                                            listener.invoke(it)
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })

                    }

                    // super.onDenied is called first so XXPermissions' default denial handling
                    // still runs. A toast then tells the user that image read permission was not
                    // granted.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUtil.showToast("未授予图片读取权限!")
                    }
                })

    }


    /**
     * 选择相册（图片/视频，带预览UI）

     * @param list 已选择的資料
     * @param content edittext的文字内容
     * @param listener 回调
     * @param edittextListener EdittextItemClickListener 回调中的被点击EditText信息
     */
    fun selectPicAndVideo(context: Context?, list: List<LocalMedia>, maxSelectNum: Int, emojiList: List<String>, names: List<String>, ids: List<String>, content: String, isGroupChat: Boolean, isAttachmentTextSupport: Boolean, listener: (List<LocalMedia>, String) -> Unit, edittextListener: (List<String>, List<String>, String) -> Unit) {
        // Takes a Context rather than an Activity, and returns without a callback when it is null.
        if (context == null) return
        // The chain is kept in model because the edited text is read back from it when the result
        // arrives. Along with the media options, it passes the emoji list, mention names and ids,
        // the chat flags and the current text into the selector. maxSelectNum caps both the
        // overall count and the video count. The camera tile is hidden, and items past the limit
        // are masked.
        val model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.getInstance())
                .setSelectedData(list)
                .setSelectorUIStyle(wxUiStyle(context))
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(maxSelectNum)
                .isDisplayCamera(false)
                .isMaxSelectEnabledMask(true)
                .isWithSelectVideoImage(true)
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setSteadyEmojiList(emojiList)
                .setAtNames(names)
                .setAtIds(ids)
                .isGroupChat(isGroupChat)
                .isAttachmentTextSupport(isAttachmentTextSupport)
                .setEditTextContent(content)
                .isChat(false)
        // This forResult overload takes an extra trailing lambda. That lambda receives mention
        // names, ids and text from the selector and forwards them unchanged to edittextListener,
        // separately from the final media result.
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Media and text reach the listener together in one call, and only when result
                    // is non-null.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            // 回传选择页中编辑后的文字内容
                            listener.invoke(it, model.editTextContent)
                        }
                    }

                    // Cancelling sends nothing back, so neither the media nor the edited text is
                    // returned.
                    override fun onCancel() {

                    }
                }) { atNames, atIds, content ->
                    edittextListener.invoke(atNames, atIds, content)
                }


    }

    /**
     * 圖片视频预览
     */
    fun preview(activity: Activity?, position: Int, list: List<LocalMedia>, hideDownload: Boolean = true, isMute: Boolean = false) {
        if (activity == null) return
        // Video plays through ExoPlayerEngine. isMute mutes playback and hideDownload controls the
        // download button. startActivityPreview needs an ArrayList, so an ArrayList is passed as
        // it is and any other List is copied. position is the index shown first.
        PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.getInstance()).setVideoPlayerEngine(ExoPlayerEngine()).isHidePreviewDownload(false).isMutePlayVideo(isMute).isHidePreviewDownloadBtn(hideDownload)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // Deleting in preview does nothing here, so the caller's list is left
                    // unchanged.
                    override fun onPreviewDelete(position: Int) {


                    }

                    // Returns false without saving or showing anything for the long-pressed media.
                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {


                        return false
                    }
                }).startActivityPreview(position, false, (list as? ArrayList<LocalMedia>) ?: ArrayList(list))
    }

    /**
     * 沙盒地址
     * @return String?
     */
    private fun getSandboxPath(): String? {
        // Returns null when getExternalFilesDir gives no directory. Otherwise it creates the
        // Sandbox folder inside it if that folder is missing.
        val externalFilesDir = App.instance.getExternalFilesDir("") ?: return null
        val customFile = File(externalFilesDir.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator lets a file name be appended to the string directly, for example
        // Sandbox/ followed by a CROP_ name.
        return customFile.absolutePath + File.separator
    }

    /**
     * 裁切参数配置
     *
     */
    private fun buildOptions(): UCrop.Options {
        // Options shared by both crop engines. Bottom controls, crop frame and grid are hidden,
        // and the dimmed layer is circular, which gives a round mask over the square crop.
        // Free-style resizing is off, so the 1:1 ratio set by the caller stays fixed.
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(false)
            setShowCropFrame(false)
            setShowCropGrid(false)
            setCircleDimmedLayer(true)
            // The !! throws a NullPointerException when getSandboxPath returns null. When it
            // succeeds, crop output goes to the same Sandbox folder as the destination URI.
            setCropOutputPathDir(getSandboxPath()!!)
            isCropDragSmoothToCenter(false)
            isUseCustomLoaderBitmap(false)
            isForbidCropGifWebp(false)
            isForbidSkipMultipleCrop(false)
            // A multiplier of 100 lets the user zoom far into the image before cropping.
            setMaxScaleMultiplier(100F)
        }
        return options
    }


    /**
     *       相册Ui样式,包括标题、底部Tab等颜色
     */
    private fun wxUiStyle(context: Context): PictureSelectorStyle {
        // Builds the main, title bar and bottom bar styles as separate objects and attaches all
        // three to one PictureSelectorStyle at the end.
        val selectorStyle = PictureSelectorStyle()
        val numberSelectMainStyle = SelectMainStyle().apply {
            // Number-style selection shows each item's pick order in the grid and in preview.
            // Preview also shows a strip of the selected items.
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = true
            isPreviewDisplaySelectGallery = true
            selectBackground = R.drawable.ps_default_num_selector
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            // Colours are resolved against the given context. dp sizes go through DensityUtil, so
            // 52dp becomes 156px on a 3x-density screen.
            selectNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_53575e)
            setSelectNormalText(R.string.ps_my_send)
            adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
            previewSelectTextSize = 14
            previewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
            previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            setSelectText(R.string.ps_my_send_num)
            selectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
            mainListBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_black)
            // In the grid, the complete button sits in the top bar. In preview the select text is
            // not placed at the bottom, and the complete button is hidden.
            isCompleteSelectRelativeTop = true
            isPreviewSelectRelativeBottom = false
            isPreviewGoneCompleteSelect = true
            isAdapterItemIncludeEdge = false
        }

        // 头部TitleBar 风格
        val numberTitleBarStyle = TitleBarStyle().apply {
            // Hides the cancel and download buttons and puts the album title on the left, with a
            // grey arrow beside it.
            isHideCancelButton = true
            isHideDownload = true
            isAlbumTitleRelativeLeft = true
            titleAlbumBackgroundResource = R.drawable.ps_album_bg
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        }

        // 底部NavBar 风格
        val numberBottomNavBarStyle = BottomNavBarStyle().apply {
            // In the bottom bar, preview text uses ps_preview in grey when nothing is selected and
            // ps_preview_num in white once items are chosen. isCompleteCountTips false turns off
            // the count tip.
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_half_grey)
            setBottomPreviewNormalText(R.string.ps_preview)
            bottomPreviewNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_9b)
            bottomPreviewNormalTextSize = 16
            isCompleteCountTips = false
            setBottomPreviewSelectText(R.string.ps_preview_num)
            bottomPreviewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        }

        selectorStyle.titleBarStyle = numberTitleBarStyle
        selectorStyle.bottomBarStyle = numberBottomNavBarStyle
        selectorStyle.selectMainStyle = numberSelectMainStyle

        return selectorStyle
    }
}
