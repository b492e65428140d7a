/*
 * Shows the signed-in user's own photos and videos in a two-column grid, with an "add" tile and a
 * bottom spacer after them, and lets the user upload, preview, delete, set as cover, or switch
 * between public and private. A QuickAdapterHelper joins three adapters: the media items first,
 * then AddPhotoAdapter, then FooterAdapter. Every change goes through MyPicViewModel, and
 * observers set up in createObserver apply each result to minePicAdapter. An upload takes two
 * requests: the files first, then a uploadToMedia call that registers them, after which the list
 * is reloaded. The add tile is removed once 15 items are shown and put back when a delete brings
 * the count below 15.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.Clock
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.recyclerview.widget.RecyclerView

import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.VideoTransformUtil
import com.android.twines.app.widget.dialog.MediaActionBean
import com.android.twines.app.widget.dialog.MediaActionPopup
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.PersonalHomePicBinding
import com.android.twines.ui.adapter.me.MinePicAdapter
import com.android.twines.viewmodel.state.MyPicViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Needs initView to run before createObserver, because the observers use the lateinit adapters and
 * the helper that initView creates.
 */
class MinePicFragment : BaseFragment<MyPicViewModel, PersonalHomePicBinding>() {

    /**
     * Single tile that opens the upload type sheet; it is added to and removed from the helper as
     * the item count crosses 15.
     */
    private lateinit var addPicAdapter: AddPhotoAdapter
    private lateinit var minePicAdapter: MinePicAdapter
    /**
     * Bottom spacer whose height depends on bottomHeight.
     */
    private lateinit var footerAdapter: FooterAdapter

    /**
     * Holds the adapters in order media, add tile, footer, so helper.afterAdapterList has size 2
     * while the add tile is shown and size 1 while it is hidden.
     */
    private lateinit var helper: QuickAdapterHelper

    private var minePicListObserver: Observer<PersonCardInfo>? = null

    /**
     * Bottom system-bar inset in pixels, written by the insets listener and read when the footer's
     * view holder is created.
     */
    private var bottomHeight = 0
    private var pagePosition = 0

    /**
     * Reloads the photos each time the fragment resumes, so changes made elsewhere are shown;
     * nothing is requested while appViewModel has no user info.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            val userId = userInfo.userId
            mViewModel.getUserPhotos(userId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        minePicAdapter = MinePicAdapter()
        footerAdapter = FooterAdapter()


        // Records the bottom system-bar inset and asks the footer, the only item in FooterAdapter,
        // to refresh; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.clRoot) { v, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            bottomHeight = systemBarsInsets.bottom
            footerAdapter.notifyItemChanged(0)
            insets
        }
        // Choosing index 0 in the sheet uploads as not public, and index 1 uploads as public; any
        // other index does nothing.
        addPicAdapter = AddPhotoAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                TwinesBottomSheetDialog(
                    requireActivity(),
                    JsonResUtil.getString("media_type"),
                    mutableListOf(
                        JsonResUtil.getString("private_photo"),
                        JsonResUtil.getString("open_text"),
                    ),
                    { index ->
                        when (index) {
                            0 -> {
                                uploadPhoto(false)
                            }

                            1 -> {
                                uploadPhoto(true)
                            }
                        }
                    }
                ).show(
                    parentFragmentManager, ""
                )
            }
        }

        // The media adapter comes first, so its item positions match adapter positions in the
        // RecyclerView.
        helper = QuickAdapterHelper.Builder(minePicAdapter)
            .build()
            .apply {
                addAfterAdapter(addPicAdapter)
                addAfterAdapter(footerAdapter)
            }

        // Falls back to 0 when there are no arguments or no key.
        pagePosition = arguments?.getInt("pagePosition", 0) ?: 0

        // Two columns; FooterAdapter takes the full width because of isFullSpanItem.
        val mGridLayoutManager = QuickGridLayoutManager(requireContext(), 2)


        mDatabind.rvPic.layoutManager = mGridLayoutManager
        mDatabind.rvPic.adapter = helper.adapter

        // Builds the preview list from every item, using the image URL base for mediaType 1 and
        // the video URL base for mediaType 2; items of any other type are left out. The tapped
        // position is passed as the start index.
        minePicAdapter.setOnItemClickListener { _, _, position ->

            //将图片显示出来
            val arrayList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
            for (photo in minePicAdapter.items) {
                if (photo.mediaType == 1) {
                    arrayList.add(LocalMedia.generateHttpAsLocalMedia("${UrlConfig.fileUrl}${photo.sourceFileId}"))
                } else if (photo.mediaType == 2) {
                    arrayList.add(LocalMedia.generateHttpAsLocalMedia("${UrlConfig.videoUrl}${photo.sourceFileId}"))
                }
            }
            val callPhoneStatus = eventViewModel.callPhoneStatus.value
            val type = CallStatusType.NOTHING.type

            // The save button is shown when there is no call status, or when the status differs
            // from CallStatusType.NOTHING.type.
            val isShowSaveButton = callPhoneStatus == null || callPhoneStatus != type
            SelectPicUtil.preview(
                requireActivity(),
                position,
                arrayList,
                true,
                isShowSaveButton
            )
        }

        // Builds the popup menu for one item. Action ids are 1 set cover, 2 set private, 3 set
        // public and 4 delete, and showActionPop handles them by the same ids.
        minePicAdapter.addOnItemChildClickListener(R.id.ivEditPhoto) { adapter, view, index ->
            val action = ArrayList<MediaActionBean>()
            val item = minePicAdapter.items[index]
            // Items not yet reviewed can only be deleted.
            if (!item.isReview) {
                action.add(
                    MediaActionBean(
                        4,
                        JsonResUtil.getString("delete")
                    )
                )
            } else if (item.mediaType == 1) {
                // Reviewed images can always be set as cover, plus whichever visibility switch
                // applies: public shows "set private", private shows "set public".
                if (item.isPublic) {
                    action.add(
                        MediaActionBean(
                            1, // 设置封面
                            JsonResUtil.getString("set_cover")
                        )
                    )
                    action.add(
                        MediaActionBean(
                            2,
                            JsonResUtil.getString("set_private")
                        )
                    )
                    action.add(
                        MediaActionBean(
                            4,
                            JsonResUtil.getString("delete")
                        )
                    )
                } else {
                    action.add(
                        MediaActionBean(
                            1, // 设置封面
                            JsonResUtil.getString("set_cover")
                        )
                    )
                    action.add(
                        MediaActionBean(
                            3,
                            JsonResUtil.getString("set_public")
                        )
                    ) // 设置公开
                    action.add(
                        MediaActionBean(
                            4,
                            JsonResUtil.getString("delete")
                        )
                    )
                }
            } else {
                // Reviewed items that are not images get no cover option, only the visibility
                // switch and delete.
                if (item.isPublic) {
                    action.add(
                        MediaActionBean(
                            2,
                            JsonResUtil.getString("set_private")
                        )
                    )
                    action.add(
                        MediaActionBean(
                            4,
                            JsonResUtil.getString("delete")
                        )
                    )
                } else {
                    action.add(
                        MediaActionBean(
                            3,
                            JsonResUtil.getString("set_public")
                        )
                    )
                    action.add(
                        MediaActionBean(
                            4,
                            JsonResUtil.getString("delete")
                        )
                    )
                }
            }
            showActionPop(view, action, index, item)
        }
    }

    /**
     * Each observer uses viewLifecycleOwner, so results are only handled while the view exists.
     */
    override fun createObserver() {
        super.createObserver()
        // The attached parameter is the isPublic flag that uploadPhoto gave to mViewModel.upload.
        // It is copied onto every uploaded file, together with the file id, blur id, media type
        // and duration returned by the server.
        mViewModel.uploadResult.observe(viewLifecycleOwner) { result ->
            parseStateAndRequestAttachedParameters(result, { respList, parameter ->
                dismissLoading()
                val arrayList = ArrayList<UploadToMediaReq>()
                for (upload in respList) {
                    val isPublic = parameter as Boolean
                    arrayList.add(
                        UploadToMediaReq(
                            false,
                            isPublic = isPublic,
                            mediaType = upload.mediaType,
                            reportPic = upload.fileId,
                            vaguePic = upload.blurFileId,
                            videoTime = upload.duration
                        )
                    )
                }
                // Second step of an upload; its result is handled by the uploadToMediaResult
                // observer.
                mViewModel.uploadToMedia(arrayList)

            }, { msg, code ->
                dismissLoading()
                showToast(msg)

            })
        }

        // Errors are shown as a toast, and the last callback reloads the photo list so newly
        // registered media appear.
        mViewModel.uploadToMediaResult.observe(viewLifecycleOwner) { result ->
            parseState(result, {}, { msg ->
                showToast(msg)

            }, {
            }, { code ->
                val userInfo = appViewModel.userInfo.value as UserInfo
                mViewModel.getUserPhotos(userInfo.userId)
            })
        }
        // After the list is replaced, reaching 15 items removes the add tile. The size check stops
        // the removal from running again when the tile is already gone.
        mViewModel.userPhotosResult.observe(viewLifecycleOwner) { result ->
            parseState(result, { photos ->
                minePicAdapter.submitList(photos)
                val itemCount = minePicAdapter.itemCount
                if (itemCount >= 15) {
                    val afterAdapterList = helper.afterAdapterList
                    if (afterAdapterList.size >= 2) {
                        helper.removeAdapter(addPicAdapter)
                    }
                }
            }, { msg ->
                showToast(msg)
            })
        }

        // The attached parameter is the deleted item's index. After removing it, dropping below 15
        // items puts the add tile back at the front of the after-adapters, but only when just the
        // footer is left. For example, deleting one of 15 leaves 14, and the tile returns above
        // the footer.
        mViewModel.mediaDeleteResult.observe(viewLifecycleOwner) { result ->
            parseStateAndRequestAttachedParameters(result, { str, code ->

            }, { msg, code ->
                showToast(msg)
            }, null, { parameters, index ->
                minePicAdapter.removeAt(index as Int)
                val itemCount = minePicAdapter.itemCount
                if (itemCount < 15) {
                    val afterAdapterList = helper.afterAdapterList
                    if (afterAdapterList.size == 1) {
                        helper.addAfterAdapter(0, addPicAdapter)
                    }
                }
            })
        }

        // The attached parameter is the new cover's index. Every other item loses its cover flag,
        // the chosen one becomes cover and public, all rows are refreshed with the "setCover"
        // payload, and the chosen item then moves to position 0.
        mViewModel.setCoverResult.observe(viewLifecycleOwner) { result ->
            parseStateAndRequestAttachedParameters(result, { str, code ->

            }, { msg, code ->
                showToast(msg)
            }, null, { str, index ->
                val nowIndex = index as Int
                minePicAdapter.items.forEachIndexed { i, resp ->
                    if (resp.isCover && (index !is Int || i != index))
                        resp.isCover = false
                    else if (index is Int && i == index) {
                        resp.isCover = true
                        resp.isPublic = true
                    }
                }
                minePicAdapter.notifyItemRangeChanged(
                    0,
                    minePicAdapter.itemCount,
                    "setCover"
                ) // 这里刷新
                minePicAdapter.move(index as Int, 0)
            })
        }

        // The attached Pair is (state, index) from showActionPop: state 1 makes the item public,
        // and state 2 makes it private. Only that row is refreshed, with the "setStata" payload.
        mViewModel.setMediaStateResult.observe(viewLifecycleOwner) { result ->
            parseStateAndRequestAttachedParameters(result, { str, code ->

            }, { msg, code ->
                showToast(msg)
            }, null, { str, any ->
                if (any is Pair<*, *>) {
                    minePicAdapter.items[any.second as Int].isPublic = any.first as Int == 1
                    minePicAdapter.notifyItemChanged(any.second as Int, "setStata")
                }
            })
        }

        // Registered with observeForever, so it stays active until the removal in onDestroy.
        minePicListObserver?.also { observers ->
            eventViewModel.minePicList.observeForever(observers)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        minePicListObserver?.also { observers ->
            eventViewModel.minePicList.removeObserver(observers)
        }
    }


    /**
     * The picker limit is 15 minus the current item count; for example, 12 items allow 3 more.
     * Each picked file becomes one multipart "files" part. They are collected one at a time, and
     * one upload request is sent with all of them.
     */
    fun uploadPhoto(isPublic: Boolean) {
        val requireActivity = requireActivity()
        SelectPicUtil.selectMultipleVideoAndPic(
            requireActivity,
            null,
            15 - minePicAdapter.itemCount
        ) { it ->
            val list = ArrayList<MultipartBody.Part>()
            showLoadingExt("")
            // Each child job is joined before the next item starts, so files are processed one
            // after another.
            lifecycleScope.launch {
                it.forEach { localMedia ->
                    if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                        // Video parts are added only after transcoding succeeds. A failed video is
                        // logged and shown as a toast, then skipped, and the remaining files are
                        // still uploaded.
                        val videoMediaItem = launch {
                            try {

                                val outputFile =
                                    createExternalCacheFile("transformer-output-${Clock.DEFAULT.elapsedRealtime()}.mp4")
                                val outputFilePath = outputFile.absolutePath
                                // Turns the listener callbacks into a suspend point: onCompleted
                                // completes it, and onError completes it with the export
                                // exception.
                                val completableDeferred = CompletableDeferred<Unit>()
                                VideoTransformUtil.transform(
                                    this@MinePicFragment.requireContext(),
                                    localMedia.path,
                                    outputFilePath, object : Transformer.Listener {
                                        override fun onCompleted(
                                            composition: Composition,
                                            exportResult: ExportResult
                                        ) {
                                            val file = File(outputFilePath)
                                            val fileBody = file.asRequestBody("video/*".toMediaTypeOrNull())
                                            val partBody =
                                                MultipartBody.Part.createFormData(
                                                    "files",
                                                    file.name,
                                                    fileBody
                                                )
                                            list.add(partBody)

                                            // 完成任务时完成 CompletableDeferred
                                            completableDeferred.complete(Unit)
                                        }

                                        override fun onError(
                                            composition: Composition,
                                            exportResult: ExportResult,
                                            exportException: ExportException
                                        ) {
                                            LogUtil.e("TAG", "onCompleted: 压缩失败")
                                            // 发生错误时，以异常方式完成 CompletableDeferred
                                            completableDeferred.completeExceptionally(exportException)
                                        }
                                    })
                                // Suspends until a listener callback fires, and throws the
                                // ExportException when onError fired.
                                completableDeferred.await()

                            } catch (e: CancellationException) {
                                // Rethrown so that cancelling lifecycleScope stops the work
                                // instead of being handled as a failed transcode.
                                throw e
                            } catch (e: Exception) {
                                LogUtil.e("TAG", "transform failed: ${e.message}")
                                showToast(e.message ?: "")
                            }
                        }
                        videoMediaItem.join()
                    } else {
                        val json = launch {
                            val file = File(localMedia.realPath)
                            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                            val partBody =
                                MultipartBody.Part.createFormData("files", file.name, fileBody)
                            list.add(partBody)
                        }
                        json.join()
                    }
                }
                // The loading dialog is closed even if starting the upload throws; the
                // uploadResult observer closes it again when the result arrives.
                try {
                    mViewModel.upload(list, isPublic)
                } finally {
                    dismissLoadingExt()
                }
            }

        }
    }

    /**
     * Gives Transformer an empty output file in the external cache: any file left under the same
     * name is deleted first. Either check throws IllegalStateException when the file cannot be
     * deleted or created.
     */
    @Throws(IOException::class)
    private fun createExternalCacheFile(fileName: String): File {
        val file = File(requireContext().externalCacheDir, fileName)
        check(!(file.exists() && !file.delete())) { "Could not delete the previous export output file" }
        check(file.createNewFile()) { "Could not create the export output file" }
        return file
    }

    /**
     * Shows the action list in a bubble anchored at the tapped view and sends the chosen action to
     * the view model. The index goes along with each request so the matching observer can update
     * that row.
     */
    private fun showActionPop(
        view: View,
        actionList: ArrayList<MediaActionBean>,
        index: Int,
        bean: UserPhotosResp
    ) {
        // Shows nothing when the fragment is no longer attached to a context.
        context?.let { context ->
            MediaActionPopup(
                context,
                actionList,
                object : MediaActionPopup.OnActionItemClickListener {
                    // For actions 2 and 3, the first value of the Pair is the target state (2
                    // private, 1 public); the setMediaStateResult observer reads it back.
                    override fun onItemClick(action: MediaActionBean) {
                        when (action.actionId) {
                            1 -> {
                                mViewModel.setCover(bean.picId, index)
                            }

                            2 -> {
                                mViewModel.setMediaState(bean.picId, false, 2 to index)
                            }

                            3 -> {
                                mViewModel.setMediaState(bean.picId, true, 1 to index)
                            }

                            4 -> {
                                mViewModel.deleteMedia(mutableListOf(bean.picId), index)
                            }
                        }
                    }
                }).apply {
                // A zero-size arrow with a transparent background and shadow leaves only
                // MediaActionPopup's own item layout visible.
                setArrowHeight(XPopupUtils.dp2px(context, 0f))
                    .setArrowWidth(XPopupUtils.dp2px(context, 0f))
                    .setBubbleRadius(DensityUtil.dp2px(context, 0))
                    .setBubbleShadowColor(Color.TRANSPARENT)
                    .setBubbleBgColor(ContextCompat.getColor(context, R.color.transparent))
            }.also { action ->
                XPopup.Builder(context)
                    .atView(view)
                    .hasShadowBg(false) // 去掉半透明背景
                    .offsetX(0)
                    .isDestroyOnDismiss(true)
                    .asCustom(action)
                    .show()
            }
        }
    }

    /**
     * Shows one inflated add-photo tile; the click listener set in initView does the work, so
     * binding has nothing to fill in.
     */
    inner class AddPhotoAdapter : BaseSingleItemAdapter<Any, AddPhotoAdapter.VH>(null) {
        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_add_photo, parent, false)
            return VH(inflate)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {

        }

    }

    /**
     * Empty full-width spacer that keeps the last grid row clear of the bottom system bar.
     */
    inner class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>(null) {
        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            /**
             * The height is 96dp plus bottomHeight as it stands when the view holder is created.
             */
            val emptyView = View(this@MinePicFragment.requireContext())
            emptyView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(
                    this@MinePicFragment.requireContext(),
                    96
                ) + bottomHeight
            )
            return VH(emptyView)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {

        }

        /**
         * Returning true makes the footer span both grid columns.
         */
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }
    }

    inner class ProxyClick {

    }
}
